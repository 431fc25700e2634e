/*
 * Builds and holds the shared state of one game: preference-backed options, statistics, score and
 * user records, the symbol generator, the credit account and eight per-symbol counters. getCount
 * maps a symbol, large or small form, to its counter, and resetReels zeroes those counters.
 * saveAll copies credits and bonus into the user record before saving it along with score and
 * statistics; loadAll reads the user record first, copies it back into the account and refreshes
 * the display, then loads score, statistics and options. The account's display and each counter's
 * region must be wired before loadAll or resetReels runs.
 */
package com.evdeno.RouletteSlot;

import android.content.Context;

import java.util.ArrayList;

public final class GameState
{
	/**
	 * Integer game settings, package-visible, starting at these defaults.
	 */
	int betSmall = 5;
	int betMedium = 15;
	int betLarge = 30;
	int betMax = 100;
	int doubleBetMultiplier = 2;
	
	int winStep = 5;
	int creditStep = 10;
	int bonusStep = 50;
	int appleStep = 5;
	int smallAppleStep = 2;
	int smallBarStep = 50;
	
	PreferencesGameOptions gameOptions;
	PreferencesStatistics statistics;
	PreferencesUserScore userScore;
	/**
	 * Private, so it is reached only through saveAll and loadAll.
	 */
	private PreferencesUser user;
	SymbolGenerator symbolGenerator;
	StopState stopState;
	CreditsAccount credits;
	RouletteGame game;
	
	SymbolCounter appleReel;
	SymbolCounter orangeReel;
	SymbolCounter mangoReel;
	SymbolCounter bellReel;
	SymbolCounter watermelonReel;
	SymbolCounter starReel;
	SymbolCounter luckySevenReel;
	SymbolCounter barReel;
	
	/**
	 * The eight named counters in the order apple, orange, mango, bell, watermelon, star, lucky
	 * seven, bar, so resetReels can loop over them.
	 */
	ArrayList<SymbolCounter> reels;
	/**
	 * A second list of new counters with the same symbols and capacity; they are separate objects
	 * from the named fields, so getCount and resetReels do not touch them.
	 */
	ArrayList<SymbolCounter> reelSet;
	
	GameState(Context context)
	{
		gameOptions = new PreferencesGameOptions(context);
		statistics = new PreferencesStatistics(context);
		userScore = new PreferencesUserScore(context);
		user = new PreferencesUser(context);
		symbolGenerator = new SymbolGenerator();
		stopState = new StopState();
		credits = new CreditsAccount();
		
		// Each counter is built with a capacity of 9.
		appleReel = new SymbolCounter(SlotSymbol.Apple, 9);
		orangeReel = new SymbolCounter(SlotSymbol.Orange, 9);
		mangoReel = new SymbolCounter(SlotSymbol.Mango, 9);
		bellReel = new SymbolCounter(SlotSymbol.Bell, 9);
		watermelonReel = new SymbolCounter(SlotSymbol.Watermelon, 9);
		starReel = new SymbolCounter(SlotSymbol.Star, 9);
		luckySevenReel = new SymbolCounter(SlotSymbol.LuckySeven, 9);
		barReel = new SymbolCounter(SlotSymbol.Bar, 9);
		reels = new ArrayList<SymbolCounter>();
		reels.add(appleReel);
		reels.add(orangeReel);
		reels.add(mangoReel);
		reels.add(bellReel);
		reels.add(watermelonReel);
		reels.add(starReel);
		reels.add(luckySevenReel);
		reels.add(barReel);
		
		reelSet = new ArrayList<SymbolCounter>();
		reelSet.add(new SymbolCounter(SlotSymbol.Apple, 9));
		reelSet.add(new SymbolCounter(SlotSymbol.Orange, 9));
		reelSet.add(new SymbolCounter(SlotSymbol.Mango, 9));
		reelSet.add(new SymbolCounter(SlotSymbol.Bell, 9));
		reelSet.add(new SymbolCounter(SlotSymbol.Watermelon, 9));
		reelSet.add(new SymbolCounter(SlotSymbol.Star, 9));
		reelSet.add(new SymbolCounter(SlotSymbol.LuckySeven, 9));
		reelSet.add(new SymbolCounter(SlotSymbol.Bar, 9));
	}

	public final int getCount(SlotSymbol item)
	{
    	int result = 0;
    	// Large and small forms of a symbol share one counter; LeftOneMore and RightOneMore have
    	// no case and yield 0.
    	switch (item)
    	{
    		case Apple:
    		case SmallApple:
    			result = appleReel.count;
    			break;
    		case Orange:
    		case SmallOrange:
    			result = orangeReel.count;
    			break;
    		case Mango:
    		case SmallMango:
    			result = mangoReel.count;
    			break;
    		case Bell:
    		case SmallBell:
    			result = bellReel.count;
    			break;
    		case Watermelon:
    		case SmallWatermelon:
    			result = watermelonReel.count;
    			break;
    		case Star:
    		case SmallStar:
    			result = starReel.count;
    			break;
    		case LuckySeven:
    		case SmallLuckySeven:
    			result = luckySevenReel.count;
    			break;
    		case Bar:
    		case SmallBar:
    			result = barReel.count;
    			break;
    	}
    	return result;
		
	}

	public final void resetReels()
	{
		for (int i = 0; i < reels.size(); i++)
		{
			reels.get(i).reset();
		}
	}
	
	final void saveAll()
	{
	    // Credits and bonus must be copied into user before it saves, or the stored values would
	    // lag the account.
	    user.Credits = credits.credits;
	    user.Bonus = credits.bonus;
	    user.SaveToPreferences();
	    userScore.SaveToPreferences();
	    statistics.SaveToPreferences();
	}
	  
	final void loadAll()
	{
	    user.LoadFromPreferences();
	    // Copied only after user has loaded, then pushed to the display, which needs
	    // credits.display already set.
	    credits.credits = user.Credits;
	    credits.bonus = user.Bonus;
	    credits.refreshCredits();
	    credits.refreshBonus();
	    userScore.LoadFromPreferences();
	    statistics.LoadFromPreferences();
	    gameOptions.LoadFromPreferences();
	}
	
}
