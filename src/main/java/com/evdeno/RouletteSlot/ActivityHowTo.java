package com.evdeno.RouletteSlot;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;

public class ActivityHowTo extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ImageView picture = new ImageView(this);
		try
		{
			picture.setImageBitmap(BitmapFactory.decodeStream(getAssets().open("gfx/HowToPlay.png")));
		}
		catch (IOException e)
		{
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
