/*
 * Shows the player's money and win score on two LED readouts driven by the score panel data. The
 * constructor registers this view with that data, and both readouts start at 0. Each override
 * passes its number straight to the matching readout.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.entity.scene.Scene;

public class ViewScorePanel extends IViewScorePanel
{
	VLedNumbers mVYourMoney;
	VLedNumbers mVWinScore;
	
	DataScorePanel mScorePanel;	

	ViewBetBoard mViewBetBoard;

	Scene mScene;
	EnumStoreImage mEnumImageStore;
	EnumStoreSound mEnumSoundStore;
	
	public ViewScorePanel(ViewBetBoard pViewBetBoad)
	{
		mViewBetBoard = pViewBetBoad;
		mScorePanel = mViewBetBoard.mBetBoard.mScorePanel;
		mScorePanel.setViewReff(this);
		mScene = mViewBetBoard.mScene;
		mEnumImageStore = mViewBetBoard.mEnumImageStore;
		mEnumSoundStore = mViewBetBoard.mEnumSoundStore;
		
		InitialView();
	}

	private void InitialView()
	{
		// The money readout sits to the right of the win readout, on the same row at y 125.
		mVYourMoney = new VLedNumbers(mViewBetBoard, 360, 125, 7);
		mVWinScore = new VLedNumbers(mViewBetBoard, 190, 125, 6);
		
		ReflashYourMoney(0);
		ReflashWinScore(0);
	}

	@Override
	public void ReflashYourMoney(int YourMoney) 
	{
		mVYourMoney.ReflashNumber(YourMoney);
	}

	@Override
	public void ReflashWinScore(int WinScore)
	{
		mVWinScore.ReflashNumber(WinScore);
	}
}
