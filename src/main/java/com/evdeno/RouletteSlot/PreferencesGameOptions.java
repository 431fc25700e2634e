/*
 * Holds the vibration and stretch-screen options. Resetting to defaults turns touch vibration on
 * and stretching off, then saves through PreferenceHolder.
 */
package com.evdeno.RouletteSlot;

import android.content.Context;

public class PreferencesGameOptions extends PreferenceHolder
{
	boolean IsTouchButtonVibration;
	boolean IsStretchScreen; 
	
	public PreferencesGameOptions(Context context) {
		super(context, "");	
	}
	
	@Override
	void SetDefaultValueAndSave(){		
		IsTouchButtonVibration = true;
		IsStretchScreen = false;
		super.SaveToPreferences();
	}
}
