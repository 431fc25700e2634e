/*
 * Abstract base for a fruit bet view whose displayed number is refreshed.
 */
package com.evdeno.RouletteSlot;

public abstract class IViewFruitBet {

	public abstract void ReflashNumber()	;
	

}
