/*
 * Single background kind, declared with an int that the constructor receives.
 */
package com.evdeno.RouletteSlot;

enum BackgroundKind
{
	Background(0);

	BackgroundKind(int value)
	{
	}
}
