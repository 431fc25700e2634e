/*
 * Timer callback that calls the game's tick on each firing, leaving the work to RouletteGame.tick.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class SpinTimerCallback implements ITimerCallback
{
	private RouletteGame game;
	
	SpinTimerCallback(RouletteGame game) { this.game = game; }
	
	@Override
	public final void onTimePassed(final TimerHandler timerHandler) { this.game.tick(); }
}
