/*
 * Stand-in for AndEngine's TimerHandler: not the engine. Registered with a scene, it adds up the seconds of each
 * update and calls its callback each time its seconds have passed: once, or again and again when it repeats.
 */
package org.anddev.andengine.engine.handler.timer;

public class TimerHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;
	private boolean mCalled;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsed += pSecondsElapsed;
		while(this.mSecondsElapsed >= this.mTimerSeconds && (this.mAutoReset || !this.mCalled)) {
			this.mSecondsElapsed -= this.mTimerSeconds;
			this.mCalled = true;
			this.mTimerCallback.onTimePassed(this);
		}
	}
}
