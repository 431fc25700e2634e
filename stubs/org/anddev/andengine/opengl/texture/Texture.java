/*
 * Stand-in for AndEngine's Texture: not the engine. The image atlas that regions would be drawn from; it holds no
 * pixels, only whether it was handed to the texture manager.
 */
package org.anddev.andengine.opengl.texture;

public class Texture {
	private boolean mLoadedToHardware;

	/**
	 * Width and height are ignored here. AndEngine rejects sizes that are not powers of two.
	 */
	public Texture(final int pWidth, final int pHeight) {
	}

	public boolean isLoadedToHardware() {
		return this.mLoadedToHardware;
	}

	void setLoadedToHardware(final boolean pLoadedToHardware) {
		this.mLoadedToHardware = pLoadedToHardware;
	}
}
