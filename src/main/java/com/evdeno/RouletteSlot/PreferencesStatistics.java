/*
 * Keeps spin statistics: per-symbol hit counters plus two newest-first histories of at most 30
 * entries each, one of symbols and one of integers. The lists live in memory and are stored as
 * comma-separated strings. SaveToPreferences turns them into strings before delegating to
 * PreferenceHolder's save. LoadFromPreferences lets the base load fill the strings, then parses
 * them back into the lists.
 */
package com.evdeno.RouletteSlot;

import android.content.Context;

import java.util.ArrayList;

public class PreferencesStatistics extends PreferenceHolder {
	String mStringRecentList;
	String mStringRecentBigSmallList;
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
	private final int mMaxListCount = 30;
	ArrayList mRecentList = new ArrayList();
	private final int mMaxBigSmallListCount = 30;
	ArrayList mRecentBigSmallList = new ArrayList();
	
	public PreferencesStatistics(Context context) {
		super(context, "Slot01");	
	}
	
	/**
	 * Resets only the apple and mango counters before saving; the other counters and both lists
	 * keep their current values.
	 */
	@Override
	void SetDefaultValueAndSave() {		
		AppleCount = 0;
		MangoCount = 0;
		super.SaveToPreferences();
	}
	
	/**
	 * Inserts at the front so index 0 is always the newest. When 30 entries are already held, the
	 * last (oldest) one is dropped first, so a full list stays at 30.
	 */
	void AddBigSmall(int value) {
		if (mRecentBigSmallList.size() >= mMaxBigSmallListCount)
			mRecentBigSmallList.remove(mRecentBigSmallList.size() - 1);
		mRecentBigSmallList.add(0, value);
	}
	
	/**
	 * Same newest-first, capped-at-30 rule as AddBigSmall, applied to symbols.
	 */
	void AddKind(SlotSymbol aKind) {
		if (mRecentList.size() >= mMaxListCount)
			mRecentList.remove(mRecentList.size() - 1);
		mRecentList.add(0, aKind);
	}
	
	/**
	 * Increments the counter matching the symbol; a symbol with no case here changes nothing.
	 */
	void AutoPlus(SlotSymbol aKind) {
		switch (aKind) {
		case Apple: AppleCount++;break;
		case Mango: MangoCount++;break;
		case Bell: BellCount++;break;
		case Orange: OrangeCount++;break;
		case Watermelon: WatermelonCount++;break;
		case Star: StarCount++;break;
		case LuckySeven: LuckySevenCount++;break;
		case Bar: BarCount++;break;
		case LeftOneMore: LeftOneMoreCount++;break;
		case RightOneMore: RightOneMoreCount++;break;
        case SmallApple: SmallAppleCount++;break;
        case SmallMango: SmallMangoCount++;break;
        case SmallBell: SmallBellCount++;break;
        case SmallOrange: SmallOrangeCount++;break;
        case SmallWatermelon: SmallWatermelonCount++;break;
        case SmallStar: SmallStarCount++;break;
        case SmallLuckySeven: SmallLuckySevenCount++;break;
        case SmallBar: SmallBarCount++;break;
		}
	}

	@Override
	protected void LoadFromPreferences() {
		// The base load must run first so both string fields hold the stored text before they are
		// split.
		super.LoadFromPreferences();
		
		// Saved text ends with a comma, and split drops trailing empty pieces. An empty string
		// splits to one empty piece, which the length check skips.
		String[] nums = mStringRecentList.split(",");
	    for(int i= 0; i < nums.length; i++) {
	    	if (nums[i].length() == 0)
	    		continue;
	    	int value = SymbolGenerator.parseInt(nums[i], 0);
	    	SlotSymbol symbol;
	    	// Numbers are ordinals as written by SaveToPreferences. This table maps 0 to 16 by
	    	// case, and any other value becomes SmallBar.
	    	switch(value) {
		    	case 0: symbol = SlotSymbol.Apple; break;
		    	case 1: symbol = SlotSymbol.Mango; break;
		    	case 2: symbol = SlotSymbol.Bell; break;
		    	case 3: symbol = SlotSymbol.Orange; break;
		    	case 4: symbol = SlotSymbol.Watermelon; break;
		    	case 5: symbol = SlotSymbol.Star; break;
		    	case 6: symbol = SlotSymbol.LuckySeven; break;
		    	case 7: symbol = SlotSymbol.Bar; break;
		    	case 8: symbol = SlotSymbol.LeftOneMore; break;
		    	case 9: symbol = SlotSymbol.RightOneMore; break;
		        case 10: symbol = SlotSymbol.SmallApple; break;
		        case 11: symbol = SlotSymbol.SmallMango; break;
		        case 12: symbol = SlotSymbol.SmallBell; break;
		        case 13: symbol = SlotSymbol.SmallOrange; break;
		        case 14: symbol = SlotSymbol.SmallWatermelon; break;
		        case 15: symbol = SlotSymbol.SmallStar; break;
		        case 16: symbol = SlotSymbol.SmallLuckySeven; break;
		        default: symbol = SlotSymbol.SmallBar; break;
	    	}
	    	mRecentList.add(symbol);
	    }
	    
		// The big/small history is stored as plain integers and read back unchanged, e.g. "3,1,"
		// gives [3, 1].
		String[] bigSmallNums = mStringRecentBigSmallList.split(",");
	    for(int i= 0; i < bigSmallNums.length; i++) {
	    	if (bigSmallNums[i].length() == 0)
	    		continue;
	    	int value = SymbolGenerator.parseInt(bigSmallNums[i], 0);
	    	mRecentBigSmallList.add(value);
	    }
	}

	@Override
	protected void SaveToPreferences() {	    
	    // Rebuilds both strings from the lists, writing each element followed by a comma, before
	    // the base save runs; e.g. a big/small list [2, 5] becomes "2,5,".
	    mStringRecentList = "";
	    for(int i = 0; i < mRecentList.size(); i++)
	    	mStringRecentList += ((SlotSymbol)mRecentList.get(i)).ordinal() + ",";
	    
	    mStringRecentBigSmallList = "";
	    for(int i = 0; i < mRecentBigSmallList.size(); i++)
	    	mStringRecentBigSmallList += ((Integer)mRecentBigSmallList.get(i)).toString() + ",";
	    	    
	    super.SaveToPreferences();
	}
}
