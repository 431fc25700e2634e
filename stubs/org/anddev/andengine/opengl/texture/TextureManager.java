/*
 * Stand-in for AndEngine's TextureManager: not the engine. A texture handed to it counts as loaded to the hardware
 * at once; nothing is uploaded.
 */
package org.anddev.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(final Texture pTexture) {
		pTexture.setLoadedToHardware(true);
	}
}
