/*
 * Runs a piggy bank countdown. The constructor builds a hidden sprite and counter. start shows
 * them and registers a repeating one-second timer. Each tick lowers the count; at zero it
 * unregisters the timer, adds 60 credits, refreshes the credit display and hides both again.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;

public final class PiggyBankTimer {
	private RouletteGame game;
	private Scene scene;
	private Sprite sprite;
	private DigitDisplay counter;

	public PiggyBankTimer(RouletteGame game) {
		this.game = game;
		
	    scene = game.scene;
	    sprite = new Sprite(10, 635, game.textures.getTexture(TextureName.CopperPiggyBank)); 	
	    scene.getLastChild().attachChild(sprite);
		sprite.setVisible(false);

		counter = new DigitDisplay(game, 57,664,2);	
		counter.setVisible(false);
	}

	private TimerHandler timer;
	private int countdown;
	private Object lock = new Object();
	
	final void start() {
		// Starting from 30, the counter shows 29 after the first second and reaches 0, paying out,
		// after 30 ticks.
		countdown = 30;
		sprite.setVisible(true);
		counter.setVisible(true);
		
		timer = new TimerHandler(1.0f, true, new PiggyBankTickCallback(this));
        scene.registerUpdateHandler(timer);										
	}
	
	final void tick() {
		synchronized (lock) {
			// A count already at zero is ignored, so stray firings after the payout add nothing.
			if (countdown > 0) {
				countdown--;
				counter.setValue(countdown);
				if (countdown == 0) {
					scene.unregisterUpdateHandler(timer);
					game.gameContext.credits.credits += 60;
					game.gameContext.credits.refreshCredits();
					sprite.setVisible(false);
					counter.setVisible(false);
				}
			}
		}
	}
}
