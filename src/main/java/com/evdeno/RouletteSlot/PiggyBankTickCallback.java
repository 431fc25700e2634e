package com.evdeno.RouletteSlot;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class PiggyBankTickCallback implements ITimerCallback {
	private PiggyBankTimer bonus;
	
	PiggyBankTickCallback(PiggyBankTimer timer) { this.bonus = timer; }
	
	@Override
	public final void onTimePassed(final TimerHandler th) {
		bonus.tick();
	}
}
