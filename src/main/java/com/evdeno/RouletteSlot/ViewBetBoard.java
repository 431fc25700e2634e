/*
 * Builds and drives the board screen of a fruit roulette slot: it loads sounds, creates bet views,
 * buttons and light sprites on the scene's last child, and runs the big/small double-up game.
 * Touch handlers on the spin, big and small buttons are gated by mIsEnableTouchSpin and
 * mIsEnableTouchBigSmall, which setButtonEnabled sets together with the button tiles. Spin either
 * starts a run through DataBetBoard or collects a pending win. Big or small calls BetBigSmallRun,
 * which registers a repeating timer whose ticks go through SyncBigSmallShow to PreBigSmallShow;
 * that method flips the lit side with growing delays and, after the last flip, doubles or clears
 * the win.
 */
package com.evdeno.RouletteSlot;

import android.app.Application;
import android.app.Service;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Board view bound to one DataBetBoard, which gets a back reference in the constructor; endTurn
 * and startRun are the overrides the board side can call.
 */
public class ViewBetBoard extends IViewBetBoard {

	Scene mScene;
	Application mApplication;
	DataBetBoard mBetBoard;
	EnumStoreImage mEnumImageStore;
	EnumStoreSound mEnumSoundStore;
	EnumStoreFont mEnumFontStore;

	/////////////////////////////////////////////////////
	// View
	////////////////////////////////////////////////////

	ViewRedRun mViewRedRun;
	ViewScorePanel mViewScorePanel;
	ViewPiggyBank mViewPiggyBank;
	ViewFruitBet mViewFruit01;
	ViewFruitBet mViewFruit02;
	ViewFruitBet mViewFruit03;
	ViewFruitBet mViewFruit04;
	ViewFruitBet mViewFruit05;
	ViewFruitBet mViewFruit06;
	ViewFruitBet mViewFruit07;
	ViewFruitBet mViewFruit08;
	/**
	 * Holds the eight bet views in order 01 to 08 so setAllFruitBetEnableTouch can switch them all
	 * in one loop.
	 */
	ArrayList<ViewFruitBet> mViewFruitArray;
	
	AnimatedSprite mAnimatedButtonSpin;
	AnimatedSprite mAnimatedButtonBig;
	AnimatedSprite mAnimatedButtonSmall;
	
	/**
	 * The 24 ring lights, keyed 0 to 23; the two column tables below hold the same sprite objects,
	 * not copies.
	 */
	Hashtable<Integer, AnimatedSprite> mLightOffOnHash;
	/**
	 * Seven lights, keyed 0 (top) to 6 (bottom), lit together when the big/small flag is big.
	 */
	Hashtable<Integer, AnimatedSprite> mLightLeftColumnHash;
	/**
	 * Seven lights, keyed 0 (top) to 6 (bottom), lit together when the flag is small.
	 */
	Hashtable<Integer, AnimatedSprite> mLightRightColumnHash;
	Hashtable<Integer, AnimatedSprite> mLeft3FruitLightHash;
	Hashtable<Integer, AnimatedSprite> mRight3FruitLightHash;

	VLedNumbers mDoubleBetLight;

	AnimatedSprite mAnimatedLeftCircleLight;
	AnimatedSprite mAnimatedRightCircleLight;
	
	/////////////////////////////////////////////////////
	// Sound
	////////////////////////////////////////////////////
	Sound mDingSound;
	Sound mBigSmallDingSound;
	Sound mRunSound;
	Sound mBingoSound;
	Sound mNoBingoSound;
	Music mHeartBeatMusic;
	Music mBingoMusic;
	
	// 是否开放点击按钮？
	boolean mIsEnableTouchSpin=true;
	/**
	 * Big/small starts locked; it opens only through setButtonEnabled, for example after a won
	 * double-up.
	 */
	boolean mIsEnableTouchBigSmall=false;

	/**
	 * Used only when the IsTouchButtonVibration option is set; spin vibrates for 50 ms, big and
	 * small for 100 ms.
	 */
	Vibrator mVibrator;

