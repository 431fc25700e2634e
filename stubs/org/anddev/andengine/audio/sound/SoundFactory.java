/*
 * Stand-in for AndEngine's SoundFactory: not the engine. It makes a sound of an asset; a missing asset fails the load.
 */
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		// Only checks that the asset opens and ignores pSoundManager, unlike AndEngine, which
		// loads it for playing.
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
