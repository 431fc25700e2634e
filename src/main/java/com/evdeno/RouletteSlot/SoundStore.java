/*
 * Typed front for SoundCache: music tracks and sound effects are stored and looked up under their
 * enum name() strings, so a getter finds only what a setter with the same constant stored.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;

public final class SoundStore extends SoundCache
{
	public final Music getMusic(MusicTrack track)
	{
		return super.getMusic(track.name());
	}

	public final Sound getSound(SoundEffect soundEffect)
	{
		return super.getSound(soundEffect.name());
	}

	public final void setMusic(MusicTrack track, Music music)
	{
		super.putMusic(track.name(), music);
	}
	
	public final void setSound(SoundEffect soundEffect, Sound sound)
	{
		super.putSound(soundEffect.name(), sound);
	}
}