	public ViewBetBoard(Application pApplication, DataBetBoard pBetBoard, Scene pScene,
			EnumStoreImage pEnumImageStore, EnumStoreSound pEnumSoundStore,
			EnumStoreFont pEnumFontStore) {
		
		mApplication = pApplication;
		mVibrator = (Vibrator)mApplication.getSystemService(Service.VIBRATOR_SERVICE);;
		
		mBetBoard = pBetBoard;
		// Registers this view with the data board before any sub-view is built.
		mBetBoard.setViewReff(this);
		
		mScene = pScene;
		mEnumImageStore = pEnumImageStore;
		mEnumSoundStore = pEnumSoundStore;
		mEnumFontStore = pEnumFontStore;

		createAllSound();
		createAllView();
	}

	/////////////////////////////////////////////////////
	// Sound
	////////////////////////////////////////////////////

	private void createAllSound() {
		mDingSound = mEnumSoundStore.get(enumSound.Ding);
		mBigSmallDingSound = mEnumSoundStore.get(enumSound.BigSmallDing);
		mRunSound = mEnumSoundStore.get(enumSound.Run);
		mBingoSound = mEnumSoundStore.get(enumSound.Bingo);
		mNoBingoSound = mEnumSoundStore.get(enumSound.NoBingo);
		mHeartBeatMusic = mEnumSoundStore.getMusic(enumMusic.HeartBeat);
		mBingoMusic = mEnumSoundStore.getMusic(enumMusic.Bingo);
	}

	/////////////////////////////////////////////////////
	// View
	/////////////////////////////////////////////////////

	private void createAllView() {
		createViewRedRun();
		createViewFruit();
		createViewSpin();
		createViewOthers();
		createViewBackLightOffs();
		createViewLeft3Light();
		createViewRight3Light();
		
		mViewPiggyBank = new ViewPiggyBank(this);
		// The number display sits at (232, 364), between the two circle lights at x 162 and x 288.
		mDoubleBetLight = new VLedNumbers(this,232, 364,1);
	}
		
	private void createViewRedRun() {
		mViewRedRun = new ViewRedRun(this);
	}
	
