/*
 * Stand-in for AndEngine's BaseAudioEntity: not the engine. It plays nothing and only keeps whether it was
 * played or paused.
 */
package org.anddev.andengine.audio;

public class BaseAudioEntity {
	private boolean mPlaying;

	public boolean isPlaying() {
		// Stays true from play until pause. Real playback in AndEngine also ends on its own; this
		// flag never does.
		return this.mPlaying;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}
}
