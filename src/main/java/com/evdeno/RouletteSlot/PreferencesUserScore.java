/*
 * Player score record kept in the preference set named Slot01 through PreferenceHolder: highest
 * credits, highest win and highest double-bet win, double-bet counters, and one win counter per
 * SlotSymbol. getCount and AutoPlusWinFruit map each of the 18 symbols to its own field, so small
 * and large forms are counted apart. The CheckSetHighest methods keep running maxima, and
 * SetDefaultValueAndSave seeds the highest-credits mark before saving.
 */
package com.evdeno.RouletteSlot;

import android.content.Context;

public class PreferencesUserScore extends PreferenceHolder
{
	
	/**
	 * Running maxima, raised only by the CheckSetHighest methods below.
	 */
	int HighestCredits;
	int HighestWin;
	int HighestWinDoubleBet;
	/**
	 * Not changed by any method in this class.
	 */
	int DoubleBetWinCount;
	int DoubleBetTotalCount;
	
	int AppleCount;
	int MangoCount;
	int BellCount;
	int OrangeCount;
	int WatermelonCount;
	int StarCount;
	int LuckySevenCount;
	int BarCount;
	int LeftOneMoreCount;
	int RightOneMoreCount;
	
	int SmallAppleCount;
	int SmallMangoCount;
	int SmallBellCount;
	int SmallOrangeCount;
	int SmallWatermelonCount;
	int SmallStarCount;
	int SmallLuckySevenCount;
	int SmallBarCount;

	public PreferencesUserScore(Context context)
	{
		super(context, "Slot01");
	}

	int getCount(SlotSymbol symbol)
	{
		int result = 0;
		// Each of the 18 SlotSymbol constants has its own case; a constant without one would
		// return 0.
		switch(symbol)
		{
		case Apple:
			result = AppleCount;
			break;
		case Mango:
			result = MangoCount;
			break;
		case Bell:
			result = BellCount;
			break;
		case Orange:
			result = OrangeCount;
			break;
		case Watermelon:
			result = WatermelonCount;
			break;
		case Star:
			result = StarCount;
			break;
		case LuckySeven:
			result = LuckySevenCount;
			break;
		case Bar:
			result = BarCount;
			break;
		case LeftOneMore:
			result = LeftOneMoreCount;
			break;
		case RightOneMore:
			result = RightOneMoreCount;
			break;
		case SmallApple:
			result = SmallAppleCount;
			break;
		case SmallMango:
			result = SmallMangoCount;
			break;
		case SmallBell:
			result = SmallBellCount;
			break;
		case SmallOrange:
			result = SmallOrangeCount;
			break;
		case SmallWatermelon:
			result = SmallWatermelonCount;
			break;
		case SmallStar:
			result = SmallStarCount;
			break;
		case SmallLuckySeven:
			result = SmallLuckySevenCount;
			break;
		case SmallBar:
			result = SmallBarCount;
			break;
		}
		return result;
	}
	
	/**
	 * Changes only the in-memory field; nothing in this method saves it.
	 */
	void AutoPlusWinFruit(SlotSymbol symbol)
	{
		switch(symbol)
		{
		case Apple:
			AppleCount++;
			break;
		case Mango:
			MangoCount++;			
			break;
		case Bell:
			BellCount++;			
			break;
		case Orange:
			OrangeCount++;
			break;
		case Watermelon:
			WatermelonCount++;
			break;
		case Star:
			StarCount++;
			break;
		case LuckySeven:
			LuckySevenCount++;
			break;
		case Bar:
			BarCount++;
			break;
		case LeftOneMore:
			LeftOneMoreCount++;
			break;
		case RightOneMore:
			RightOneMoreCount++;
			break;
		case SmallApple:
			SmallAppleCount++;
			break;
		case SmallMango:
			SmallMangoCount++;
			break;
		case SmallBell:
			SmallBellCount++;
			break;
		case SmallOrange:
			SmallOrangeCount++;
			break;
		case SmallWatermelon:
			SmallWatermelonCount++;
			break;
		case SmallStar:
			SmallStarCount++;
			break;
		case SmallLuckySeven:
			SmallLuckySevenCount++;
			break;
		case SmallBar:
			SmallBarCount++;
			break;
		}
	}

	void CheckSetHighestCredits(int creditsEnd)
	{
		// Strictly greater: a tie leaves the mark unchanged, so 300 against a stored 300 changes
		// nothing.
		if(creditsEnd > HighestCredits)
			HighestCredits = creditsEnd;
	}
	
	void CheckSetHighestWin(int win)
	{
		if(win > HighestWin)
			HighestWin = win;
	}
	
	void CheckSetHighestWinDoubleBet(int win)
	{
		if(win > HighestWinDoubleBet)
			HighestWinDoubleBet = win;
	}
	
	@Override
	void SetDefaultValueAndSave()
	{
		// Only HighestCredits is seeded, at 200; every other field keeps its current value, 0 on a
		// newly built object, and then the superclass save runs.
		HighestCredits = 200;
		
		super.SaveToPreferences();
	}

}
