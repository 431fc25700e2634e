/*
 * Abstract base for a bet board view that can start a run and end a turn.
 */
package com.evdeno.RouletteSlot;

public abstract class IViewBetBoard {

	public abstract void startRun();

	public abstract void endTurn()	;
}
