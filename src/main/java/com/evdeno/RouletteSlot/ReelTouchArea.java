/*
 * Touch rectangle for one bet slot. A press on an enabled slot may vibrate; then, while credits
 * remain, it adds one to the slot's bet and charges the amount that fill reports.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

final class ReelTouchArea extends Rectangle {	
	private SlotReel reel;
	
	ReelTouchArea(SlotReel reel, float x, float y, final float pWidth, final float pHeight) {
		super(x, y, pWidth, pHeight);
		this.reel = reel;
	}
	
    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, final float X, final float Y) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN && reel.enabled) {
           	if (this.reel.state.gameOptions.IsTouchButtonVibration) {
           		reel.game.vibrator.vibrate(25);
           	}
        	
	        if(this.reel.state.credits.credits > 0) { 
	        	this.reel.game.updateButtons(true, false, false);
	        	// The value fill returns is what gets spent and what decides the sound, so a
	        	// result of 0 charges nothing and stays silent.
	        	int betValue = this.reel.bet.fill(1);
	        	this.reel.state.credits.spend(betValue);				        		        	
				if (this.reel.sound!= null)
					if (betValue > 0)
						this.reel.sound.play();
	        }
        }

        // Always reports the touch as handled, even when nothing changed.
        return true;			
    }
}
