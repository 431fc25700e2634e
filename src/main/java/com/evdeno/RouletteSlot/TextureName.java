/*
 * Texture keys; TextureStore stores and finds each region under its name().
 */
package com.evdeno.RouletteSlot;

enum TextureName
{
	Background,
	RedRun,
	CopperPiggyBank,
	Return
	
}
