/*
 * Timer callback that hands each firing to the SlotReel2 it was built with, by calling that reel's
 * tick.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class ReelTickCallback implements ITimerCallback
{
	private SlotReel2 reel;
	
	ReelTickCallback(SlotReel2 reel) { this.reel = reel; }
	
	@Override
	public final void onTimePassed(final TimerHandler th) {
		this.reel.tick();
	}
}