	private void createViewOthers() {

		mViewScorePanel = new ViewScorePanel(this);
		
		mAnimatedButtonBig = new AnimatedSprite(168, 640, mEnumImageStore
				.getTiledRegion(enumTiledImage.ButtonBig)) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Acts only on ACTION_DOWN while big/small is open, but returns true for every
				// event, so touches on the button are always consumed.
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN && mIsEnableTouchBigSmall) {
					if( mBetBoard.mPreferencesGameOptions.IsTouchButtonVibration ) {
						mVibrator.vibrate(100);	
					}
					// Stops the looping bingo music started by a previous double-up win.
					mBingoMusic.pause();
		      		// Records the chosen side; PreBigSmallShow compares it with mIsBigFlag after
		      		// the last flip.
		      		mIsUserBetBig = true;
		      		BetBigSmallRun();
				}//Action
				return true;
			}//onAreaTouched
		};
		mScene.getLastChild().attachChild(mAnimatedButtonBig);
		mScene.registerTouchArea(mAnimatedButtonBig);

		mAnimatedButtonSmall = new AnimatedSprite(273, 640, mEnumImageStore
				.getTiledRegion(enumTiledImage.ButtonSmall)) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN && mIsEnableTouchBigSmall) {
					if( mBetBoard.mPreferencesGameOptions.IsTouchButtonVibration ) {
						mVibrator.vibrate(100);
					}
					mBingoMusic.pause();
		      		mIsUserBetBig = false;
		      		BetBigSmallRun();
				}//Action
				return true;
			}//onAreaTouched
		};
		mScene.getLastChild().attachChild(mAnimatedButtonSmall);
		mScene.registerTouchArea(mAnimatedButtonSmall);
		
		// Each circle light gets a clone of the tiled region because the tile index lives on the
		// region; sharing one would make both circles show the same frame.
		mAnimatedLeftCircleLight = new AnimatedSprite(162, 363, mEnumImageStore
				.getTiledRegion(enumTiledImage.CircleOffOn).clone());
		mScene.getLastChild().attachChild(mAnimatedLeftCircleLight);
		
		mAnimatedRightCircleLight = new AnimatedSprite(288, 363, mEnumImageStore
				.getTiledRegion(enumTiledImage.CircleOffOn).clone());
		mScene.getLastChild().attachChild(mAnimatedRightCircleLight);
	}

	public void createViewSpin() {

		mAnimatedButtonSpin = new AnimatedSprite(380, 640, mEnumImageStore
				.getTiledRegion(enumTiledImage.ButtonSpin)) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Spin has two jobs: with no pending win it starts a run, and with a win it
				// collects it.
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN && mIsEnableTouchSpin) {
					if( mBetBoard.mScorePanel.getWinScore()==0 ) {
						// All buttons are locked before startRun so a second tap cannot start
						// another run.
						setButtonEnabled(false, false, false);

						if( mBetBoard.mPreferencesGameOptions.IsTouchButtonVibration ) {
							mVibrator.vibrate(50);
						}
						mBetBoard.startRun();
						mBetBoard.SaveToPref();
					}
					else {
						if( mBetBoard.mPreferencesGameOptions.IsTouchButtonVibration ) {
							mVibrator.vibrate(50);
						}
						mBingoMusic.pause();
						
						// Credits are checked for a new high only after transferScore has moved
						// the win into them.
						mBetBoard.mScorePanel.transferScore();
						mBetBoard.mPreferencesUserScore.CheckSetHighestCredits(mBetBoard.mScorePanel.getYourMoney());

						mBetBoard.clearAllFruitBet();
						// Bets are cleared and reopened, so the player can place new bets before
						// spinning again.
						setAllFruitBetEnableTouch(true);
						
						 mBetBoard.SaveToPref();
						
						// ClearLight
						LightRightColumnOff();
						
						// Back to plain spin (tile 1); big/small stays locked until the next win.
						setButtonEnabled(true, false, false);
					}

				}// Action
				return true;
			}// onAreaTouched
		};

		mScene.getLastChild().attachChild(mAnimatedButtonSpin);
		mScene.registerTouchArea(mAnimatedButtonSpin);

	}
	
	private void createViewFruit() {
		// X falls from 423 to 7, so fruit 01 sits at the right end and fruit 08 at the left, all
		// at y 511.
		mViewFruit01 = new ViewFruitBet(this,mBetBoard.mFruit01, 423,511);
		mViewFruit02 = new ViewFruitBet(this,mBetBoard.mFruit02, 363,511);
		mViewFruit03 = new ViewFruitBet(this,mBetBoard.mFruit03, 303,511);
		mViewFruit04 = new ViewFruitBet(this,mBetBoard.mFruit04, 246,511);
		mViewFruit05 = new ViewFruitBet(this,mBetBoard.mFruit05, 184,511);
		mViewFruit06 = new ViewFruitBet(this,mBetBoard.mFruit06, 126,511);
		mViewFruit07 = new ViewFruitBet(this,mBetBoard.mFruit07, 67,511);
		mViewFruit08 = new ViewFruitBet(this,mBetBoard.mFruit08, 7,511);

		// Create Array
		mViewFruitArray = new ArrayList<ViewFruitBet>();
		mViewFruitArray.add(mViewFruit01);
		mViewFruitArray.add(mViewFruit02);
		mViewFruitArray.add(mViewFruit03);
		mViewFruitArray.add(mViewFruit04);
		mViewFruitArray.add(mViewFruit05);
		mViewFruitArray.add(mViewFruit06);
		mViewFruitArray.add(mViewFruit07);
		mViewFruitArray.add(mViewFruit08);

	}

	private void createViewBackLightOffs() {
		mLightOffOnHash = new Hashtable<Integer, AnimatedSprite>();
		
		// Indices go clockwise from the top-left corner (65,65): 0 to 6 along the top, 7 to 12
		// down the right side, 13 to 18 leftward along the bottom, 19 to 23 up the left side.
		createBackLightOffSprite(0, 65,65);
		createBackLightOffSprite(1, 97,65);
		createBackLightOffSprite(2, 164,65);
		createBackLightOffSprite(3, 231,65);
		createBackLightOffSprite(4, 298,65);
		createBackLightOffSprite(5, 365,65);
		createBackLightOffSprite(6, 397,65);
		createBackLightOffSprite(7, 397,98);
		createBackLightOffSprite(8, 397,165);
		createBackLightOffSprite(9, 397,232);
		createBackLightOffSprite(10,397, 299);
		createBackLightOffSprite(11,397, 366);
		createBackLightOffSprite(12,397, 399);
		createBackLightOffSprite(13,365, 399);
		createBackLightOffSprite(14,298, 399);
		createBackLightOffSprite(15,231, 399);
		createBackLightOffSprite(16,164, 399);
		createBackLightOffSprite(17,97, 399);
		createBackLightOffSprite(18,65, 399);
		createBackLightOffSprite(19,65, 366);
		createBackLightOffSprite(20,65, 299);
		createBackLightOffSprite(21,65, 232);
		createBackLightOffSprite(22,65, 165);
		createBackLightOffSprite(23,65, 98);
		
		// Left Column
		mLightLeftColumnHash = new Hashtable<Integer, AnimatedSprite>();
		// The left column runs from corner 0 down through 23 to corner 18, so both corners are
		// included.
		mLightLeftColumnHash.put(0,mLightOffOnHash.get(0));
		mLightLeftColumnHash.put(1,mLightOffOnHash.get(23));
		mLightLeftColumnHash.put(2,mLightOffOnHash.get(22));
		mLightLeftColumnHash.put(3,mLightOffOnHash.get(21));
		mLightLeftColumnHash.put(4,mLightOffOnHash.get(20));
		mLightLeftColumnHash.put(5,mLightOffOnHash.get(19));
		mLightLeftColumnHash.put(6,mLightOffOnHash.get(18));
		
		// Right Column
		mLightRightColumnHash = new Hashtable<Integer, AnimatedSprite>();
		// The right column is ring indices 6 to 12, corner to corner, top to bottom.
		mLightRightColumnHash.put(0,mLightOffOnHash.get(6));
		mLightRightColumnHash.put(1,mLightOffOnHash.get(7));
		mLightRightColumnHash.put(2,mLightOffOnHash.get(8));
		mLightRightColumnHash.put(3,mLightOffOnHash.get(9));
		mLightRightColumnHash.put(4,mLightOffOnHash.get(10));
		mLightRightColumnHash.put(5,mLightOffOnHash.get(11));
		mLightRightColumnHash.put(6,mLightOffOnHash.get(12));
	}
	
	private void createBackLightOffSprite(int idx,int PX, int PY) {
		// Ring sprites are shifted by (-3, -2) from the given point, unlike the sprites made by
		// createLightSprite.
		AnimatedSprite animatedSprite = new AnimatedSprite(PX-3, PY-2, mEnumImageStore.getTiledRegion(enumTiledImage.LightOffOn).clone());
		mScene.getLastChild().attachChild(animatedSprite);
		mLightOffOnHash.put(idx, animatedSprite);
	}
	
	private void createViewLeft3Light() {
		// Three lights above the left fruit bets, keyed 0 to 2 from left to right.
		mLeft3FruitLightHash = new Hashtable<Integer, AnimatedSprite>();
		createLightSprite(0, 81, 482,mLeft3FruitLightHash);
		createLightSprite(1, 140,482,mLeft3FruitLightHash);
		createLightSprite(2, 199,482,mLeft3FruitLightHash);
	}
	
	private void createViewRight3Light() {
		mRight3FruitLightHash = new Hashtable<Integer, AnimatedSprite>();
		createLightSprite(0, 260,482,mRight3FruitLightHash);
		createLightSprite(1, 319,482,mRight3FruitLightHash);
		createLightSprite(2, 378,482,mRight3FruitLightHash);
	}
	
	/**
	 * Clones the light region per sprite so each light keeps its own tile index, then files the
	 * sprite under idx in the given table.
	 */
	private void createLightSprite(int idx,int PX, int PY,Hashtable<Integer, AnimatedSprite> pHash) {
		AnimatedSprite animatedSprite = new AnimatedSprite(PX, PY,
				mEnumImageStore.getTiledRegion(enumTiledImage.LightOffOn).clone());
		mScene.getLastChild().attachChild(animatedSprite);
		pHash.put(idx, animatedSprite);
	}

	/**
	 * Sets only each view's IsEnableTouch flag; how a view uses it is up to ViewFruitBet.
	 */
	void setAllFruitBetEnableTouch(boolean IsEnableTouch) {
		for (int i = 0; i < mViewFruitArray.size(); i++) {
			ViewFruitBet viewFruit = mViewFruitArray.get(i);
			viewFruit.IsEnableTouch = IsEnableTouch;
		}
	}
	
	/**
	 * Reopens spin in plain mode and the bets; the piggy bank countdown starts only when credits
	 * are exactly 0.
	 */
	@Override
	public void endTurn() {
		setButtonEnabled(true, false, false);
		setAllFruitBetEnableTouch(true);
		
		// Piggy Bank
		if( mBetBoard.mScorePanel.getYourMoney()==0 ) {
			mViewPiggyBank.CountDown();
		}
		
	};
	
	@Override
	public void startRun() {
		setAllFruitBetEnableTouch(false);
		mIsEnableTouchSpin=false;
		mIsEnableTouchBigSmall=false;
		
		// 转动
		mViewRedRun.StartRun();
	}
	
	///////////////////////
	// BigSmall
	//////////////////////
	
	// 次数
	private int mCount;
	// Remaining flips before the result is shown
	private int mStep;
	/**
	 * Set from the win score in BetBigSmallRun alongside the extra counts.
	 */
	private boolean mIsBetLarge;
	// Big?
	private boolean mIsBigFlag;
	
	/**
	 * Counts double-ups; after a win, reaching MAX_DOUBLE_BET_TIMES locks big/small.
	 */
	int mDoubleBetTimes;
	
	boolean mIsUserBetBig;
	Random mRandom = new Random();
	
	/**
	 * Extra ticks added to the delay of each of the last four flips; Half_BetLargeExtraCount is
	 * added to flips at mStep 6 and 5.
	 */
	private int BetLargeExtraCount;
	private int Half_BetLargeExtraCount ;
	
	final int MAX_DOUBLE_BET_TIMES = 3;
	
	/**
	 * Kept in a field so PreBigSmallShow can unregister the timer when the flips end.
	 */
	TimerHandler pTimerHandler;
   
	private Object mLockObject = new Object();

	/**
	 * Example: a win of 100 falls in the >=80 band, so the extra is 4 and the half is 2; mStep
	 * becomes 30 plus 0 to 15. Because the flip count equals mStep, its parity decides whether the
	 * side ends where it started.
	 */
	public void BetBigSmallRun() {
		mDoubleBetTimes++;
		mBetBoard.mPreferencesUserScore.DoubleBetTotalCount++;
		setButtonEnabled(false, false, false);

		// Larger win scores slow down the last flips
		if( mBetBoard.mScorePanel.getWinScore()>=160 ) {
			mIsBetLarge = true;
			BetLargeExtraCount = 6;
			Half_BetLargeExtraCount = 3;
		}
		else if( mBetBoard.mScorePanel.getWinScore()>=80 ) {
			mIsBetLarge = true;
			BetLargeExtraCount = 4;
			Half_BetLargeExtraCount = 2;
		}
		else if( mBetBoard.mScorePanel.getWinScore()>=40 ) {
			mIsBetLarge = true;
			BetLargeExtraCount = 2;
			Half_BetLargeExtraCount = 1;
		}
		else {
			mIsBetLarge = false;
			BetLargeExtraCount = 0;
			Half_BetLargeExtraCount = 0;
		}

		mCount = 0;
		mStep = 30;
		mStep += mRandom.nextInt(16);

		// Ticks every 0.05 s until mStep reaches 0; each tick goes through SyncBigSmallShow.
		pTimerHandler = new TimerHandler(0.05f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				SyncBigSmallShow();
			}
		});
		mScene.registerUpdateHandler(pTimerHandler);
	}

    /**
     * Serialises ticks on mLockObject so mCount and mStep are never stepped by two ticks at once.
     */
    void SyncBigSmallShow() {
    	synchronized (mLockObject) {
    		PreBigSmallShow();
    	}
    }
	
	private int count;
	private void PreBigSmallShow() {
		// Calculate
		if (mStep > 0) {
				++mCount;
				if (mStep > 12) {
					if (mCount >= (1)) {
						mCount = 0;
						mStep--;
						mBigSmallDingSound.play();
						BigSmallShow();
					}
				} else if (mStep > 8) {
					if (mCount >= (2)) {
						mCount = 0;
						mStep--;
						mBigSmallDingSound.play();
						BigSmallShow();
					}
				} else if (mStep > 6) {
					if (mCount >= (5)) {
						mCount = 0;
						mStep--;
						mBigSmallDingSound.play();
						BigSmallShow();
					}
				} else if (mStep > 4) {
					if (mCount >= (8+Half_BetLargeExtraCount)) {
						mCount = 0;
						mStep--;
						mBigSmallDingSound.play();
						BigSmallShow();
					}
				} else if (mStep > 3) {
					if (mCount >= (10+BetLargeExtraCount)) {
						mCount = 0;
						mStep--;
						mBigSmallDingSound.play();
						BigSmallShow();
					}
				} else if (mStep > 2) {
					if (mCount >= (11+BetLargeExtraCount)) {
						mCount = 0;
						mStep--;
						mBigSmallDingSound.play();
						BigSmallShow();
					}
				} else if (mStep > 1) {
					if (mCount >= (12+BetLargeExtraCount)) {
						mCount = 0;
						mStep--;
						mBigSmallDingSound.play();
						BigSmallShow();
					}
				} else {
					if (mCount >= (13+BetLargeExtraCount)) {
						mCount = 0;
						mStep--;
						mBigSmallDingSound.play();
						BigSmallShow();
					}
				}

			// The check sits inside mStep > 0, so it fires only on the tick whose flip brought
			// mStep to 0; the unregister stops all later ticks.
			if (mStep == 0) {
				mScene.unregisterUpdateHandler(pTimerHandler);
				
				// 统计
				mBetBoard.mPreferencesStatistics.AddBigSmall( mIsBigFlag ? 1 : 0 );
				
				// The display settles on 5 to 9 for big (nextInt(5) + 5) and on 0 to 4 for small.
				if( mIsBigFlag ) {
					int ran = mRandom.nextInt(5);
					mDoubleBetLight.ReflashNumber(ran+5);
				}
				else {
					int ran = mRandom.nextInt(5);
					mDoubleBetLight.ReflashNumber(ran);
				}
				// A correct guess doubles the win in place, for example 40 to 80; the new value is
				// checked as the highest double-up win.
				if (mIsUserBetBig == mIsBigFlag) {
					int mWinScore = mBetBoard.mScorePanel.mWinScore;
					mBetBoard.mScorePanel.mWinScore*=2;
					mBetBoard.mScorePanel.reflashWinScore();

					mBetBoard.mPreferencesUserScore.DoubleBetWinCount++;
					mBetBoard.mPreferencesUserScore.CheckSetHighestWinDoubleBet(mBetBoard.mScorePanel.mWinScore);
					
					// Enable Touch
					setButtonEnabled(true, true, true);
					
					mBingoMusic.setLooping(true);
					mBingoMusic.seekTo(0);
					mBingoMusic.play();
				} else {
					// A wrong guess loses the whole win, clears the bets and lights, and ends the
					// turn through endTurn.
					mBetBoard.mScorePanel.mWinScore=0;
					mBetBoard.mScorePanel.reflashWinScore();
					
					mNoBingoSound.play();
					
					// Clear Light
					LightRightColumnOff();
					
					mBetBoard.clearAllFruitBet();
					endTurn();
				};
				
				// 达到最高次数
				if(mDoubleBetTimes>=MAX_DOUBLE_BET_TIMES && mIsUserBetBig == mIsBigFlag){
					setButtonEnabled(true, false, true);
				}
			}
		}
	}

	/**
	 * Always runs with mStep >= 0 because it is called right after a decrement from above 0. Each
	 * call toggles the side and shows a random digit from 0 to 9.
	 */
	private void BigSmallShow() {
		if (mStep >= 0) {
			mIsBigFlag = !mIsBigFlag;
			
			int ran = mRandom.nextInt(10);
			mDoubleBetLight.ReflashNumber(ran);

			// The left circle and left column light for big; the right circle and right column
			// light for small.
			if (mIsBigFlag) {
				mAnimatedLeftCircleLight.setCurrentTileIndex(1);
				mAnimatedRightCircleLight.setCurrentTileIndex(0);
			}
			else{
				mAnimatedLeftCircleLight.setCurrentTileIndex(0);
				mAnimatedRightCircleLight.setCurrentTileIndex(1);
			}

			// Big
			if(mIsBigFlag){
				for(int i=0;i<mLightLeftColumnHash.size();i++){
					mLightLeftColumnHash.get(i).setCurrentTileIndex(1);
				}
				for(int i=0;i<mLightRightColumnHash.size();i++){
					mLightRightColumnHash.get(i).setCurrentTileIndex(0);
				}
			}
			else{
				// Small
				for(int i=0;i<mLightLeftColumnHash.size();i++){
					mLightLeftColumnHash.get(i).setCurrentTileIndex(0);
				}
				for(int i=0;i<mLightRightColumnHash.size();i++){
					mLightRightColumnHash.get(i).setCurrentTileIndex(1);
				}
			}
		}
	}

	// Turn off the left and right column lights
	void LightRightColumnOff() {
		for(int i=0;i<mLightLeftColumnHash.size();i++){
			mLightLeftColumnHash.get(i).setCurrentTileIndex(0);
		}
		for(int i=0;i<mLightRightColumnHash.size();i++){
			mLightRightColumnHash.get(i).setCurrentTileIndex(0);
		}
	}
	
	/**
	 * Spin tiles: 0 locked, 1 spin, 2 spin showing collect; IsShowScoreButton matters only while
	 * spin is enabled. Big and small show tile 1 when open and 0 when locked.
	 */
	void setButtonEnabled(boolean IsSpinEnabled,boolean IsBigSmallEnabled,boolean IsShowScoreButton){
		mIsEnableTouchSpin = IsSpinEnabled;
		mIsEnableTouchBigSmall = IsBigSmallEnabled;
		
		if( mIsEnableTouchSpin ) {
			if( IsShowScoreButton ) {
				mAnimatedButtonSpin.setCurrentTileIndex(2);
			}
			else {
				mAnimatedButtonSpin.setCurrentTileIndex(1);
			}
		}
		else {
			mAnimatedButtonSpin.setCurrentTileIndex(0);
		}
		
		if( mIsEnableTouchBigSmall){
			mAnimatedButtonBig.setCurrentTileIndex(1);
			mAnimatedButtonSmall.setCurrentTileIndex(1);
		}
		else{
			mAnimatedButtonBig.setCurrentTileIndex(0);
			mAnimatedButtonSmall.setCurrentTileIndex(0);
		}
	}

}
