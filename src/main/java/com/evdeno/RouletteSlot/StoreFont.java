/*
 * Stores AndEngine fonts by string key. put replaces an earlier font under the same key, and get
 * returns null for unknown keys.
 */
package com.evdeno.RouletteSlot;

import java.util.Hashtable;

import org.anddev.andengine.opengl.font.Font;

public class StoreFont {
	protected Hashtable<String,Font> mFontHash;


	
	public StoreFont(){
		mFontHash = new Hashtable<String,Font>();
	}

	protected void put(String pKey,Font pFont){
		// Hashtable throws NullPointerException for a null key or font.
		mFontHash.put(pKey, pFont);
	}
	
	protected Font get(String name){
		return mFontHash.get(name);
	}
}
