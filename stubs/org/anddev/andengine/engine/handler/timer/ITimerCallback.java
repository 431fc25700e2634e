/*
 * Stand-in for AndEngine's ITimerCallback: not the engine. Called by a TimerHandler when its time has passed.
 */
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
