/*
 * Stores fonts in StoreFont under each enumFont constant's name(), so callers use typed keys.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.opengl.font.Font;

public class EnumStoreFont extends StoreFont {
    public void put(enumFont key, Font value) {
            super.put(key.name(), value);
    }
    public Font get(enumFont key) {
            return super.get(key.name());
    }
}
