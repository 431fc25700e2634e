/*
 * Holds the stakes on eight fruits, fills them in when a run starts, and works out the payout for
 * a spin result. Each DataFruitBet keeps its own stake, capped at 9. DataScorePanel holds credits
 * and winnings, and the IViewBetBoard view is told when a run starts and when a turn ends.
 * startRun either copies the current stakes into mLastBetFruitArray or, when nothing is bet,
 * places the last stakes again by taking credits. CheckWinScore turns a result kind into stake
 * times multiplier. setViewReff must be called before startRun or endTurn, and each fruit needs
 * its view before its stake changes.
 */
package com.evdeno.RouletteSlot;

import android.content.Context;

import java.util.ArrayList;

public class DataBetBoard {
	
	IViewBetBoard mIViewBetBoard;
	
	/**
	 * Multipliers on a fruit's own stake for a full-size result. For example, 3 on Bar with a Bar
	 * result pays 100 * 3 = 300.
	 */
	int mAppleUnitAward =5;   			// Base Award * 5	Unit
	int mLowFruitUnitAward =15;		    // Base Award * 15 	Unit
	int mHeighFruitUnitAward =30;		// Base Award * 30 	Unit 
	int mBarUnitAward =100;             // Base Award * 100 Unit 

	/**
	 * Multipliers for small results, still applied to the matching full-size fruit's stake. For
	 * example, SmallBar with 3 on Bar pays 50 * 3 = 150.
	 */
	int mSmallAppleUnitAward =2;      // Base Award * 2 	Unit
	int mSmallLowFruitUnitAward =5;   // Base Award * 5 	Unit
	int mSmallHeighFruitUnitAward =10;//Base Award * 10 	Unit
	int mSmallBarUnitAward =50;       //Base Award * 50 	Unit
	
	PreferencesGameOptions mPreferencesGameOptions;
	PreferencesStatistics mPreferencesStatistics;
	PreferencesUserScore mPreferencesUserScore;
	PreferencesUser mPreferencesUser;
	CoreRandom mCoreRandom;
	
	DataRedRun mRedRun;
	DataScorePanel mScorePanel;
	DataFruitBet mFruit01;
	DataFruitBet mFruit02;
	DataFruitBet mFruit03;
	DataFruitBet mFruit04;
	DataFruitBet mFruit05;
	DataFruitBet mFruit06;
	DataFruitBet mFruit07;
	DataFruitBet mFruit08;
	/**
	 * Order is Apple, Orange, Mango, Bell, then Watermelon, Star, LuckySeven, Bar. It must match
	 * mLastBetFruitArray, because startRun pairs the two lists by index.
	 */
	ArrayList<DataFruitBet> mFruitArray;
	
	/**
	 * These are separate objects from mFruitArray, so clearing the board leaves them as they are.
	 * startRun writes their mAccBetAmount directly.
	 */
	ArrayList<DataFruitBet> mLastBetFruitArray;
	
	DataBetBoard (Context pContext) {
		mPreferencesGameOptions = new PreferencesGameOptions(pContext);
		mPreferencesStatistics = new PreferencesStatistics(pContext);
		mPreferencesUserScore = new PreferencesUserScore(pContext);
		mPreferencesUser = new PreferencesUser(pContext);
		mCoreRandom = new CoreRandom();
		mRedRun = new DataRedRun();
		mScorePanel = new DataScorePanel();
		
		// The 9 is each fruit's stake cap.
		mFruit01 = new DataFruitBet(enumKind.Apple,9);
		mFruit02 = new DataFruitBet(enumKind.Orange,9);
		mFruit03 = new DataFruitBet(enumKind.Mango,9);
		mFruit04 = new DataFruitBet(enumKind.Bell,9);
		
		mFruit05 = new DataFruitBet(enumKind.Watermelon,9);
		mFruit06 = new DataFruitBet(enumKind.Star,9);
		mFruit07 = new DataFruitBet(enumKind.LuckySeven,9);
		mFruit08 = new DataFruitBet(enumKind.Bar,9);
		
		mFruitArray = new ArrayList<DataFruitBet> ();
		
		mFruitArray.add(mFruit01);
		mFruitArray.add(mFruit02);
		mFruitArray.add(mFruit03);
		mFruitArray.add(mFruit04);
		
		mFruitArray.add(mFruit05);
		mFruitArray.add(mFruit06);
		mFruitArray.add(mFruit07);
		mFruitArray.add(mFruit08);
		
		mLastBetFruitArray = new ArrayList<DataFruitBet> ();
		mLastBetFruitArray.add(new DataFruitBet(enumKind.Apple,9));
		mLastBetFruitArray.add(new DataFruitBet(enumKind.Orange,9));
		mLastBetFruitArray.add(new DataFruitBet(enumKind.Mango,9));
		mLastBetFruitArray.add(new DataFruitBet(enumKind.Bell,9));
		
		mLastBetFruitArray.add(new DataFruitBet(enumKind.Watermelon,9));
		mLastBetFruitArray.add(new DataFruitBet(enumKind.Star,9));
		mLastBetFruitArray.add(new DataFruitBet(enumKind.LuckySeven,9));
		mLastBetFruitArray.add(new DataFruitBet(enumKind.Bar,9));
	}
	
