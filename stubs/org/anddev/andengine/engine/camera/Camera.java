/*
 * Stand-in for AndEngine's Camera: not the engine. The part of the scene that would be shown; it draws nothing.
 */
package org.anddev.andengine.engine.camera;

public class Camera {
	/**
	 * All four arguments are ignored here. AndEngine's Camera keeps its bounds.
	 */
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
