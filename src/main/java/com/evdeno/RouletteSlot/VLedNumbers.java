/*
 * Shows an integer as a row of digit sprites taken from the board's tiled Number image. The
 * constructor takes the scene and stores from the given ViewBetBoard and builds one AnimatedSprite
 * per digit. ReflashNumber then sets each sprite's tile to a digit, and setVisible shows or hides
 * the whole row.
 */
package com.evdeno.RouletteSlot;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class VLedNumbers {
	ArrayList<AnimatedSprite> mArrayAnimated;
	private int mInitialPX;
	private int mInitialPY;
	private int mTotalDigital;
	private Scene mScene;
	private EnumStoreImage mEnumImageStore;
	private EnumStoreSound mEnumSoundStore;
	private ViewBetBoard mViewBetBoad;
	
	public VLedNumbers(ViewBetBoard pViewBetBoad,int InitialPX,int InitialPY,int TotalDigital){
		mArrayAnimated = new ArrayList<AnimatedSprite>();
		mViewBetBoad = pViewBetBoad;
		mInitialPX = InitialPX;
		mInitialPY = InitialPY;
		mTotalDigital = TotalDigital;
		// The board's scene and stores must already be set before this constructor runs, because
		// InitialView uses them straight away.
		mScene = mViewBetBoad.mScene;
		mEnumImageStore = mViewBetBoad.mEnumImageStore;
		mEnumSoundStore = mViewBetBoad.mEnumSoundStore;
		InitialView();
	}
	void setVisible(boolean Visible){
		for(int i=0;i<mArrayAnimated.size();i++){
			mArrayAnimated.get(i).setVisible(Visible);
		}
	}
	private void InitialView(){
		TiledTextureRegion pNumber_Region = mEnumImageStore.getTiledRegion(enumTiledImage.Number);
		
		int StartPX = mInitialPX;
		int StartPY = mInitialPY;
		AnimatedSprite NowAnimated;
		for(int i=0;i<mTotalDigital;i++){
			// Sprite i sits one tile width left of mInitialPX, so index 0 is the rightmost (units)
			// digit. With a tile width of 20 and 3 digits starting at x=100, the sprites sit at
			// x=100, 80 and 60. Each sprite gets its own clone of the region so its tile index is
			// independent.
			NowAnimated  = new AnimatedSprite(StartPX-(pNumber_Region.getTileWidth()*i),StartPY, pNumber_Region.clone());	
			// The sprites attach to the scene's last child at build time, so that layer must
			// already exist.
			mScene.getLastChild().attachChild(NowAnimated);
			mArrayAnimated.add(NowAnimated);
		}
	}
	public void ReflashNumber(int Number){
		for(int i=0;i<mArrayAnimated.size();i++){
			// Every sprite is first reset to tile 10, so positions beyond the number's length keep
			// that tile rather than an old digit.
			mArrayAnimated.get(i).setCurrentTileIndex(10);
		}
		String StringNumber = String.valueOf(Number);
		for(int i=0;i<StringNumber.length();i++){
			// The digits are read from the right. For 305 on five sprites, sprite 0 gets 5, sprite
			// 1 gets 0, sprite 2 gets 3, and sprites 3 and 4 stay at tile 10. The number's text
			// must not be longer than mTotalDigital.
			String NowNumberString=StringNumber.substring(StringNumber.length()-i-1, StringNumber.length()-i);
			// For a negative number the "-" does not parse and becomes tile 0. For example, -5
			// shows 5 then 0.
			int NowNumber = SafeConvert.toInt(NowNumberString,0);
			mArrayAnimated.get(i).setCurrentTileIndex(NowNumber);
		}
	}
}
