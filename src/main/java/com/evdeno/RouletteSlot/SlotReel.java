/*
 * Sets up one bet slot for a symbol. It links itself as the counter's region, picks that symbol's
 * note sound, places a red ReelTouchArea behind the other sprites and creates a DigitDisplay over
 * it. execute copies the counter's current count into that display.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;

public final class SlotReel extends RouletteCallback {
	RouletteGame game;
	GameState state;
	private Scene scene; 
	boolean enabled = true;
	private SoundStore sounds;
	Sound sound; // Play this sound when hit
	SymbolCounter bet;
	private int posX;
	private int posY;
	private DigitDisplay counter;
	private Rectangle hitArea;
	
	public SlotReel(RouletteGame game, SymbolCounter bet, int x, int y) {
				this.game = game;
				this.state = game.gameContext;
				this.bet = bet;
				this.bet.region = this;
	            this.scene = game.scene;
				this.sounds = game.sounds;
				
	            this.posX = x;
	            this.posY = y;
	            // Only the eight large symbols get a sound. For any other symbol, sound stays
	            // null, and ReelTouchArea checks for null before playing.
	            switch (this.bet.symbol) {
				case Apple: sound = sounds.getSound(SoundEffect.Do);break;
				case Mango: sound = sounds.getSound(SoundEffect.Mi);break;
				case Bell: sound = sounds.getSound(SoundEffect.Fa);break;
				case Orange: sound = sounds.getSound(SoundEffect.Re);break;
				case Watermelon: sound = sounds.getSound(SoundEffect.So);break;
				case Star: sound = sounds.getSound(SoundEffect.La);break;
				case LuckySeven: sound = sounds.getSound(SoundEffect.Si);break;
				case Bar: sound = sounds.getSound(SoundEffect.uDo);break;
				}
	                    			
            	// The touch area is 46 by 94 at the slot's position. The display sits 18 to the
            	// right of and 77 below its top-left corner, e.g. a slot at (100, 200) shows its
            	// counter at (118, 277).
            	hitArea = new ReelTouchArea(this, x, posY,46.0f, 94.0f);
                
                hitArea.setColor(1, 0, 0);
                hitArea.setZIndex(-1); // draw behind the other sprites
                
                scene.getFirstChild().attachChild(hitArea);
                scene.registerTouchArea(hitArea);
        		counter = new DigitDisplay(game, x+18,77+posY,1); 	
	}
	
	@Override
	public final void execute() {	     
		// show counter display
		int betValue = this.bet.count;		
    	this.counter.setValue(betValue);	
	}	
}
