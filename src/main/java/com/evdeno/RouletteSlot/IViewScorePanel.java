/*
 * Abstract base for a score panel that refreshes a money value and a win score.
 */
package com.evdeno.RouletteSlot;

public abstract class IViewScorePanel {
	public abstract	void ReflashYourMoney(int MoneyOfProperty);
	public abstract	void ReflashWinScore(int MoneyOfProperty);	
}
