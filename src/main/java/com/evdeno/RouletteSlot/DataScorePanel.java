/*
 * Tracks credits and winnings, and each change that updates credits or winnings is pushed to the
 * view, so setViewReff must come first.
 */
package com.evdeno.RouletteSlot;

public class DataScorePanel {

	int mYourMoney;
	int mWinScore;
	IViewScorePanel mIViewScorePanel;

	//---------------------------
	// Method
	//---------------------------
	public int getWinScore() {
		return mWinScore;
	}

	public int getYourMoney() {
		return mYourMoney;
	}

	public void setViewReff(IViewScorePanel pIViewScorePanel) {
		mIViewScorePanel = pIViewScorePanel;
	}
	
	// BetできるAmountを返す
	public int setAllowBet(int WannaBet) {
		
		int allowBet;
		// Example: 3 credits and a wish to bet 5 returns 3 and leaves 0 credits.
		if (mYourMoney >= WannaBet) {
			mYourMoney -= WannaBet;
			allowBet = WannaBet;
		}
		else
		{
			allowBet = mYourMoney;
			mYourMoney = 0;
		}
		mIViewScorePanel.ReflashYourMoney(mYourMoney);
		return allowBet;
	}
	
	public void reflashYourMoney() {
		mIViewScorePanel.ReflashYourMoney(mYourMoney);
	}
	
	public void reflashWinScore() {
		mIViewScorePanel.ReflashWinScore(mWinScore);
	}
	
	public void transferScore() {
		// Moves all winnings into credits. For example, 10 credits and 40 winnings become 50 and
		// 0.
		mYourMoney += mWinScore;
		mWinScore = 0;
		
		reflashYourMoney();
		reflashWinScore();
	}

}
