package com.evdeno.RouletteSlot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.robolectric.Robolectric;

// What a player does: starts screens, touches them and lets time pass.
final class Player {
	static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
		// setup runs the activity through create, start and resume.
		return Robolectric.buildActivity(activityClass, intent).setup().get();
	}

	static ActivitySlotGame startGame() {
		return Robolectric.buildActivity(ActivitySlotGame.class).setup().get();
	}

	// a new player's first start of the menu saves the defaults; then the game starts with these credits saved
	static ActivitySlotGame newGame(int credits) {
		ActivityRouletteSlot menu = start(ActivityRouletteSlot.class, null);
		PreferencesUser user = new PreferencesUser(menu);
		user.LoadFromPreferences();
		user.Credits = credits;
		user.SaveToPreferences();
		return startGame();
	}

	static void touch(Activity activity, float x, float y) {
		// The first child of the content view is the view set by setContentView.
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Down, then up 50 ms later. The game's buttons act on the down alone.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	static void touch(Activity activity, Shape shape) {
		// Touches the centre of the shape.
		touch(activity, shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
	}

	// the bet areas of the apple, orange ... bar, as RouletteGame places them
	static final int[] BET_AREA_X = { 423, 363, 303, 246, 184, 126, 67, 7 };

	static void bet(ActivitySlotGame game, int fruit, int times) {
		for (int i = 0; i < times; i++)
			touch(game, BET_AREA_X[fruit] + 23, 511 + 47);
	}

	static void pass(float seconds) {
		// Advances the main looper's clock and runs what falls due. Seconds are truncated to whole
		// ms: 29.5 gives 29500.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static void spin(ActivitySlotGame game) {
		touch(game, game.game.spinButton);
		// 12 seconds are given for the spin to finish.
		pass(12);
	}

	// a new game with 200 credits, 3 bets on the orange and a spin that lands on it: a win of 15 pending
	static ActivitySlotGame gameWithAWin() throws Exception {
		ActivitySlotGame game = newGame(200);
		bet(game, 1, 3);
		choose(game.state, SlotSymbol.Orange);
		spin(game);
		return game;
	}

	// the symbol generator's next spins all choose this symbol
	static void choose(GameState state, SlotSymbol symbol) throws Exception {
		Field field = SymbolGenerator.class.getDeclaredField("random");
		field.setAccessible(true);
		FixedRandom random = new FixedRandom();
		field.set(state.symbolGenerator, random);
		// Tries values 0, 1, 2 and so on until spin() gives the symbol. This never ends if no
		// value does.
		while (state.symbolGenerator.spin() != symbol)
			random.value++;
	}

	// the number a DigitDisplay shows
	static int shown(DigitDisplay display) throws Exception {
		Field field = DigitDisplay.class.getDeclaredField("sprites");
		field.setAccessible(true);
		String digits = "";
		for (Object sprite : (ArrayList<?>) field.get(display)) {
			int tile = ((AnimatedSprite) sprite).getCurrentTileIndex();
			// Tiles of 10 and above are not digits and are skipped. Each digit is prepended, so
			// the first sprite holds the units. With no digit the result is -1.
			if (tile < 10)
				digits = tile + digits;
		}
		return digits.isEmpty() ? -1 : Integer.parseInt(digits);
	}

	static final class FixedRandom extends Random {
		int value;

		@Override
		public int nextInt(int bound) {
			// Ignores bound, even when value is not below it; other Random methods are unchanged.
			return value;
		}
	}
}
