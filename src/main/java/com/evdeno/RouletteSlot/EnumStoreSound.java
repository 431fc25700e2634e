/*
 * Typed front for StoreSound. Sounds are filed under an enumSound constant's name() and music
 * under an enumMusic constant's name(), through the parent's put/get and putMusic/getMusic.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;

public class EnumStoreSound extends StoreSound {
    public void put(enumSound key, Sound value) {
            super.put(key.name(), value);
    }
    public Sound get(enumSound key) {
            return super.get(key.name());
    }
    
    public void putMusic(enumMusic key, Music value) {
            super.putMusic(key.name(), value);
    }
    public Music getMusic(enumMusic key) {
            return super.getMusic(key.name());
    }

}
