/*
 * Lists six reel kinds that carry no fields or behaviour beyond their constants.
 */
package com.evdeno.RouletteSlot;

enum ReelKind
{
	Protected0,
	Protected1,
	Protected2,
	Protected3,
	Protected4,	
	Protected5	
}
