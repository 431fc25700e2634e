/*
 * Picks a weighted random SlotSymbol for each spin and also carries two static helpers, an int
 * parser with a fallback and a large-screen check. Each chance is a percentage. The constructor
 * sums the chances in order into cumulative limits. spin draws a value from 0.00 to 99.99 and
 * returns the first symbol whose limit exceeds it, with SmallApple taking the rest. The chance
 * fields and the limits must stay in the same order as the checks in spin.
 */
package com.evdeno.RouletteSlot;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Random;

public class SymbolGenerator
{
	private Random random = new Random();

	/**
	 * Percent weights out of 100; they sum to about 75.47, leaving about 24.53 percent for
	 * SmallApple.
	 */
	private float barChance = 0.5f;
	private float luckySevenChance = 1.66f;
	private float starChance = 1.66f;
	private float watermelonChance = 1.66f;
	private float orangeChance = 3.33f;
	private float bellChance = 3.33f;
	private float mangoChance = 3.33f;
	private float appleChance = 10;
	private float smallBarChance = 1;
	private float smallLuckySevenChance = 5;
	private float smallStarChance = 5;
	private float smallWatermelonChance = 5;
	private float smallOrangeChance = 10;
	private float smallBellChance = 10;
	private float smallMangoChance = 10;
	private float rightOneMoreChance = 2;
	private float leftOneMoreChance = 2;

	// Cumulative upper bounds; anything above the last one is SmallApple

	private float barLimit;
	private float luckySevenLimit;
	private float starLimit;
	private float watermelonLimit;
	private float orangeLimit;
	private float bellLimit;
	private float mangoLimit;
	private float appleLimit;
	private float smallBarLimit;
	private float smallLuckySevenLimit;
	private float smallStarLimit;
	private float smallWatermelonLimit;
	private float smallOrangeLimit;
	private float smallBellLimit;
	private float smallMangoLimit;
	private float rightOneMoreLimit;
	private float leftOneMoreLimit;

	/**
	 * Each limit is the previous limit plus this symbol's chance: bar 0.5, lucky seven 2.16, star
	 * 3.82, mango 15.47, apple 25.47, last 75.47; float addition makes these only approximate.
	 */
	public SymbolGenerator()
	{
		barLimit = barChance;
		luckySevenLimit = barLimit + luckySevenChance;
		starLimit = luckySevenLimit + starChance;
		watermelonLimit = starLimit + watermelonChance;
		orangeLimit = watermelonLimit + orangeChance;
		bellLimit = orangeLimit + bellChance;
		mangoLimit = bellLimit + mangoChance;
		appleLimit = mangoLimit + appleChance;
		smallBarLimit = appleLimit + smallBarChance;
		smallLuckySevenLimit = smallBarLimit + smallLuckySevenChance;
		smallStarLimit = smallLuckySevenLimit + smallStarChance;
		smallWatermelonLimit = smallStarLimit + smallWatermelonChance;
		smallOrangeLimit = smallWatermelonLimit + smallOrangeChance;
		smallBellLimit = smallOrangeLimit + smallBellChance;
		smallMangoLimit = smallBellLimit + smallMangoChance;
		// rightOneMore is summed before leftOneMore, matching the order of the checks in spin.
		rightOneMoreLimit = smallMangoLimit + rightOneMoreChance;
		leftOneMoreLimit = rightOneMoreLimit + leftOneMoreChance;
	}

	public final SlotSymbol spin()
	{
		// nextInt(10000) gives 0 to 9999; dividing by 100 yields 0.00 to 99.99 in steps of 0.01,
		// so a chance of 0.5 covers 50 of the 10000 draws.
		float value = random.nextInt(10000) / 100.0f;
		// Checks run from the lowest limit up; for example 20.00 is past mangoLimit 15.47 but
		// below appleLimit 25.47, so it gives Apple.
		if (value < barLimit)
			return SlotSymbol.Bar;
		else if (value < luckySevenLimit)
			return SlotSymbol.LuckySeven;
		else if (value < starLimit)
			return SlotSymbol.Star;
		else if (value < watermelonLimit)
			return SlotSymbol.Watermelon;
		else if (value < orangeLimit)
			return SlotSymbol.Orange;
		else if (value < bellLimit)
			return SlotSymbol.Bell;
		else if (value < mangoLimit)
			return SlotSymbol.Mango;
        else if (value < appleLimit)
            return SlotSymbol.Apple;
        else if (value < smallBarLimit)
            return SlotSymbol.SmallBar;
        else if (value < smallLuckySevenLimit)
            return SlotSymbol.SmallLuckySeven;
        else if (value < smallStarLimit)
            return SlotSymbol.SmallStar;
        else if (value < smallWatermelonLimit)
            return SlotSymbol.SmallWatermelon;
        else if (value < smallOrangeLimit)
            return SlotSymbol.SmallOrange;
        else if (value < smallBellLimit)
            return SlotSymbol.SmallBell;
        else if (value < smallMangoLimit)
            return SlotSymbol.SmallMango;
        else if (value < rightOneMoreLimit)
            return SlotSymbol.RightOneMore;
        else if (value < leftOneMoreLimit)
            return SlotSymbol.LeftOneMore;
        else
            return SlotSymbol.SmallApple;
	}
	
	   /**
	    * Returns defaultValue for null or for text Integer.parseInt rejects, such as non-digits or
	    * values past the int range: parseInt("42", 0) is 42, parseInt("abc", 7) is 7.
	    */
	   public static int parseInt(Object object, int defaultValue) {
		   int result = defaultValue;
		    if (object == null) {
		      return result;
		    }
		    try {
		      String text = object.toString();
		      if (object != "")
		        result = Integer.parseInt(text);
		    } catch (Exception e) {
		      // just ignore
		    }
		    return result;
	   } 
	   
	    /**
	     * True for large and extra-large screens: the mask keeps only the size bits, and any size
	     * at or above SCREENLAYOUT_SIZE_LARGE counts.
	     */
	    public static boolean isLargeScreen(Context context)
	    {
	    	boolean result = false;
	    	try {

	    		int screenLayout = context.getResources().getConfiguration().screenLayout;
	    		screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;
	    		result = screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	    		} catch(Exception e)
	    		{
	    			// On any exception the trace is printed and false is returned.
	    			e.printStackTrace();
	    		}
	    		return result;
	    }
	    
}
