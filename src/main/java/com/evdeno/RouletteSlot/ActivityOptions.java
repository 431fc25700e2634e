/*
 * Lets the player switch two game options, touch vibration and screen stretching, with check boxes
 * that start from the saved preferences. Every change of either box writes the states of both
 * boxes back and saves them at once, so the game reads them on its next start.
 */
package com.evdeno.RouletteSlot;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class ActivityOptions extends Activity implements CompoundButton.OnCheckedChangeListener
{
	private PreferencesGameOptions options;
	private CheckBox vibration;
	private CheckBox stretchScreen;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.options = new PreferencesGameOptions(this);
		// Loads before the boxes are built, so each box starts checked as it was saved.
		this.options.LoadFromPreferences();
		this.vibration = createCheckBox("Vibrate on touch", this.options.IsTouchButtonVibration);
		this.stretchScreen = createCheckBox("Stretch screen", this.options.IsStretchScreen);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(this.vibration);
		layout.addView(this.stretchScreen);
		setContentView(layout);
	}
	
	private CheckBox createCheckBox(String text, boolean checked)
	{
		CheckBox checkBox = new CheckBox(this);
		checkBox.setText(text);
		checkBox.setChecked(checked);
		checkBox.setOnCheckedChangeListener(this);
		return checkBox;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		// Both values are copied from the boxes, not only the one that changed, so one listener
		// serves both boxes.
		this.options.IsTouchButtonVibration = this.vibration.isChecked();
		this.options.IsStretchScreen = this.stretchScreen.isChecked();
		this.options.SaveToPreferences();
	}
}
