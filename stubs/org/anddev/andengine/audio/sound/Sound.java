/*
 * Stand-in for AndEngine's Sound: not the engine. A short sound effect that plays nothing.
 */
package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
}
