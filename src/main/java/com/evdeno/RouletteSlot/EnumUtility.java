/*
 * Maps a number to an enumKind and tests whether a kind falls into one of two groups of small
 * kinds. get_enumKind turns an index into a kind. The two Is... methods switch over fixed sets of
 * kinds and return false for every other kind.
 */
package com.evdeno.RouletteSlot;

public class EnumUtility {	
	//Normal的傳這裡取得對應的Enum
	public static enumKind get_enumKind(int Number){
		enumKind enKind;
		// Indexes 0 to 16 each map to one kind. For example, 3 gives Orange and 13 gives
		// SmallOrange.
		switch(Number){
		case 0: enKind = enumKind.Apple;	break;
		case 1: enKind = enumKind.Mango;	break;			
		case 2: enKind = enumKind.Bell;	break;
		case 3: enKind = enumKind.Orange;	break;			
		case 4: enKind = enumKind.Watermelon;	break;
		case 5: enKind = enumKind.Star;	break;			
		case 6: enKind = enumKind.LuckySeven;	break;			
		case 7: enKind = enumKind.Bar;	break;
		case 8: 
			enKind = enumKind.LeftOneMore;
			break;
		case 9: 
			enKind = enumKind.RightOneMore;
			break;
		case 10: enKind = enumKind.SmallApple;	break;
		case 11: enKind = enumKind.SmallMango;	break;			
		case 12: enKind = enumKind.SmallBell;	break;
		case 13: enKind = enumKind.SmallOrange;	break;						
		case 14: enKind = enumKind.SmallWatermelon;	break;
		case 15: enKind = enumKind.SmallStar;	break;			
		case 16: enKind = enumKind.SmallLuckySeven;	break;		
		// Any number outside 0 to 16 lands here, including negatives. For example, both 17 and -1
		// give SmallBar.
		default: 
			enKind = enumKind.SmallBar;	break;
		}	
		return enKind;
	}

	public static boolean IsSmallHighFruitKind(enumKind Kind){
		boolean bol = false;
		// A null Kind throws NullPointerException when the switch runs. It does not return false.
		switch(Kind){
		case SmallWatermelon: bol = true;	break;
		case SmallStar: 		bol = true;	break;
		case SmallLuckySeven: bol = true;	break;
		}
		return bol;
	}
	public static boolean IsSmallLowFruitKind(enumKind Kind){
		boolean bol = false;
		// SmallApple, SmallBar and the non-small kinds all fall through this switch, so they stay
		// false.
		switch(Kind){
		case SmallMango: bol = true;	break;
		case SmallBell: bol = true;	break;
		case SmallOrange: bol = true;	break;
		}
		return bol;
	}
}
