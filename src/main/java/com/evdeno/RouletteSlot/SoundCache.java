/*
 * Keeps short sounds and music in two separate string-keyed Hashtables, so one key can name one of
 * each. Lookups of an unknown key return null.
 */
package com.evdeno.RouletteSlot;

import java.util.Hashtable;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;

public class SoundCache {
	private Hashtable sounds = new Hashtable();
	private Hashtable musics = new Hashtable();
	
	protected final Sound getSound(String key)
	{
		return (Sound)sounds.get(key);
	}
	
	protected final void putMusic(String key, Music music)
	{
		musics.put(key, music);
	}	
	
	protected final void putSound(String key, Sound sound)
	{
		sounds.put(key, sound);
	}
	
	protected final Music getMusic(String key)
	{
		return (Music)musics.get(key);
	}	
}
