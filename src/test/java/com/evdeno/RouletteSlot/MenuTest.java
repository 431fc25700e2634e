/*
 * Tests the main menu by touching its buttons at fixed centre points and reading the intent each
 * touch starts. Through reflection it checks that every menu texture and every game texture is
 * loaded to the hardware. It also checks that the first start saves defaults that a later start
 * leaves alone.
 */
package com.evdeno.RouletteSlot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	// the centres of the menu's buttons: Play, Profile, HowTo, Options, Rate, Back
	private static final float[][] BUTTONS = { { 240, 325 }, { 240, 410 }, { 240, 495 }, { 240, 580 }, { 240, 665 }, { 36, 36 } };

	private static Intent touchButton(ActivityRouletteSlot menu, int button) {
		Player.touch(menu, BUTTONS[button][0], BUTTONS[button][1]);
		// getNextStartedActivity removes the oldest intent not yet read, so each call sees only
		// the screen its own touch started, or null when it started none.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void eachButtonOpensItsScreen() {
		ActivityRouletteSlot menu = Player.start(ActivityRouletteSlot.class, null);
		Intent play = touchButton(menu, 0);
		assertEquals(ActivitySlotGame.class.getName(), play.getComponent().getClassName());
		// Play passes the mode OnePlayer as an extra.
		assertEquals("OnePlayer", play.getStringExtra("GameMode"));
		assertTrue(menu.clickSound.isPlaying());
		assertEquals(ActivityProfile.class.getName(), touchButton(menu, 1).getComponent().getClassName());
		assertEquals(ActivityHowTo.class.getName(), touchButton(menu, 2).getComponent().getClassName());
		assertEquals(ActivityOptions.class.getName(), touchButton(menu, 3).getComponent().getClassName());
		Intent rate = touchButton(menu, 4);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Rate views a link with the market scheme.
		assertEquals("market", rate.getData().getScheme());
		assertFalse(menu.isFinishing());
		// Back starts nothing and finishes the menu itself.
		assertNull(touchButton(menu, 5));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void menuAndBoardHandTheirTexturesToTheEngine() throws Exception {
		ActivityRouletteSlot menu = Player.start(ActivityRouletteSlot.class, null);
		// Every TextureRegion field of the menu is read, so a texture added to the menu later is
		// checked without changing the test.
		for (Field field : ActivityRouletteSlot.class.getDeclaredFields())
			if (field.getType() == TextureRegion.class) {
				field.setAccessible(true);
				assertTrue(field.getName(), ((TextureRegion) field.get(menu)).getTexture().isLoadedToHardware());
			}
		TextureStore textures = Player.startGame().game.textures;
		for (TextureName name : TextureName.values())
			assertTrue(name.name(), textures.getTexture(name).getTexture().isLoadedToHardware());
		for (TiledTextureName name : TiledTextureName.values())
			assertTrue(name.name(), textures.getTiledTexture(name).getTexture().isLoadedToHardware());
	}

	@Test
	public void firstStartGivesTheDefaultsAndALaterStartKeepsWhatWasSaved() {
		ActivityRouletteSlot menu = Player.start(ActivityRouletteSlot.class, null);
		// The game starts from the intent the Play button made, after the menu's first start saved
		// the defaults of 200 credits and vibration on.
		ActivitySlotGame game = Player.start(ActivitySlotGame.class, touchButton(menu, 0));
		assertEquals(200, game.state.credits.credits);
		assertTrue(game.state.gameOptions.IsTouchButtonVibration);
		Player.bet(game, 0, 1);
		Player.touch(game, game.game.spinButton);

		// A second menu start must not reset the saved values, so 200 - 1 bet = 199 credits
		// remain.
		Player.start(ActivityRouletteSlot.class, null);
		assertEquals(199, Player.startGame().state.credits.credits);
	}
}
