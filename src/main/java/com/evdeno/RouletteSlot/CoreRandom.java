package com.evdeno.RouletteSlot;

import java.util.Random;

/**
 * Picks one result per spin from a draw of 10000 equal slots. Each percent below equals 100 slots.
 */
public class CoreRandom {

	private Random mRandom = new Random();
	
	private float BarProb =0.5f;		        // Bar 0.5%
	private float SevenProb =1.66f;		     	// Seven 1.66%
	private float StarProb =1.66f;		    	// Star  1.66%
	private float WatermelonProb =1.66f;        // Watermelon 1.66%
	private float OrangeProb =3.33f;  		    // Orange 3.33%
	private float BellProb =3.33f;  			// Bell 3.33%
	private float MangoProb =3.33f;             // Mango 3.33%
	private float AppleProb =10.0f;        		// Apple 10.0%

	private float SmallBarProb =1.0f;	// Small BAR 1%
	private float SmallSevenProb =5.0f;         // Small Seven 5.0%
	private float SmallStarProb =5.0f;         // Small Star 5.0%
	private float SmallWatermelonProb =5.0f; // Small Watermelon 5.0%
	private float SmallOrangeProb =10.0f;         // Small Orange 10.0%
	private float SmallBellProb =10.0f;			// Small Bell 10.0%
	private float SmallMangoProb =10.0f;         // Small Mango 10.0%

	private float RightOneMoreProb =2.0f;       // Right One More 2%
	private float LeftOneMoreProb =2.0f;        // Left One More 2%

	
	/**
	 * The acc fields are running totals. They rely on field initializers running top to bottom, so
	 * they must stay below the Prob fields and in this order.
	 */
	private float acc1 =BarProb;						// Bar
	private float acc2 =acc1+SevenProb;             // Seven
	private float acc3 =acc2+StarProb;					// Star
	private float acc4 =acc3+WatermelonProb;	// Watermelon
	private float acc5 =acc4+OrangeProb;           // Orange
	private float acc6 =acc5+BellProb;	            // Bell
	private float acc7 =acc6+MangoProb;	            // Mango
	private float acc8 =acc7+AppleProb;	            // Apple

	private float acc9 =acc8+SmallBarProb;		// Small Bar
	private float acc10 =acc9+SmallSevenProb; // Small Seven
	private float acc11 =acc10+SmallStarProb;	// Small Star
	private float acc12 =acc11+SmallWatermelonProb;// Small Watermelon
	private float acc13 =acc12+SmallOrangeProb;// Small Orange
	private float acc14 =acc13+SmallBellProb; // Small Bell	
	private float acc15 =acc14+SmallMangoProb; // Small Mango            

	private float acc16 =acc15+RightOneMoreProb;    // Right One More
	private float acc17 =acc16+LeftOneMoreProb;     // Left One More	

	private float SmallAppleProb =100.0f-acc17;
	
	
	//---------------------------
	// Method
	//---------------------------
	public enumKind getRandomKind() {
	    int ran = mRandom.nextInt(10000);
	    // 0..9999 maps to 0.00..99.99 in steps of 0.01. Example: ran 50 gives 0.5, which is not
	    // below acc1 (0.5), so the result is LuckySeven.
	    float fran = ran/100.0f;
	    // The first threshold above fran wins. Anything at or above acc17 (75.47) goes to
	    // SmallApple, about 24.53% of draws.
	    return (
	    	fran < acc1 ? enumKind.Bar :	
	    	fran < acc2 ? enumKind.LuckySeven :
	    	fran < acc3 ? enumKind.Star :
	    	fran < acc4 ? enumKind.Watermelon :
	    	fran < acc5 ? enumKind.Orange :
	    	fran < acc6 ? enumKind.Bell :
	    	fran < acc7 ? enumKind.Mango :
	    	fran < acc8 ? enumKind.Apple :
	    	
	    	fran < acc9 ? enumKind.SmallBar : 
	    	fran < acc10? enumKind.SmallLuckySeven :
	    	fran < acc11? enumKind.SmallStar :
	    	fran < acc12? enumKind.SmallWatermelon :
	    	fran < acc13? enumKind.SmallOrange :
	    	fran < acc14? enumKind.SmallBell :
	    	fran < acc15? enumKind.SmallMango :
	    	
	    	fran < acc16? enumKind.RightOneMore:
	    	fran < acc17? enumKind.LeftOneMore:
	    	enumKind.SmallApple
	    	);
	}
	
}
