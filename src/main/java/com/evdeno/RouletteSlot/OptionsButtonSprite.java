/*
 * Menu sprite at y 540 that, on touch-down, dims its tint, plays the click sound and opens
 * ActivityOptions.
 */
package com.evdeno.RouletteSlot;

import android.content.Intent;
import android.view.MotionEvent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class OptionsButtonSprite extends Sprite
{
	private ActivityRouletteSlot activity;
	
	OptionsButtonSprite(final ActivityRouletteSlot mActivity, final float pX,
		final float pY, final TextureRegion pTextureRegion)
	{
		super(pX, 540, pTextureRegion);
		this.activity = mActivity;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		final float pTouchAreaX, final float pTouchAreaY)
	{
		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			this.setColor(0.8f, 0.8f, 0.8f);
		    // clickSound is read from the activity at press time, so it must be loaded before the
		    // sprite is touched.
		    activity.clickSound.play();
		    activity.startActivity(new Intent(activity, ActivityOptions.class));
		}
		// True claims every action on the area; only the down acts.
		return true;
	}
}
