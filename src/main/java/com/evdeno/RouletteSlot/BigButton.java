/*
 * A double-up guess button. The four-argument constructor makes a big guess, and the five-argument
 * one with false makes a small guess. A touch stores that guess on the RouletteGame and starts the
 * double.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

class BigButton extends AnimatedSprite {
	private RouletteGame game;
	private boolean big;
	BigButton(RouletteGame game, float x, float y, final TiledTextureRegion textureRegion) {
		this(game, x, y, textureRegion, true);
	}

	BigButton(RouletteGame game, float x, float y, final TiledTextureRegion textureRegion, boolean big) {
		super(x, y, textureRegion);
		this.game = game;
		this.big = big;
	}

	// with a pending win this guesses big (or small) and doubles the win or loses it
	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, final float X, final float Y) {
		// Touches count only while the game allows a double; at any other time the touch is still
		// consumed but does nothing.
		if (touchEvent.getAction() == TouchEvent.ACTION_DOWN && this.game.canDouble) {
			if (this.game.gameContext.gameOptions.IsTouchButtonVibration)
				this.game.vibrator.vibrate(100);
			this.game.bingoMusic.pause();
			// The guess is stored on the game before startDouble is called.
			this.game.guessedBig = this.big;
			this.game.startDouble();
		}
		return true;
	}
}
