/*
 * Plays the slot game through Robolectric with the Player helper. Each test starts a game with
 * known saved credits, bets by touching bet areas, fixes the symbol a spin lands on and lets
 * simulated time pass. It then checks credits, bet counts, the pending win and the board. The last
 * test starts a second game to check what was saved.
 */
package com.evdeno.RouletteSlot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Indexes into Player.BET_AREA_X: 0 is the apple area, 1 the orange, and 7 the bar at the far
	 * left.
	 */
	private static final int APPLE = 0, ORANGE = 1, BAR = 7;

	@Test
	public void betSpendsOneCreditAndAddsOneBetToItsFruitUpToNine() throws Exception {
		ActivitySlotGame game = Player.newGame(200);
		Player.bet(game, APPLE, 3);
		// Three touches spend three credits: 200 - 3 = 197.
		assertEquals(197, game.state.credits.credits);
		assertEquals(3, game.state.appleReel.count);
		assertEquals(197, Player.shown(game.state.credits.display.creditDisplay));
		assertTrue(game.game.reel1.sound.isPlaying());
		assertTrue(shadowOf(game.game.vibrator).isVibrating());

		// Seven more touches would make 10 bets, but the count stops at 9; only 6 more credits are
		// spent, 197 - 6 = 191, so the capped touch costs nothing.
		Player.bet(game, APPLE, 7);
		assertEquals(9, game.state.appleReel.count);
		assertEquals(191, game.state.credits.credits);
	}

	@Test
	public void betNeedsCredits() throws Exception {
		ActivitySlotGame game = Player.newGame(1);
		// Only the first touch is paid; the second finds 0 credits and leaves the bet at 1.
		Player.bet(game, APPLE, 2);
		assertEquals(1, game.state.appleReel.count);
		assertEquals(0, game.state.credits.credits);
	}

	@Test
	public void spinStopsOnTheChosenSymbolAndPaysItsFruitsBets() throws Exception {
		ActivitySlotGame game = Player.gameWithAWin();
		SlotReel2 board = game.game.redRun;
		// The reel's position indexes its slot items, so this is the item the spin stopped on.
		SymbolSlot landed = (SymbolSlot) board.slotItems.get(board.position);
		assertEquals(SlotSymbol.Orange, landed.getKind());
		assertEquals(landed.column, board.marker.getX(), 0);
		assertEquals(landed.row, board.marker.getY(), 0);
		assertTrue(((AnimatedSprite) game.game.lightSprites.get(board.position)).isAnimationRunning());
		// Three orange bets paying 5 each give a pending win of 15, held as bonus until it is
		// collected.
		assertEquals(3 * 5, game.state.credits.bonus);
		assertEquals(15, Player.shown(game.state.credits.display.winDisplay));
		assertTrue(game.game.canDouble);
	}

	@Test
	public void smallSymbolsPayTheBetsOfTheirFruit() throws Exception {
		ActivitySlotGame game = Player.newGame(200);
		Player.bet(game, APPLE, 3);
		Player.choose(game.state, SlotSymbol.SmallApple);
		Player.spin(game);
		// A small apple pays 2 per apple bet: 3 bets give 6.
		assertEquals(3 * 2, game.state.credits.bonus);

		// Touching spin while a win is pending collects the win before the next bets.
		Player.touch(game, game.game.spinButton);
		Player.bet(game, BAR, 2);
		Player.choose(game.state, SlotSymbol.SmallBar);
		Player.spin(game);
		// A small bar pays 50 per bar bet: 2 bets give 100.
		assertEquals(2 * 50, game.state.credits.bonus);
	}

	@Test
	public void nothingWonClearsTheBets() throws Exception {
		ActivitySlotGame game = Player.newGame(200);
		Player.bet(game, APPLE, 2);
		Player.choose(game.state, SlotSymbol.Bar);
		Player.spin(game);
		assertEquals(0, game.state.credits.bonus);
		assertEquals(0, game.state.appleReel.count);
		assertTrue(game.game.canSpin);
		assertFalse(game.game.canDouble);
	}

	@Test
	public void oneMoreAddsABetToFourFruitsAndGivesAnotherSpin() throws Exception {
		ActivitySlotGame game = Player.newGame(200);
		Player.bet(game, APPLE, 1);
		Player.choose(game.state, SlotSymbol.LeftOneMore);
		Player.spin(game);
		// LeftOneMore adds one bet each to apple, orange, mango and bell without spending credits;
		// credits stay at 199 after the single paid apple bet.
		assertEquals(2, game.state.appleReel.count);
		assertEquals(1, game.state.orangeReel.count);
		assertEquals(1, game.state.mangoReel.count);
		assertEquals(1, game.state.bellReel.count);
		assertEquals(0, game.state.watermelonReel.count);
		assertEquals(199, game.state.credits.credits);

		// The extra spin pays on the raised count: 2 apple bets at 5 give 10.
		Player.choose(game.state, SlotSymbol.Apple);
		Player.spin(game);
		assertEquals(2 * 5, game.state.credits.bonus);
	}

	@Test
	public void spinWithoutBetsRepeatsTheLastBets() throws Exception {
		ActivitySlotGame game = Player.newGame(200);
		Player.bet(game, ORANGE, 2);
		Player.choose(game.state, SlotSymbol.Bar);
		Player.spin(game);
		assertEquals(0, game.state.orangeReel.count);

		// With no bets placed, spin restores the last round's bets and pays for them again: two
		// orange bets twice leave 200 - 2 - 2 = 196.
		Player.touch(game, game.game.spinButton);
		assertEquals(2, game.state.orangeReel.count);
		assertEquals(196, game.state.credits.credits);
	}

	@Test
	public void collectMovesTheWinToTheCreditsAndClearsTheBets() throws Exception {
		ActivitySlotGame game = Player.gameWithAWin();
		Player.touch(game, game.game.spinButton);
		// Collecting adds the pending 15 to the 197 left after betting.
		assertEquals(197 + 15, game.state.credits.credits);
		assertEquals(0, game.state.credits.bonus);
		assertEquals(0, game.state.orangeReel.count);
		assertFalse(game.game.canDouble);
	}

	// the double's lights run 30 steps when its random gives 0, which ends on small
	private static ActivitySlotGame doubleBoard() throws Exception {
		ActivitySlotGame game = Player.gameWithAWin();
		game.game.random = new Player.FixedRandom();
		return game;
	}

	@Test
	public void rightGuessDoublesTheWinThreeTimesAtMost() throws Exception {
		ActivitySlotGame game = doubleBoard();
		// win runs 30, 60, 120, with each right small guess doubling the pending 15; after the
		// third guess canDouble is false, so a fourth touch leaves 120.
		for (int win = 30; win <= 120; win *= 2) {
			Player.touch(game, game.game.smallButton);
			// Ten seconds lets the lights finish before the win is read.
			Player.pass(10);
			assertEquals(win, game.state.credits.bonus);
		}
		assertFalse(game.game.canDouble);
		Player.touch(game, game.game.smallButton);
		Player.pass(10);
		assertEquals(120, game.state.credits.bonus);
	}

	@Test
	public void wrongGuessLosesTheWin() throws Exception {
		ActivitySlotGame game = doubleBoard();
		// Big is the wrong guess on this board, so the whole win is lost, the bets are cleared and
		// a new spin is allowed.
		Player.touch(game, game.game.bigButton);
		Player.pass(10);
		assertEquals(0, game.state.credits.bonus);
		assertEquals(0, game.state.orangeReel.count);
		assertTrue(game.game.canSpin);
	}

	@Test
	public void piggyBankGivesSixtyCreditsAfterThirtySeconds() throws Exception {
		ActivitySlotGame game = Player.newGame(0);
		// After 29.5 seconds with no credits nothing is paid; one more second passes the
		// thirty-second mark, 60 credits arrive, and they can be bet.
		Player.pass(29.5f);
		assertEquals(0, game.state.credits.credits);
		Player.pass(1);
		assertEquals(60, game.state.credits.credits);
		Player.bet(game, APPLE, 1);
		assertEquals(59, game.state.credits.credits);
	}

	@Test
	public void returnWithBetsWarnsFirst() throws Exception {
		ActivitySlotGame game = Player.newGame(200);
		Player.bet(game, APPLE, 1);
		Player.touch(game, game.game.returnButton);
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(warning.isShowing());
		// The button stays greyed to 0.8 while the warning shows.
		assertEquals(0.8f, game.game.returnButton.getRed(), 0);
		// Choosing no keeps the game open, and after a short pass of time the button's colour is
		// back at 1.
		warning.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Player.pass(0.1f);
		assertFalse(game.isFinishing());
		assertEquals(1f, game.game.returnButton.getRed(), 0);

		Player.touch(game, game.game.returnButton);
		// Choosing yes finishes the game screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Player.pass(0.1f);
		assertTrue(game.isFinishing());
	}

	@Test
	public void returnWithoutBetsCloses() throws Exception {
		ActivitySlotGame game = Player.newGame(200);
		Player.touch(game, game.game.returnButton);
		// With no bets no warning appears and the screen finishes at once.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(game.isFinishing());
	}

	@Test
	public void creditsRecordsAndStatisticsAreReadBackAtTheNextStart() throws Exception {
		ActivitySlotGame game = Player.gameWithAWin();
		Player.touch(game, game.game.spinButton);

		// A fresh start reads back the saved credits of 212, the records set by this win, and the
		// orange as the most recent symbol.
		ActivitySlotGame next = Player.startGame();
		assertEquals(212, next.state.credits.credits);
		assertEquals(212, next.state.userScore.HighestCredits);
		assertEquals(15, next.state.userScore.HighestWin);
		assertEquals(1, next.state.userScore.getCount(SlotSymbol.Orange));
		assertEquals(SlotSymbol.Orange, next.state.statistics.mRecentList.get(0));
	}
}
