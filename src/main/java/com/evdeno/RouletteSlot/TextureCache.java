/*
 * Holds plain and tiled texture regions in two separate string-keyed Hashtables, so one key can
 * name one of each. Getters return null for an unknown key.
 */
package com.evdeno.RouletteSlot;

import java.util.Hashtable;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TextureCache {
	private Hashtable regions = new Hashtable();
	private Hashtable tiledRegions = new Hashtable();
	
	protected final TextureRegion getRegion(String key)
	{
		return (TextureRegion)regions.get(key);
	}
	
	/**
	 * Empties both tables together. Any lookup then returns null until regions are put again.
	 */
	public final void clear()
	{
		regions.clear();
		tiledRegions.clear();
	}
	
	protected final void putRegion(String key, TextureRegion region)
	{
		regions.put(key, region);
	}
	
	protected final void putTiledRegion(String key, TiledTextureRegion region)
	{
		tiledRegions.put(key, region);
	}	
	
	protected final TiledTextureRegion getTiledRegion(String key)
	{
		return (TiledTextureRegion)tiledRegions.get(key);
	}
}
