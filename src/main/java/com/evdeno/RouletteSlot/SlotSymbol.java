/*
 * Eighteen reel symbols: eight full-size symbols, two OneMore symbols, and small forms of the
 * eight.
 */
package com.evdeno.RouletteSlot;

enum SlotSymbol
{
	Apple,
	Mango,
	Bell,
	Orange,
	Watermelon,
	Star,
	LuckySeven,
	Bar,
	LeftOneMore,
	RightOneMore,
	SmallApple,
	SmallMango,
	SmallBell,
	SmallOrange,
	SmallWatermelon,
	SmallStar,
	SmallLuckySeven,
	SmallBar
}
