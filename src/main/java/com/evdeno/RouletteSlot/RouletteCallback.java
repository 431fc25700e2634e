/*
 * Declares an abstract callback whose subclasses supply one action through execute().
 */
package com.evdeno.RouletteSlot;

public abstract class RouletteCallback {
	public abstract void execute();
	
}
