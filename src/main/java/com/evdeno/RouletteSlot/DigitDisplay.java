/*
 * Shows a non-negative integer as a row of tiled number sprites, one sprite per digit, laid out
 * leftward from an origin. The sprites are created once in the constructor, and setValue then only
 * changes their tile indexes.
 */
package com.evdeno.RouletteSlot;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public final class DigitDisplay {
	private RouletteGame owner;
	private int originX;
	private int originY;
	private int digitCount;
	private Scene scene;
	private TextureStore textures;
	private ArrayList sprites = new ArrayList();

	public DigitDisplay(RouletteGame owner, int x, int y, int digitcount)
	{
		this.owner = owner;
		this.originX = x;
		this.originY = y;
		this.digitCount = digitcount;
		
		this.scene = this.owner.scene;
		
		this.textures = this.owner.textures;
		
		createDigits();
	}
	
	private void createDigits()
	{
		TiledTextureRegion numberTexture = textures.getTiledTexture(TiledTextureName.Number);		
		int ox = this.originX;
		int oy = this.originY;
		for(int i=0; i< this.digitCount; i++)
		{
			// Sprite i sits i tile widths left of the origin, so index 0 is the rightmost digit.
			// Each sprite gets its own clone of the region so that it can show its own tile.
			AnimatedSprite holder = new AnimatedSprite(ox - numberTexture.getTileWidth() * i, oy, numberTexture.clone());
			// Digits are attached to the scene's current last child layer, so they draw within
			// whatever layer was added last before construction.
			this.scene.getLastChild().attachChild(holder);					
			sprites.add(holder);
		}	
	}
	
	public final void setValue(int value)
	{
		for(int i=0; i<sprites.size(); i++)
			((AnimatedSprite)sprites.get(i)).setCurrentTileIndex(10); //for clean
		
		String svalue = String.valueOf(value);
		// Reads characters from the end of the string, so the least significant digit lands on
		// sprite 0. For example, 305 sets sprite 0 to 5, sprite 1 to 0 and sprite 2 to 3. The
		// value must have no more digits than there are sprites.
		for(int i=0; i< svalue.length(); i++)
		{
			int end = svalue.length()-i;
			int start = end -1;
			int digit = SymbolGenerator.parseInt( svalue.substring(start, end), 0 );
			((AnimatedSprite)sprites.get(i)).setCurrentTileIndex(digit);
		}
	}
	
	final void setVisible(boolean value)
	{
		for(int i=0; i<sprites.size(); i++)
			((AnimatedSprite)sprites.get(i)).setVisible(value);
	}	
}
