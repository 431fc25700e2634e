/*
 * Maps string keys to loaded fonts in a Hashtable, so a lookup of an unknown key returns null.
 */
package com.evdeno.RouletteSlot;

import java.util.Hashtable;

import org.anddev.andengine.opengl.font.Font;

public class FontCache {
	private Hashtable fonts = new Hashtable();
	
	protected final Font getFont(String key)
	{
		return (Font)fonts.get(key);
	}
	
	protected final void putFont(String key, Font font)
	{
		fonts.put(key, font);
	}	
}
