/*
 * Font keys; FontStore uses each constant's name() as its cache key.
 */
package com.evdeno.RouletteSlot;

enum FontSize
{
	Small,
	Medium,
	MediumYellow
}
