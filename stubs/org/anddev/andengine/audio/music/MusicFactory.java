/*
 * Stand-in for AndEngine's MusicFactory: not the engine. It makes music of an asset; a missing asset fails the load.
 */
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		// Only checks that the asset opens and ignores pMusicManager, unlike AndEngine, which
		// loads it for playing.
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
