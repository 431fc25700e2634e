/*
 * Runs a 30-second on-screen countdown that pays the player when it ends. The sprite and LED
 * readout are built hidden. CountDown shows them and registers a one-second repeating timer whose
 * ticks go through a lock to ReflashCountDown. At zero, ReflashCountDown removes the timer, adds
 * 60 to the money, refreshes the display and hides both again.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;

public class ViewPiggyBank
{
	Sprite mPiggyBankSprite;
	VLedNumbers mVLedNumbers;
	
	int mCountDownSeconds;
	
	/**
	 * True from CountDown until the payout tick.
	 */
	boolean IsCountDowning;
	
	TimerHandler pTimerHandler;
	private Object mLockObject = new Object();
	
	ViewBetBoard mViewBetBoard;
	Scene mScene;
	
	public ViewPiggyBank(ViewBetBoard pViewBetBoad)
	{		
		mViewBetBoard = pViewBetBoad;
		mScene = mViewBetBoard.mScene;
		InitialView();
	}
	
	private void InitialView()
	{
		int Px = 10;
		int Py = 635;
		mPiggyBankSprite = new Sprite(Px, Py, mViewBetBoard.mEnumImageStore.getRegion(enumImage.CopperPiggyBank));
		mScene.getLastChild().attachChild(mPiggyBankSprite);
		mPiggyBankSprite.setVisible(false);
		
		mVLedNumbers = new VLedNumbers(mViewBetBoard, Px + 47, Py + 29, 2);
		mVLedNumbers.setVisible(false);
	}
	
	void CountDown()
	{
		IsCountDowning = true;
		mCountDownSeconds = 30;
		mPiggyBankSprite.setVisible(true);
		mVLedNumbers.setVisible(true);
		
		pTimerHandler = new TimerHandler(1f, true, new ITimerCallback()
		{
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				SyncCountDown();
			}
		});
		
		mScene.registerUpdateHandler(pTimerHandler);
	}
	
	void SyncCountDown()
	{
		synchronized(mLockObject)
		{
			ReflashCountDown();
		}
	}

	void ReflashCountDown()
	{
		// After 30 ticks the count runs from 30 down to 0 and the zero tick pays out. This guard
		// makes any later tick do nothing.
		if (mCountDownSeconds > 0)
		{
			mCountDownSeconds--;
			mVLedNumbers.ReflashNumber(mCountDownSeconds);
			
			if (mCountDownSeconds == 0)
			{
				mScene.unregisterUpdateHandler(pTimerHandler);
				
				//добавить денюв
				mViewBetBoard.mBetBoard.mScorePanel.mYourMoney += 60;
				mViewBetBoard.mBetBoard.mScorePanel.reflashYourMoney();
							
				mPiggyBankSprite.setVisible(false);
				mVLedNumbers.setVisible(false);

				IsCountDowning = false;
			}
		}
	}

}
