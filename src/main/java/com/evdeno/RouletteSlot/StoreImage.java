/*
 * Stores AndEngine texture regions by string key, keeping plain and tiled regions in two separate
 * maps. Because the maps are separate, one key can name both a plain and a tiled region. Lookups
 * return null when the key is absent.
 */
package com.evdeno.RouletteSlot;

import java.util.Hashtable;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class StoreImage {
	protected Hashtable<String,TextureRegion> mRegionHash;
	protected Hashtable<String,TiledTextureRegion> mTiledHash;
	
	public StoreImage(){
		mRegionHash = new Hashtable<String,TextureRegion>();	
		mTiledHash = new Hashtable<String,TiledTextureRegion>();
	}

	protected void putRegion(String pKey,TextureRegion pTexture){
		// A later put with the same key replaces the earlier region. A null key or region throws
		// NullPointerException.
		mRegionHash.put(pKey, pTexture);
	}
	protected TextureRegion getRegion(String pKey){
		return mRegionHash.get(pKey);
	}
	
	/* Tiled */
	protected void putTiled(String pKey,TiledTextureRegion pTexture){
		// Kept apart from mRegionHash, so getRegion never returns a region stored here.
		mTiledHash.put(pKey, pTexture);
	}
	protected TiledTextureRegion getTiled(String pKey){
		return mTiledHash.get(pKey);
	}
}
