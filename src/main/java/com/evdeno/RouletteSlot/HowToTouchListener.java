/*
 * Android touch listener that forwards each finger-down on its view to ActivityHowTo.onPress.
 */
package com.evdeno.RouletteSlot;

import android.view.MotionEvent;
import android.view.View;

final class HowToTouchListener implements View.OnTouchListener
{
	private ActivityHowTo activity;
	
	HowToTouchListener(ActivityHowTo activity)
	{
		super();
		this.activity = activity;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final boolean onTouch(final View pView, final MotionEvent pMotionEvent)
	{
		if(pMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
			this.activity.onPress();
		// Returning true for every action consumes the gesture, so the view keeps receiving the
		// rest of it after the down.
		return true;
	}
}
