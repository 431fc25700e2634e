/*
 * Stand-in for AndEngine's Shape: not the engine. An entity with a size that, registered with a scene, is touched
 * where its scaled bounds contain the point; it draws nothing.
 */
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public class Shape extends Entity {
	private final float mWidth;
	private final float mHeight;

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.setScaleCenter(pWidth / 2, pHeight / 2);
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public boolean contains(final float pX, final float pY) {
		final float left = this.mX + this.mScaleCenterX * (1 - this.mScale);
		final float top = this.mY + this.mScaleCenterY * (1 - this.mScale);
		return pX >= left && pX < left + this.mWidth * this.mScale
			&& pY >= top && pY < top + this.mHeight * this.mScale;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
