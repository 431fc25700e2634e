/*
 * Animates a light that runs around a ring of 24 fruit locations and settles the round where it
 * stops. StartRun gets a target kind from the bet board's random source and sets the step count to
 * three full laps plus the distance to the next location of that kind. It then registers a 0.05 s
 * repeating timer whose ticks go through a lock to PreNextLocate. PreNextLocate slows the light as
 * steps run out and calls NextLocate to move it and flash the lamps. On the last step NextLocate
 * fixes the unit awards, and PreNextLocate then pays out or ends the turn.
 */
package com.evdeno.RouletteSlot;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ViewRedRun extends IViewRedRun
{
	Sprite mRedRunSprite;
	TextureRegion mRedRun_Region;
	ArrayList<Locate> mLocateArray;
	DataRedRun mRedRun;
	
	/**
	 * Index of the location the light is on. Starting at 23, the last entry, makes the first move
	 * land on location 0.
	 */
	int mLastLocateIndex = 23;
	Random mRandom = new Random();
	
	/**
	 * Steps still to move; StartRun sets it and each move decrements it.
	 */
	private int mStep;
	/**
	 * Timer ticks since the last move, compared against a threshold that grows as mStep shrinks.
	 */
	private int mCount;
	
	TimerHandler pTimerHandler;
	private Object mLockObject = new Object();
	
	Sound mDingSound;

	/**
	 * One ring position: pixel coordinates for the running sprite and the kind that decides the
	 * result when the light stops there.
	 */
	public class Locate
	{
		public int PX;
		public int PY;
		
		int mLocateIndex;
		
		private enumKind m_enKind;
		public enumKind getKind()
		{
			return m_enKind;
		}
		
		public Locate(int _PX, int _PY, int LocateIndex, enumKind enKind)
		{
			PX = _PX;
			PY = _PY;
			
			mLocateIndex = LocateIndex;
			m_enKind = enKind;
		}
	};
	
	ViewBetBoard mViewBetBoard;
	Scene mScene;
	EnumStoreImage mEnumImageStore;
	EnumStoreSound mEnumSoundStore;
	
	public ViewRedRun(ViewBetBoard pViewBetBoad)
	{
		mViewBetBoard = pViewBetBoad;
		mRedRun = mViewBetBoard.mBetBoard.mRedRun;
		mRedRun.setViewReff(this);
		mScene = mViewBetBoard.mScene;
		mEnumImageStore = mViewBetBoard.mEnumImageStore;
		mEnumSoundStore = mViewBetBoard.mEnumSoundStore;
		
		InitialView();
	}
	
	private void InitialView()
	{
		mDingSound = mEnumSoundStore.get(enumSound.Ding);
		
		mRedRun_Region = mEnumImageStore.getRegion(enumImage.RedRun);
		// Created off-screen and hidden until StartRun shows it; NextLocate moves it onto each
		// location.
		mRedRunSprite = new Sprite(-1000, -1000, mRedRun_Region);
		mScene.getLastChild().attachChild(mRedRunSprite);
		mRedRunSprite.setVisible(false);
		
		// List order is the path the light follows: top row left to right, right column downward,
		// bottom row right to left, left column upward, 24 entries in all. Each index is also the
		// key used for the board's lamp map.
		mLocateArray = new ArrayList<Locate>();		
		mLocateArray.add(new Locate(4, 5, 0, enumKind.Bell));
		mLocateArray.add(new Locate(72, 5, 1, enumKind.SmallBell));
		mLocateArray.add(new Locate(139, 5, 2, enumKind.SmallApple));
		mLocateArray.add(new Locate(207, 5, 3, enumKind.Bar));
		mLocateArray.add(new Locate(275, 5, 4, enumKind.SmallBar));
		mLocateArray.add(new Locate(343, 5, 5, enumKind.Mango));
		mLocateArray.add(new Locate(410, 5, 6, enumKind.SmallWatermelon));
	    
		mLocateArray.add(new Locate(410, 74, 7, enumKind.Watermelon));
		mLocateArray.add(new Locate(410, 141, 8, enumKind.SmallApple));
		mLocateArray.add(new Locate(410, 208, 9, enumKind.RightOneMore));
		mLocateArray.add(new Locate(410, 276, 10, enumKind.Apple));
		mLocateArray.add(new Locate(410, 343, 11, enumKind.Bell));
		mLocateArray.add(new Locate(410, 411, 12, enumKind.Orange));
		

		mLocateArray.add(new Locate(343, 411, 13, enumKind.SmallOrange));
		mLocateArray.add(new Locate(275, 411, 14, enumKind.SmallApple));
		mLocateArray.add(new Locate(207, 411, 15, enumKind.LuckySeven));
		mLocateArray.add(new Locate(139, 411, 16, enumKind.SmallLuckySeven));
		mLocateArray.add(new Locate(72, 411, 17, enumKind.Mango));
		mLocateArray.add(new Locate(4, 411, 18, enumKind.SmallMango));

		mLocateArray.add(new Locate(4, 343, 19, enumKind.Star));
		mLocateArray.add(new Locate(4, 276, 20, enumKind.SmallStar));
		mLocateArray.add(new Locate(4, 208, 21, enumKind.LeftOneMore));
		mLocateArray.add(new Locate(4, 141, 22, enumKind.Apple));
		mLocateArray.add(new Locate(4, 74, 23, enumKind.Orange));
	}
	
	//下一個位置定位,為目標物,開始由左(72)移動到目標物所在位置
	int getStep(int start_LocateIndex, enumKind target_enKind)
	{
		// Counts moves from the start index to the first later location of the target kind,
		// wrapping through index 0. Example: from 23 looking for Bell, the first loop finds
		// nothing and the second hits index 0 with step 1. If the only match is the start itself
		// it returns 24, and if no location has the kind it returns -1.
		int step = 1;
		for (int i = start_LocateIndex + 1; i < mLocateArray.size(); i++)
		{
			if (target_enKind == mLocateArray.get(i).getKind())
			{
				return step;
			}		
			
			step++;
		}
		
		for (int i = 0; i < mLocateArray.size(); i++)
		{
			if (target_enKind == mLocateArray.get(i).getKind())
			{
				return step;
			}		

			step++;
		}
						
		return -1;
	}

	private AnimatedSprite mlastTwinklingSprite;
	private AnimatedSprite mlastLeftTwinklingSprite;
	private AnimatedSprite mlastRightTwinklingSprite;
	public void StartRun()
	{
		// Stops the twinkling left on by the previous run's stop lamp and award lamps.
		if (mlastTwinklingSprite != null)
		{
			mlastTwinklingSprite.stopAnimation();
		}
		
		if (mlastLeftTwinklingSprite != null)
		{
			mlastLeftTwinklingSprite.stopAnimation();
		}
		
		if (mlastRightTwinklingSprite != null)
		{
			mlastRightTwinklingSprite.stopAnimation();
		}
		
		mRedRunSprite.setVisible(true);
		
		mCount = 0;				
		// 72 is three laps of the 24-location ring, so adding the distance still ends on the
		// target. From index 23 with Bell as the target this gives 73 moves, ending at index 0.
		mStep = 72;

		//下一個位置定位,為目標物,開始由左(72)移動到目標物所在位置
		enumKind randomKind = mViewBetBoard.mBetBoard.mCoreRandom.getRandomKind();	
		int steps = getStep(mLastLocateIndex, randomKind);
		mStep += steps;
		
		// Ticks every 0.05 s; PreNextLocate decides on which ticks the light actually moves.
		pTimerHandler = new TimerHandler(0.05f, true, new ITimerCallback()
		{
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				SyncNextLocate();
			}
		});
		
		mScene.registerUpdateHandler(pTimerHandler);
	}

	//同步下一個位置
	void SyncNextLocate()
	{
		// Serialises ticks on a per-instance lock so one tick's step update and payout finish
		// before another tick enters.
		synchronized(mLockObject)
		{
			PreNextLocate();
		}
	}
	
	//前一動作
	void PreNextLocate()
	{
		if (mStep > 0)
		{
			mCount++;			
			// Move interval by steps left: above 30 every tick, 11–30 every 2, 8–10 every 3, 6–7
			// every 5, 5 every 8, 4 every 10, 3 every 12, 2 every 14. The last step waits 16
			// ticks, or 0.8 s.
			if (mStep > 30)
			{
				if (mCount >= 1)
				{
					mCount = 0;
					mStep--;
					mDingSound.play();
					NextLocate();
				}		
			}
			else if (mStep > 10)
			{
				if (mCount >= 2)
				{
					mCount = 0;
					mStep--;
					mDingSound.play();
					NextLocate();
				}			
			}
			else if (mStep > 7)
			{
				if (mCount >= 3)
				{
					mCount = 0;
					mStep--;
					mDingSound.play();
					NextLocate();					
				}
			}
			else if (mStep > 5)
			{
				if (mCount >= 5)
				{
					mCount = 0;
					mStep--;
					mDingSound.play();				
					NextLocate();
				}
			}	
			else if (mStep > 4)
			{
				if (mCount >= 8)
				{
					mCount = 0;
					mStep--;
					mDingSound.play();	
					NextLocate();
				}
			}
			else if (mStep > 3)
			{
				if (mCount >= 10)
				{
					mCount = 0;
					mStep--;
					mDingSound.play();				
					NextLocate();
				}	
			}			
			else if (mStep > 2)
			{
				if (mCount >= 12)
				{
					mCount = 0;
					mStep--;
					mDingSound.play();				
					NextLocate();
				}	
			}
			else if (mStep > 1)
			{
				if (mCount >= 14)
				{
					mCount = 0;
					mStep--;
					mDingSound.play();				
					NextLocate();
				}	
			}
			else 
			{
				if (mCount >= 16)
				{
					mCount = 0;
					mStep--;
					mDingSound.play();				
					NextLocate();
				}
			}
			
			// mStep was decremented before the final NextLocate, so that call already saw zero,
			// twinkled the stop lamp and set the unit awards before the payout below.
			if (mStep == 0)
			{
				mScene.unregisterUpdateHandler(pTimerHandler);
				
				// The stop location's kind is recorded in the statistics and decides the outcome.
				enumKind stop_on_what_Kind = mLocateArray.get(mLastLocateIndex).getKind();
				mViewBetBoard.mBetBoard.mPreferencesStatistics.AddKind(stop_on_what_Kind);

				// The two one-more kinds clear the opposite side's bets and end the turn through
				// the view board; the win score is not updated in these branches.
				if (stop_on_what_Kind == enumKind.LeftOneMore)
				{
					mViewBetBoard.mBetBoard.ClearRightBet();
					mViewBetBoard.endTurn();
				}
				else if (stop_on_what_Kind == enumKind.RightOneMore)
				{
					mViewBetBoard.mBetBoard.ClearLeftBet();
					mViewBetBoard.endTurn();
				}					
				else 
				{
					//一般獎金動作
					int WinScore = mViewBetBoard.mBetBoard.CheckWinScore(stop_on_what_Kind);
					
					//沒有贏
					if (WinScore == 0)
					{
						// A zero win ends the turn through the bet board data, unlike the one-more
						// branches.
						mViewBetBoard.mBetBoard.endTurn();
					}
					else
					{
						//自動增加水果得獎統計記錄
						mViewBetBoard.mBetBoard.mPreferencesUserScore.AutoPlusWinFruit(stop_on_what_Kind);					

						//檢察最大得獎記錄
						mViewBetBoard.mBetBoard.mPreferencesUserScore.CheckSetHighestWin(WinScore);
						
						// A win plays the bingo music looping from the start, resets the
						// double-bet counter and enables all three buttons.
						mViewBetBoard.mBingoMusic.setLooping(true);
						mViewBetBoard.mBingoMusic.seekTo(0);
				    	mViewBetBoard.mBingoMusic.play();
						mViewBetBoard.mDoubleBetTimes = 0;

						//RedRun訊號結束時,跳到雙倍計數區
						mViewBetBoard.setButtonEnabled(true, true, true);
					}
					
					// Runs for both results, so a loss shows 0.
					mViewBetBoard.mBetBoard.mScorePanel.mWinScore = WinScore;
					mViewBetBoard.mBetBoard.mScorePanel.reflashWinScore();
				}				
			}		
		}
	}
	
	//下一個動作
	public void NextLocate()
	{
		// Also runs on the final move, when mStep is already 0.
		if (mStep >= 0)
		{
			mLastLocateIndex++;
			if (mLastLocateIndex >= mLocateArray.size())
			{
				mLastLocateIndex = 0;
			}
						
			Locate locate = mLocateArray.get(mLastLocateIndex);
			mRedRunSprite.setPosition(locate.PX, locate.PY);
			
			AnimatedSprite animatedSprite = mViewBetBoard.mLightOffOnHash.get(mLastLocateIndex);

			if (mStep == 0)
			{
				animatedSprite.animate(150);
				mlastTwinklingSprite = animatedSprite;
			}
			else
			{			
		        //下一個位置燈管閃爍
				animatedSprite.setCurrentTileIndex(1);
				
				// Intermediate positions flash: tile 1 now, then back to tile 0 when a one-shot
				// 0.5 s timer fires.
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() 
				{ 
					public void onTimePassed(final TimerHandler pTimerHandler) 
					{ 
						animatedSprite.setCurrentTileIndex(0);
					} 
				}));				
			}

			//左邊3格燈泡
			mViewBetBoard.mLeft3FruitLightHash.get(0).setCurrentTileIndex(0);
			mViewBetBoard.mLeft3FruitLightHash.get(1).setCurrentTileIndex(0);
			mViewBetBoard.mLeft3FruitLightHash.get(2).setCurrentTileIndex(0);
			// nextInt(30) % 3 gives 0, 1 or 2 with equal odds because 30 is a multiple of 3. The
			// result picks which of the three left lamps lights.
			int leftRandom = mRandom.nextInt(30);
			int leftIdx = leftRandom % 3;
			AnimatedSprite left_animatedSprite = mViewBetBoard.mLeft3FruitLightHash.get(leftIdx);
	        left_animatedSprite.setCurrentTileIndex(1);
	        
			//右邊3格燈泡
	        mViewBetBoard.mRight3FruitLightHash.get(0).setCurrentTileIndex(0);
	        mViewBetBoard.mRight3FruitLightHash.get(1).setCurrentTileIndex(0);
	        mViewBetBoard.mRight3FruitLightHash.get(2).setCurrentTileIndex(0);
			int rightRandom = mRandom.nextInt(30);
	        int rightIdx = rightRandom % 3;
	        AnimatedSprite right_animatedSprite = mViewBetBoard.mRight3FruitLightHash.get(rightIdx);
	        right_animatedSprite.setCurrentTileIndex(1);
	        
			if (mStep == 0)
			{
				// On the stop, a kind EnumUtility reports as small high fruit forces the left lamp
				// to index 2. A kind it reports as small low fruit forces the right lamp to index
				// 2.
				if (EnumUtility.IsSmallHighFruitKind(locate.getKind()))
				{
			        mViewBetBoard.mLeft3FruitLightHash.get(0).setCurrentTileIndex(0);
			        mViewBetBoard.mLeft3FruitLightHash.get(1).setCurrentTileIndex(0);
			        mViewBetBoard.mLeft3FruitLightHash.get(2).setCurrentTileIndex(1);
			        left_animatedSprite = mViewBetBoard.mLeft3FruitLightHash.get(2);
			        leftIdx = 2;
				}
				
				if (EnumUtility.IsSmallLowFruitKind(locate.getKind()))
				{
			        mViewBetBoard.mRight3FruitLightHash.get(0).setCurrentTileIndex(0);
			        mViewBetBoard.mRight3FruitLightHash.get(1).setCurrentTileIndex(0);
			        mViewBetBoard.mRight3FruitLightHash.get(2).setCurrentTileIndex(1);
			        right_animatedSprite = mViewBetBoard.mRight3FruitLightHash.get(2);
			        rightIdx = 2;
				}
				
				mlastLeftTwinklingSprite = left_animatedSprite;
				mlastLeftTwinklingSprite.animate(150);

				mlastRightTwinklingSprite = right_animatedSprite;
				mlastRightTwinklingSprite.animate(150);
		
				//定義水果中獎金額
				if (leftIdx == 0)
				{
					mViewBetBoard.mBetBoard.setHeighFruitUnitAward(40);
				}
				else if (leftIdx == 1)
				{
					mViewBetBoard.mBetBoard.setHeighFruitUnitAward(30);
				}				
				else
				{
					mViewBetBoard.mBetBoard.setHeighFruitUnitAward(20);
				}
				
				if (rightIdx == 0)
				{
					mViewBetBoard.mBetBoard.setLowFruitUnitAward(20);
				}
				else if (rightIdx == 1)
				{
					mViewBetBoard.mBetBoard.setLowFruitUnitAward(15);
				}				
				else
				{
					mViewBetBoard.mBetBoard.setLowFruitUnitAward(10);
				}
			}
		}
	}
}
