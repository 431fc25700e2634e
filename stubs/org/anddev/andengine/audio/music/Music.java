/*
 * Stand-in for AndEngine's Music: not the engine. It plays nothing and keeps whether it plays, loops and where it is.
 */
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	private boolean mLooping;
	private int mPosition;

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public int getPosition() {
		return this.mPosition;
	}

	public void seekTo(final int pMilliseconds) {
		// Only stores the number in this stub, unlike AndEngine, which moves the player to that
		// time.
		this.mPosition = pMilliseconds;
	}
}
