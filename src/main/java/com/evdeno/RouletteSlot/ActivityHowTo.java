/*
 * Shows the how-to-play picture from the app's assets as the whole screen. A touch listener is
 * given this activity, and a touch on the picture ends the screen; onPress finishes the activity.
 */
package com.evdeno.RouletteSlot;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ActivityHowTo extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ImageView picture = new ImageView(this);
		try (InputStream in = getAssets().open("gfx/HowToPlay.png"))
		{
			picture.setImageBitmap(BitmapFactory.decodeStream(in));
		}
		catch (IOException e)
		{
			// A missing or unreadable asset stops the screen with an unchecked error instead of
			// showing an empty view.
			throw new IllegalStateException(e);
		}
		picture.setOnTouchListener(new HowToTouchListener(this));
		setContentView(picture);
	}
	
	final void onPress()
	{
		finish();
	}
}
