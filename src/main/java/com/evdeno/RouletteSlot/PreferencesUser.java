/*
 * Holds credits, bonus and piggy bank ownership flags. The defaults give 200 credits and the
 * copper piggy bank, then save through PreferenceHolder.
 */
package com.evdeno.RouletteSlot;

import android.content.Context;

public class PreferencesUser extends PreferenceHolder
{
	int Credits;
	int Bonus;

	boolean IsHaveCopperPiggyBank;
	boolean IsHaveSilverPiggyBank;
	boolean IsHaveGoldPiggyBank;
	
	public PreferencesUser(Context context) {
		super(context, "");	
	}
	
	@Override
	void SetDefaultValueAndSave(){
		Credits = 200;
		IsHaveCopperPiggyBank = true;
		super.SaveToPreferences();
	}
}
