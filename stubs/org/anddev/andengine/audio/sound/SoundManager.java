/*
 * Stand-in for AndEngine's SoundManager: not the engine. The engine's holder of sound effects; it holds nothing.
 */
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
