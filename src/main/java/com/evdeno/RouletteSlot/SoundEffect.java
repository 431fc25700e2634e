/*
 * Sound keys; SoundStore stores and finds each effect under its name().
 */
package com.evdeno.RouletteSlot;

enum SoundEffect
{
	Bingo,
	NoBingo,
	Ding,
	BigSmallDing,
	Run,
	Click,
	Do,
	Re,
	Mi,
	Fa,
	So,
	La,
	Si,
	uDo
}
