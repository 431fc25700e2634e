/*
 * Stand-in for AndEngine's MusicManager: not the engine. The engine's holder of music; it holds nothing.
 */
package org.anddev.andengine.audio.music;

public class MusicManager {
}
