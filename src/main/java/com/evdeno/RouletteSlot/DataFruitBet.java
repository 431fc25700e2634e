/*
 * Holds one fruit's stake below a fixed cap. Every change to the stake calls the view's
 * ReflashNumber, so setViewReff must come first.
 */
package com.evdeno.RouletteSlot;

public class DataFruitBet {

	enumKind m_enKind;
	int mLimitBetAmount;	// 最大ベット許可数量
	int mAccBetAmount; 		// 現在のベット設定数量
	IViewFruitBet mIViewFruit;
	
	public enumKind getKind() {
		return m_enKind;
	}

	public int getAccBetAmount() {
		return mAccBetAmount;
	}

	//---------------------------
	// Constructor
	//---------------------------
	public DataFruitBet(enumKind enKind, int LimitBetAmount) {
		m_enKind = enKind;
		mLimitBetAmount = LimitBetAmount;
	}
	
	public void setViewReff(IViewFruitBet pIViewFruit) {
		mIViewFruit = pIViewFruit;
	}
	
	public void clearBet() {
		mAccBetAmount = 0;
		mIViewFruit.ReflashNumber();
	}
	
	// 賭け数量を設定し、設定可能な本当の数量を返す
	public int AddBetAmount(int BetAmount) {
		int allowBetAmount;
		// Example: cap 9, stake 7, adding 5 makes 12, which is over 9. The stake becomes 9 and 2
		// is returned, so the caller knows how much was taken.
		if (mAccBetAmount + BetAmount <= mLimitBetAmount)
		{
			mAccBetAmount += BetAmount;
			allowBetAmount = BetAmount;
		}
		else
		{
			allowBetAmount = mLimitBetAmount - mAccBetAmount;
			mAccBetAmount = mLimitBetAmount;
		}
		mIViewFruit.ReflashNumber();
		return allowBetAmount;
	}
	
}
