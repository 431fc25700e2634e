/*
 * Timer callback that hands each firing of its TimerHandler to PiggyBankTimer.tick, which does the
 * countdown work.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class PiggyBankTickCallback implements ITimerCallback {
	private PiggyBankTimer timer;
	
	PiggyBankTickCallback(PiggyBankTimer timer) { this.timer = timer; }
	
	@Override
	public final void onTimePassed(final TimerHandler th) {
		timer.tick();
	}
}
