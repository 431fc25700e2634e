/*
 * Music keys; SoundStore stores and finds each track under its name().
 */
package com.evdeno.RouletteSlot;

enum MusicTrack
{
	Bingo,
	HeartBeat
}