	void setLowFruitUnitAward(int UnitAward) {
		mLowFruitUnitAward = UnitAward;
	}
	void setHeighFruitUnitAward(int UnitAward) {
		mHeighFruitUnitAward = UnitAward;
	}
	
	public ArrayList<DataFruitBet> getFruitArray() {
		return mFruitArray;
	}
	
	public void setViewReff(IViewBetBoard pIViewBetBoard) {
		mIViewBetBoard = pIViewBetBoard;
	}
	
	//---------------------------
	// Method
	//---------------------------
	public void startRun() {
		
		// 開始時、ベット数量チェック
		// 0の場合、前回の賭け台を参考し設定する
		int totalBetAmount=0;
		for (int i=0; i < mFruitArray.size(); i++)
		{
			totalBetAmount += mFruitArray.get(i).mAccBetAmount;
		}
		if (totalBetAmount>0)
		{
			// 前回ベット情報バッファーを上書きする
			for (int i=0; i < mLastBetFruitArray.size(); i++)
			{
				// Replaces the last-bet copy with this run's stakes, fruit by fruit.
				mLastBetFruitArray.get(i).mAccBetAmount = mFruitArray.get(i).mAccBetAmount;
			}
			
		}
		else
		{
			// 前回ベット情報バッファーを賭け台に設定
			int lastTotalBetAmount=0;
			for (int i=0; i < mLastBetFruitArray.size(); i++)
			{
				// Example: last Apple stake 3 with 2 credits left. setAllowBet returns 2 and
				// leaves 0 credits, Apple receives 2, and every later fruit receives 0. The board
				// is empty here, so the cap of 9 never cuts a stake of 9 or less.
				int betAmount = mLastBetFruitArray.get(i).mAccBetAmount;

				// 持ち点とベット設定の制限
				int allowBet = mScorePanel.setAllowBet(betAmount);
					
				// ベット数量を賭け台に追加
				int allowFruitBet = mFruitArray.get(i).AddBetAmount(allowBet);
				
				lastTotalBetAmount += allowFruitBet;

			}
			
			// 前回賭けも0の場合
			if (lastTotalBetAmount == 0)
			{
				// リターン (動作しない)
				return;
			}
		}
		
		mIViewBetBoard.startRun(); 
	}
	
	public void endTurn() {
		// Stakes are cleared before the view hears that the turn ended.
		clearAllFruitBet(); 
		
		mIViewBetBoard.endTurn();

	}
	
	/**
	 * Small and OneMore kinds have no case here and return 0.
	 */
	public int getBetAmount(enumKind enKind) {
		int BetAmount = 0;
		switch (enKind) { 
		case Apple:
			BetAmount = mFruit01.getAccBetAmount();
			break;
		case Mango:
			BetAmount = mFruit03.getAccBetAmount();
			break;
		case Bell:
			BetAmount = mFruit04.getAccBetAmount();
			break;
		case Orange:
			BetAmount = mFruit02.getAccBetAmount();
			break;
		case Watermelon:
			BetAmount = mFruit05.getAccBetAmount();
			break;
		case Star:
			BetAmount = mFruit06.getAccBetAmount();
			break;
		case LuckySeven:
			BetAmount = mFruit07.getAccBetAmount();
			break;
		case Bar:
			BetAmount = mFruit08.getAccBetAmount();
			break;
		}
		return BetAmount;
	}
	
