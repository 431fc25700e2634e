/*
 * Builds one touchable bet slot for a single fruit data object at the given pixel position. The
 * constructor takes the scene, stores and bet board from the shared ViewBetBoard, hands this view
 * to the fruit data, picks a note for the kind and then builds the view. A tap adds one to the
 * fruit's bet and passes the result to the score panel, and ReflashNumber redraws the accumulated
 * bet on an LED readout.
 */
package com.evdeno.RouletteSlot;

import android.view.MotionEvent;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class ViewFruitBet extends IViewFruitBet
{
	Rectangle mRectangle;
	int mPX;
	int mPY;

	Sound mBetSound;
	
	/**
	 * Gates taps; it starts true and nothing in this class clears it.
	 */
	boolean IsEnableTouch = true;

	VLedNumbers mVLedNumbers;
	
	DataFruitBet mFruit;
	DataBetBoard mBetBoard;

	ViewBetBoard mViewBetBoad;

	Scene mScene;
	EnumStoreImage mEnumImageStore;
	EnumStoreSound mEnumSoundStore;
    Sprite mFruitSprite;
	
	public ViewFruitBet(ViewBetBoard pViewBetBoad, DataFruitBet pFruit, int PX, int PY)
	{
		mViewBetBoad = pViewBetBoad;
		mBetBoard = mViewBetBoad.mBetBoard;
		mFruit = pFruit;
		mFruit.setViewReff(this);
		mScene = mViewBetBoad.mScene;
		mEnumImageStore = mViewBetBoad.mEnumImageStore;
		mEnumSoundStore = mViewBetBoad.mEnumSoundStore;
		mPX = PX;
		mPY = PY;

		// only the large fruit kinds get a bet sound
		switch (mFruit.getKind())
		{
			case Apple:					//蘋果
				mBetSound = mEnumSoundStore.get(enumSound.Do);
				break;				
			case Mango:	
				mBetSound = mEnumSoundStore.get(enumSound.Mi);
				break;	
			case Bell:					//鈴鐺
				mBetSound = mEnumSoundStore.get(enumSound.Fa);
				break;
			case Orange:
				mBetSound = mEnumSoundStore.get(enumSound.Re);
				break;	
			case Watermelon:
				mBetSound = mEnumSoundStore.get(enumSound.So);
				break;							
			case Star:
				mBetSound = mEnumSoundStore.get(enumSound.La);
				break;	
			case LuckySeven:
				mBetSound = mEnumSoundStore.get(enumSound.Si);
				break;					
			case Bar:
				mBetSound = mEnumSoundStore.get(enumSound.uDo);
				break;				
			// Any other kind leaves mBetSound null, which the touch handler checks before playing.
			default:
				break;
		}
		
		InitailView();
	}

	private void InitailView()
	{
		mRectangle = new Rectangle(mPX, mPY, 46, 94)
		{
			@Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
		        if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN && IsEnableTouch)
		        {
		        	if (mBetBoard.mPreferencesGameOptions.IsTouchButtonVibration)
		        	{
		        		mViewBetBoad.mVibrator.vibrate(25);
		        	}
		        	
		        	// Bets are taken only while money is above zero; the value returned by
		        	// AddBetAmount goes to the score panel, and the note plays only when that
		        	// value is positive.
		        	if (mBetBoard.mScorePanel.getYourMoney() > 0)
		        	{
		        		mViewBetBoad.setButtonEnabled(true, false, false);
		        		
		        		int allowBet = mFruit.AddBetAmount(1);		        		
			        	mBetBoard.mScorePanel.setAllowBet(allowBet);
			        	
			        	if (mBetSound != null && allowBet > 0)
			        	{
			        		mBetSound.play();
			        	}
			        }
		        }		        
		        
		        // Returning true consumes every touch on this area, including moves, releases and
		        // ignored taps.
		        return true;
			};
		};
	
		mRectangle.setColor(1, 0, 0);
		mRectangle.setZIndex(-1);
		mScene.getFirstChild().attachChild(mRectangle);
		mScene.registerTouchArea(mRectangle);
		
		// The readout sits 18 px right and 77 px down from the slot's corner, inside the 46x94
		// rectangle.
		mVLedNumbers = new VLedNumbers(mViewBetBoad, mPX + 18, mPY + 77, 1);
	}
	
	@Override
	public void ReflashNumber() 
	{
		int amount = mFruit.getAccBetAmount();
		mVLedNumbers.ReflashNumber(amount);
	}
}
