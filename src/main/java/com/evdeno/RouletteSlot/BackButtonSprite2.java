/*
 * Scene sprite that works as a back button: a touch-down on it dims its tint and finishes the
 * hosting activity.
 */
package com.evdeno.RouletteSlot;

import android.view.MotionEvent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class BackButtonSprite2 extends Sprite
{
	private ActivityRouletteSlot activity;
	
	BackButtonSprite2(final ActivityRouletteSlot mActivity, final float pX,
		final float pY, final TextureRegion pTextureRegion)
	{
		// Placed at the fixed scene position (4, 4).
		super(4, 4, pTextureRegion);
		this.activity = mActivity;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		final float pTouchAreaX, final float pTouchAreaY)
	{
		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			this.setColor(0.8f, 0.8f, 0.8f);
			activity.finish();
		}
		// Returning true consumes every action on this area, moves and ups included, though only
		// the down acts.
		return true;
	}
}
