/*
 * Tests the three plain screens. The how-to picture closes on a touch. Option changes are saved
 * and change how the game starts and reacts. The profile page shows the records left by a game
 * that was won and collected.
 */
package com.evdeno.RouletteSlot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void howToClosesOnATouch() {
		ActivityHowTo howTo = Player.start(ActivityHowTo.class, null);
		assertFalse(howTo.isFinishing());
		Player.touch(howTo, 240, 400);
		assertTrue(howTo.isFinishing());
	}

	private static CheckBox option(ActivityOptions options, int index) {
		// The options are the children of the vertical layout set as content: 0 is vibration and 1
		// is stretch screen.
		return (CheckBox) ((ViewGroup) ((ViewGroup) options.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
	}

	@Test
	public void optionsAreSavedAndTheGameFollowsThem() {
		// The menu's first start saves the defaults the option boxes start from: vibration on,
		// stretching off.
		Player.start(ActivityRouletteSlot.class, null);
		ActivityOptions options = Player.start(ActivityOptions.class, null);
		assertTrue(option(options, 0).isChecked());
		assertFalse(option(options, 1).isChecked());
		// Each click flips a box, and that change saves both values at once.
		option(options, 0).performClick();
		option(options, 1).performClick();

		options = Player.start(ActivityOptions.class, null);
		assertFalse(option(options, 0).isChecked());
		assertTrue(option(options, 1).isChecked());
		ActivitySlotGame game = Player.startGame();
		// With stretching on, the game picks FillResolutionPolicy.
		assertTrue(game.getEngine().getEngineOptions().getResolutionPolicy() instanceof FillResolutionPolicy);
		Player.bet(game, 0, 1);
		assertEquals(1, game.state.appleReel.count);
		// With vibration off the bet is still placed, but the device does not vibrate.
		assertFalse(shadowOf(game.game.vibrator).isVibrating());
	}

	@Test
	public void profileShowsTheRecordsOfAGame() throws Exception {
		ActivitySlotGame game = Player.gameWithAWin();
		Player.touch(game, game.game.spinButton);

		ActivityProfile profile = Player.start(ActivityProfile.class, null);
		ScrollView view = (ScrollView) ((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0);
		String records = ((TextView) view.getChildAt(0)).getText().toString();
		assertTrue(records, records.contains("Highest credits: 212"));
		assertTrue(records, records.contains("Highest win: 15"));
		// The leading newline ties the match to a line that starts with Orange, not to one whose
		// symbol name only ends in it.
		assertTrue(records, records.contains("\nOrange wins: 1"));
	}
}
