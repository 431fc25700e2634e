/*
 * Typed front for StoreImage. Plain texture regions are filed under an enumImage constant's
 * name(), and tiled regions under an enumTiledImage constant's name(), through the parent's region
 * and tiled methods.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class EnumStoreImage extends StoreImage {

    public void putRegion(enumImage key, TextureRegion value) {
            super.putRegion(key.name(), value);
    }
    public TextureRegion getRegion(enumImage key) {
            return super.getRegion(key.name());
    }

    public void putTiledRegion(enumTiledImage key, TiledTextureRegion value) {
            super.putTiled(key.name(), value);
    }
    public TiledTextureRegion getTiledRegion(enumTiledImage key) {
            return super.getTiled(key.name());
    }

}
