/*
 * Tiled texture keys; TextureStore stores and finds each tiled region under its name().
 */
package com.evdeno.RouletteSlot;

enum TiledTextureName
{
	Number,
	LightOffOn,
	CircleOffOn,
	ButtonSpin,
	ButtonBig,
	ButtonSmall
}
