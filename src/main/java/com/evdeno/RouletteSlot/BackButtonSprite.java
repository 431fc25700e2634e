/*
 * A sprite that quits the slot game when touched: on a finger-down it greys itself to 80% and
 * calls the game's quitGame.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class BackButtonSprite extends Sprite
{
	private RouletteGame game;
	
	BackButtonSprite(final RouletteGame game, final float pX,
		final float pY, final TextureRegion pTextureRegion)
	{
		super(pX, pY, pTextureRegion);
		this.game = game;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		final float pTouchAreaX, final float pTouchAreaY)
	{
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setColor(0.8f, 0.8f, 0.8f);
			game.quitGame();
		}
		// Returns true for every action, so the scene treats moves and lifts on the button as
		// handled as well.
		return true;
	}
}