	// 得点を確認する
	public int CheckWinScore (enumKind enKind) {
		// Only returns the payout and does not change any score. Example: 4 on Mango pays 15 * 4 =
		// 60 on a Mango result and 5 * 4 = 20 on SmallMango. LeftOneMore and RightOneMore pay 0.
		int totalAward =0;
		switch (enKind) { 
		case Apple:
			totalAward += mAppleUnitAward * getBetAmount(enKind);
			break;
		case Mango:
		case Bell:
		case Orange:
			totalAward += mLowFruitUnitAward * getBetAmount(enKind);
			break;
		case Watermelon:
		case Star:
		case LuckySeven:
			totalAward += mHeighFruitUnitAward * getBetAmount(enKind);
			break;
		case Bar:
			totalAward += mBarUnitAward * getBetAmount(enKind);
			break;

		case SmallApple:
			totalAward += mSmallAppleUnitAward * getBetAmount(enumKind.Apple);
			break;
			
		case SmallMango:
			totalAward += mSmallLowFruitUnitAward * getBetAmount(enumKind.Mango);
			break;
		case SmallBell:
			totalAward += mSmallLowFruitUnitAward * getBetAmount(enumKind.Bell);
			break;
		case SmallOrange:
			totalAward += mSmallLowFruitUnitAward * getBetAmount(enumKind.Orange);
			break;
			
			
		case SmallWatermelon:
			totalAward += mSmallHeighFruitUnitAward * getBetAmount(enumKind.Watermelon);
			break;
		case SmallStar:
			totalAward += mSmallHeighFruitUnitAward * getBetAmount(enumKind.Star);
			break;
		case SmallLuckySeven:
			totalAward += mSmallHeighFruitUnitAward * getBetAmount(enumKind.LuckySeven);
			break;
		case SmallBar:
			totalAward += mSmallBarUnitAward * getBetAmount(enumKind.Bar);
			break;

		case LeftOneMore:
		case RightOneMore:
			
			break;
		}
		return totalAward;
	}
	
	// 賭けかすを消す
	public void clearAllFruitBet() {
		for (int i=0; i < mFruitArray.size(); i++)
		{
			DataFruitBet fruit = mFruitArray.get(i);
			fruit.clearBet();
		}
	}
	/**
	 * Clears the first four fruits (Apple, Orange, Mango, Bell). ClearLeftBet clears the other
	 * four.
	 */
	void ClearRightBet() {
		mFruit01.clearBet();
		mFruit02.clearBet();
		mFruit03.clearBet();
		mFruit04.clearBet();
	}
	void ClearLeftBet() {
		mFruit05.clearBet();
		mFruit06.clearBet();
		mFruit07.clearBet();
		mFruit08.clearBet();
	}
	
	//---------------------------
	// スコアをプリフェレンスに保存する設定
	//---------------------------
	void SaveToPref() {
		// Credits and winnings are copied into the user preferences before saving. The score and
		// statistics preferences are saved as they stand.
		mPreferencesUser.Credits = mScorePanel.mYourMoney;
		mPreferencesUser.Bonus = mScorePanel.mWinScore;
		mPreferencesUser.SaveToPreferences();
		
		mPreferencesUserScore.SaveToPreferences();
		mPreferencesStatistics.SaveToPreferences();

	}
	//---------------------------
	// プリフェレンスのスコアを利用
	//---------------------------
	void LoadFromPref() {
		
		mPreferencesUser.LoadFromPreferences();
		// The loaded values go straight to the score panel and are shown, so the score panel's
		// view must already be set.
		mScorePanel.mYourMoney = mPreferencesUser.Credits;
		mScorePanel.mWinScore = mPreferencesUser.Bonus;
		mScorePanel.reflashYourMoney();
		mScorePanel.reflashWinScore();
		
		mPreferencesUserScore.LoadFromPreferences();
		mPreferencesStatistics.LoadFromPreferences();
		mPreferencesGameOptions.LoadFromPreferences();
	}

}
