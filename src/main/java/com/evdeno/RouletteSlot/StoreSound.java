/*
 * Stores AndEngine sound effects and music by string key in two separate maps. get and getMusic
 * return null for an absent key, and a repeated key replaces the earlier entry.
 */
package com.evdeno.RouletteSlot;

import java.util.Hashtable;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;

public class StoreSound {
	protected Hashtable<String,Sound> mSoundHash;
	protected Hashtable<String,Music> mMusicHash;
	
	public StoreSound(){
		mSoundHash = new Hashtable<String,Sound>();
		mMusicHash = new Hashtable<String,Music>();		
	}

	protected void put(String pKey,Sound pSound){
		mSoundHash.put(pKey, pSound);
	}
	protected Sound get(String pKey){
		return mSoundHash.get(pKey);
	}

	
	/* Music */
	protected void putMusic(String pKey,Music pMusic){
		// Music goes into its own map, so the same key can also name a Sound stored through put.
		mMusicHash.put(pKey, pMusic);
	}
	protected Music getMusic(String pKey){
		return mMusicHash.get(pKey);
	}
}
