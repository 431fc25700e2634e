/*
 * Stand-in for AndEngine's Texture: not the engine. The image atlas that regions would be drawn from; it holds nothing.
 */
package org.anddev.andengine.opengl.texture;

public class Texture {
	public Texture(final int pWidth, final int pHeight) {
	}
}
