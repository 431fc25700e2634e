package com.evdeno.RouletteSlot;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

// the Small button: a BigButton that guesses small
final class SpinButtonSprite extends BigButton {
	SpinButtonSprite(RouletteGame game, float x, float y, final TiledTextureRegion textureRegion) {
		// false makes every touch a guess of small, which GameTest's doubleBoard relies on.
		super(game, x, y, textureRegion, false);
	}
}
