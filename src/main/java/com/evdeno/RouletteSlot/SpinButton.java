/*
 * Spin button, acted on only when the game allows a spin. With no pending bonus, it spins the bets
 * already placed; if none are placed, it re-buys the previous round's bets and spins; either way
 * it then saves. With a pending bonus, it moves the bonus into credits, checks the highest score,
 * clears and re-enables the reels, resets the lights and saves.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class SpinButton extends AnimatedSprite {
    private RouletteGame game;
    SpinButton(RouletteGame game, float x, float y, final TiledTextureRegion textureRegion) {
    	super(x, y, textureRegion);
    	this.game = game;
    }
    
    // without a pending bonus this places or starts the bets, otherwise the bonus is collected
    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, final float X, final float Y) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN && this.game.canSpin) {
        	if (this.game.gameContext.credits.bonus == 0) {	
        		this.game.updateButtons(false, false, false);
        		if (this.game.gameContext.gameOptions.IsTouchButtonVibration)
    				this.game.vibrator.vibrate(50);
        		
        		GameState state = this.game.gameContext;
        		
     				// calculate total bets
	     			int totalBets = 0;
	     			for(int i=0;i<state.reels.size();i++)
	     				totalBets += state.reels.get(i).count;
	     			
	     			if (totalBets > 0) { //if bet is made already, spin now
	     				for(int i=0;i<state.reelSet.size();i++) {
	     					// reelSet holds the last round's bets; copying the current bets there
	     					// lets an empty table replay them on the next press.
	     					state.reelSet.get(i).count = state.reels.get(i).count;
	     				}
	     				state.game.startRun();
	     			}
	     			else { //bet is not made yet, repeat the previous bets
                		totalBets = 0;
	     				for(int i=0;i<state.reelSet.size();i++) {
	     					int followingBets = state.reelSet.get(i).count;
	     					// Each slot is charged for its previous bet and refilled with whatever
	     					// spend returns. If every fill returns 0, for instance when there were
	     					// no previous bets, no spin starts.
	     					int paid = state.credits.spend(followingBets);
	     					totalBets += state.reels.get(i).fill(paid);
	     				}
	     				if (totalBets != 0){  //bet has made
	     					state.game.startRun();
	     				}
	     			}
         		
         		this.game.gameContext.saveAll();
        	}
        	else {
        		if (this.game.gameContext.gameOptions.IsTouchButtonVibration)
    				this.game.vibrator.vibrate(50);
					
				this.game.bingoMusic.pause();
				
				// transfer bonus to credits
				CreditsAccount account = this.game.gameContext.credits;
				// e.g. 150 credits with a bonus of 40 become 190 credits and a bonus of 0, and
				// both displays are refreshed.
				account.credits += account.bonus;
				account.bonus = 0;
				account.refreshCredits();
				account.refreshBonus();
				
				this.game.gameContext.userScore.CheckSetHighestCredits(this.game.gameContext.credits.credits);
				
				this.game.gameContext.resetReels();
				this.game.setReelsEnabled(true);
				
				this.game.gameContext.saveAll();
				
				this.game.resetLights();
                this.game.updateButtons(true, false, false);        		        		
        	}
		}
       return true;
    }
 }
