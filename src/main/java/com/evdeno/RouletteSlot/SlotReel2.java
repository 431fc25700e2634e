/*
 * Drives a light that runs around a ring of 24 symbol slots. start() picks a target symbol, sets a
 * step count and registers a repeating timer whose callback calls tick(). Each step moves the
 * marker one slot forward with a ding, and steps get slower as fewer remain. On the final step,
 * highlightNext sets betLarge and betMedium from the randomly lit bottom lamps. The landing code
 * then records the symbol and either adds one to four reels or scores the symbol into the credits
 * bonus. The position carries over between spins.
 */
package com.evdeno.RouletteSlot;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class SlotReel2 {
	RouletteGame host;
	StopState stopState;
	Scene scene;
	TextureStore textures;
	SoundStore sounds;
	Sound dingSound;
	Random random;
	/**
	 * Guards advance so that overlapping tick calls cannot interleave their step and position
	 * updates.
	 */
	private Object lock;
	Sprite marker;
	ArrayList slotItems;
	private int ticks;
	/**
	 * Number of slot moves left in the current spin. It reaches 0 on the landing step.
	 */
	private int stepsLeft;
	int position;
	TextureRegion redRunTexture;
	TimerHandler timer;	
	private AnimatedSprite leftSprite;
	private AnimatedSprite rightSprite;
	private AnimatedSprite landedSprite;
	
	public SlotReel2(){
		
	}
	
	public SlotReel2(RouletteGame host)
	{
		this();
		
		// Starts on the last slot, so the first highlightNext wraps to slot 0.
		position = 23;
		random = new Random(); 
		lock = new Object();
		this.host = host;
		this.stopState = this.host.gameContext.stopState;
		scene = this.host.scene;
		textures = this.host.textures;
		sounds = this.host.sounds;
		dingSound = sounds.getSound(SoundEffect.Ding);
		redRunTexture = textures.getTexture(TextureName.RedRun);
		// Placed off-screen and hidden until the first spin moves it onto a slot.
		marker = new Sprite(-1000, -1000, redRunTexture);
		scene.getLastChild().attachChild(marker);
		marker.setVisible(false);	
		this.slotItems = new ArrayList();		
		// By their coordinate arguments, slots 0–6 run along the top row, 7–12 down the right
		// column, 13–18 back along the bottom and 19–23 up the left column, forming a clockwise
		// ring.
		this.slotItems.add(new SymbolSlot(this, 4, 5, 0, SlotSymbol.Bell));
		this.slotItems.add(new SymbolSlot(this, 72, 5, 1, SlotSymbol.SmallBell));
		this.slotItems.add(new SymbolSlot(this, 139, 5, 2, SlotSymbol.SmallApple));
		this.slotItems.add(new SymbolSlot(this, 207, 5, 3, SlotSymbol.Bar));
		this.slotItems.add(new SymbolSlot(this, 275, 5, 4, SlotSymbol.SmallBar));
		this.slotItems.add(new SymbolSlot(this, 343, 5, 5, SlotSymbol.Mango));
		this.slotItems.add(new SymbolSlot(this, 410, 5, 6, SlotSymbol.SmallWatermelon));
		this.slotItems.add(new SymbolSlot(this, 410, 74, 7, SlotSymbol.Watermelon));	
		this.slotItems.add(new SymbolSlot(this, 410, 141, 8, SlotSymbol.SmallApple));
		this.slotItems.add(new SymbolSlot(this, 410, 208, 9, SlotSymbol.RightOneMore));
		this.slotItems.add(new SymbolSlot(this, 410, 276, 10, SlotSymbol.Apple));
		this.slotItems.add(new SymbolSlot(this, 410, 343, 11, SlotSymbol.Bell));
		this.slotItems.add(new SymbolSlot(this, 410, 411, 12, SlotSymbol.Orange));	
		this.slotItems.add(new SymbolSlot(this, 343, 411, 13, SlotSymbol.SmallOrange));	
		this.slotItems.add(new SymbolSlot(this, 275, 411, 14, SlotSymbol.SmallApple));
		this.slotItems.add(new SymbolSlot(this, 207, 411, 15, SlotSymbol.LuckySeven));
		this.slotItems.add(new SymbolSlot(this, 139, 411, 16, SlotSymbol.SmallLuckySeven));
		this.slotItems.add(new SymbolSlot(this, 72, 411, 17, SlotSymbol.Mango));
		this.slotItems.add(new SymbolSlot(this, 4, 411, 18, SlotSymbol.SmallMango));	
		this.slotItems.add(new SymbolSlot(this, 4, 343, 19, SlotSymbol.Star));
		this.slotItems.add(new SymbolSlot(this, 4, 276, 20, SlotSymbol.SmallStar));
		this.slotItems.add(new SymbolSlot(this, 4, 208, 21, SlotSymbol.LeftOneMore));
		this.slotItems.add(new SymbolSlot(this, 4, 141, 22, SlotSymbol.Apple));
		this.slotItems.add(new SymbolSlot(this, 4, 74, 23, SlotSymbol.Orange));
	}	
	
	/**
	 * Counts forward from the slot after basepos, wrapping to slot 0, until the symbol is found.
	 * From 23 looking for Bell, the first loop is empty and slot 0 matches, giving 1. If the
	 * symbol sits only at basepos, the answer is 24 (a full lap).
	 */
	int distanceTo(int basepos, SlotSymbol symbol)
	{
		int count = 1;
		for(int i=basepos + 1; i < this.slotItems.size(); i++)
		{
			if(symbol == ((SymbolSlot)(slotItems.get(i))).getKind())
				return count;
			else
				count++;
		}
		
		for(int i=0; i < this.slotItems.size(); i++)
		{
			if(symbol == ((SymbolSlot)(slotItems.get(i))).getKind())
				return count;
			else
				count++;
		}

		// Reached only when no slot holds the symbol.
		return -1;
	}
	
	
	public void start()
	{
		// Stops the blinking left over from the previous landing before a new spin starts.
		if(this.landedSprite!=null)
			this.landedSprite.stopAnimation();
		if(this.leftSprite!=null)
			this.leftSprite.stopAnimation();
		if(this.rightSprite!=null)
			this.rightSprite.stopAnimation();
		
		this.marker.setVisible(true);
		this.ticks = 0;
		// 72 steps are exactly three laps of 24 slots, so adding the distance makes the spin stop
		// on the predestined symbol. From position 23 with Bell as the target, the spin takes 73
		// steps and ends at (23+73) mod 24 = 0.
		this.stepsLeft = 72;
		SlotSymbol	predestinedSymbol = this.host.gameContext.symbolGenerator.spin();
		this.stepsLeft +=distanceTo(position, predestinedSymbol);
		// Fires every 0.05 s until advance unregisters it at the landing step.
		this.timer = new TimerHandler(0.05f, true, new ReelTickCallback(this));
		this.scene.registerUpdateHandler(this.timer);		
	}
	
	void tick()
	{
		synchronized(lock)
		{
			this.advance();		
		}
	}
	
	/**
	 * Each call counts one timer tick, and a step is taken once enough ticks pass for the current
	 * range. Above 30 steps left, every tick moves (20 slots per second). From 11 to 30 it takes 2
	 * ticks, from 8 to 10 it takes 3, at 6 or 7 it takes 5, and then 8, 10, 12, 14 and 16 ticks
	 * for steps 5 down to 1. The last move therefore waits 0.8 s.
	 */
	void advance()
	{
		if(this.stepsLeft > 0)
		{
			this.ticks++;
			if(this.stepsLeft > 30)
			{
				// Always true after the increment, so in this range every tick moves.
				if(this.ticks > 0)
				{
					this.ticks = 0;
					this.stepsLeft--;
					this.dingSound.play();					
					this.highlightNext();
				}
			}
			else if(this.stepsLeft > 10)
			{
				if(this.ticks >=2)
				{
					this.ticks = 0;
					this.stepsLeft--;
					this.dingSound.play();					
					this.highlightNext();
				}				
			}	
			else if(this.stepsLeft > 7)
			{
				if(this.ticks >=3)
				{
					this.ticks = 0;
					this.stepsLeft--;
					this.dingSound.play();					
					this.highlightNext();
				}				
			}			
			else if(this.stepsLeft > 5)
			{
				if(this.ticks >=5)
				{
					this.ticks = 0;
					this.stepsLeft--;
					this.dingSound.play();					
					this.highlightNext();
				}				
			}
			else if(this.stepsLeft > 4)
			{
				if(this.ticks >=8)
				{
					this.ticks = 0;
					this.stepsLeft--;
					this.dingSound.play();					
					this.highlightNext();
				}				
			}
			else if(this.stepsLeft > 3)
			{
				if(this.ticks >=10)
				{
					this.ticks = 0;
					this.stepsLeft--;
					this.dingSound.play();					
					this.highlightNext();
				}					
			}
			else if(this.stepsLeft > 2)
			{
				if(this.ticks >=12)
				{
					this.ticks = 0;
					this.stepsLeft--;
					this.dingSound.play();					
					this.highlightNext();
				}					
			}			
			else if(this.stepsLeft > 1)
			{
				if(this.ticks >=14)
				{
					this.ticks = 0;
					this.stepsLeft--;
					this.dingSound.play();					
					this.highlightNext();
				}					
			}				
			else
			{
				if(this.ticks >=16)
				{
					this.ticks = 0;
					this.stepsLeft--;
					this.dingSound.play();					
					this.highlightNext();
				}					
			}
			
			// Only the call that makes the final move gets here, because the handler is removed
			// right away and later ticks do nothing.
			if(this.stepsLeft==0)
			{
				this.scene.unregisterUpdateHandler(timer);				
				
				// highlightNext has already moved position onto the landed slot.
				SlotSymbol symb = ((SymbolSlot)this.slotItems.get(position)).getKind();
				this.host.gameContext.statistics.AddKind(symb);
				
				// The extra-spin symbols add one to four reels each and go straight to the next
				// spin without scoring.
				if (symb==SlotSymbol.LeftOneMore)
				{
					this.host.gameContext.appleReel.addOne();
					this.host.gameContext.orangeReel.addOne();
					this.host.gameContext.mangoReel.addOne();
					this.host.gameContext.bellReel.addOne();
					this.host.prepareNextSpin();
				}
				else
				if(symb == SlotSymbol.RightOneMore)
				{
					this.host.gameContext.watermelonReel.addOne();
					this.host.gameContext.starReel.addOne();
					this.host.gameContext.luckySevenReel.addOne();
					this.host.gameContext.barReel.addOne();			
					this.host.prepareNextSpin();
				}
				else
				{
					// Each payout multiplies the symbol's count in the game state by a step.
					// betLarge and betMedium were set by highlightNext earlier in this same call.
					// For example, right lamp 1 gives betMedium 15, so a SmallBell count of 2
					// scores 30.
					int score = 0;
					GameState gamectx = this.host.gameContext;
					switch(symb)
					{
					case SmallApple:
						score = gamectx.getCount(symb) * gamectx.smallAppleStep;
						break;
					case SmallOrange:
					case SmallMango:
					case SmallBell:
						score = gamectx.getCount(symb) * gamectx.betMedium;
						break;
					case SmallWatermelon:
					case SmallStar:
					case SmallLuckySeven:
						score = gamectx.getCount(symb) * gamectx.betLarge;
						break;
					case SmallBar:
						score = gamectx.getCount(symb) * gamectx.smallBarStep;
						break;
					case Apple:
						score = gamectx.getCount(SlotSymbol.Apple) * gamectx.appleStep;
						break;
					case Mango:
						score = gamectx.getCount(SlotSymbol.Mango) * gamectx.winStep;
						break;
					case Bell:
						score = gamectx.getCount(SlotSymbol.Bell) * gamectx.winStep;
						break;
					case Orange:
						score = gamectx.getCount(SlotSymbol.Orange) * gamectx.winStep;
						break;
					case Watermelon:
						score = gamectx.getCount(SlotSymbol.Watermelon) * gamectx.creditStep;
						break;
					case Star:
						score = gamectx.getCount(SlotSymbol.Star) * gamectx.creditStep;
						break;
					case LuckySeven:
						score = gamectx.getCount(SlotSymbol.LuckySeven) * gamectx.creditStep;
						break;
					case Bar:
						score = gamectx.getCount(SlotSymbol.Bar) * gamectx.bonusStep;
						break;
					case LeftOneMore:
						break;
					case RightOneMore:
						break;				
					default:
						score = 0;
						break;				
					}				
					// A zero score clears the reels and readies the next spin. A win instead
					// starts the looping win music from the beginning, zeroes doubleCount and
					// enables all three buttons.
					if(score == 0)
					{
						gamectx.resetReels();
						gamectx.game.prepareNextSpin();
					}
					else
					{
						this.host.gameContext.userScore.AutoPlusWinFruit(symb);
						this.host.gameContext.userScore.CheckSetHighestWin(score);
						this.host.bingoMusic.setLooping(true);						
						this.host.bingoMusic.seekTo(0);
						this.host.bingoMusic.play();
						this.host.doubleCount = 0;
						this.host.updateButtons(true, true, true);
					}					
					// The bonus is written in both cases, so a loss shows a bonus of 0.
					this.host.gameContext.credits.bonus = score;
					this.host.gameContext.credits.refreshBonus();
				}							
			}
		}
	}
	
	/**
	 * Called after stepsLeft is decremented, so stepsLeft is 0 on the landing move.
	 */
	public void highlightNext()
	{
		if(this.stepsLeft>=0)
		{					
			position++;
			// Wraps from slot 23 back to 0 to keep going around the ring.
			if(position >= this.slotItems.size())
				position = 0;		
			SymbolSlot slot = ((SymbolSlot) this.slotItems.get(position));
			marker.setPosition(slot.column, slot.row);				
			AnimatedSprite light = (AnimatedSprite)this.host.lightSprites.get(position);		
			// The landed light blinks at 150 ms per frame and is kept for start() to stop. Passing
			// lights show tile 1 and are handed to SpriteResetCallback after 0.5 s.
			if(this.stepsLeft == 0) 
			{
				light.animate(150);
				this.landedSprite = light;
			}
			else
			{
				light.setCurrentTileIndex(1);
				this.scene.registerUpdateHandler(new TimerHandler(0.5f, new SpriteResetCallback(this, light)));
			}
			
			((AnimatedSprite)this.host.leftBottomLights.get(0)).setCurrentTileIndex(0);
			((AnimatedSprite)this.host.leftBottomLights.get(1)).setCurrentTileIndex(0);
			((AnimatedSprite)this.host.leftBottomLights.get(2)).setCurrentTileIndex(0);
			// Picks 0, 1 or 2 with equal chance, since 30 is a multiple of 3. All three lamps are
			// cleared first so that only one stays lit.
			int leftCol = (this.random.nextInt(30)) % 3;
			AnimatedSprite leftSpriteFinal = (AnimatedSprite)this.host.leftBottomLights.get(leftCol);
			leftSpriteFinal.setCurrentTileIndex(1);	
			
			((AnimatedSprite)this.host.rightBottomLights.get(0)).setCurrentTileIndex(0);
			((AnimatedSprite)this.host.rightBottomLights.get(1)).setCurrentTileIndex(0);
			((AnimatedSprite)this.host.rightBottomLights.get(2)).setCurrentTileIndex(0);
			int rightCol = (this.random.nextInt(30)) % 3;
			AnimatedSprite rightSpriteFinal = (AnimatedSprite)this.host.rightBottomLights.get(rightCol);
			rightSpriteFinal.setCurrentTileIndex(1);	
			
			if(this.stepsLeft == 0) 
			{				
				// On landing, these symbols force the left lamp at index 2 to light instead of the
				// random one. The right side does the same for Bell, Orange and Mango.
				boolean leftSpecial = slot.getKind() == SlotSymbol.LuckySeven ||  slot.getKind() == SlotSymbol.Star
									  || slot.getKind() == SlotSymbol.Watermelon;				
				if(leftSpecial)
				{
					((AnimatedSprite)this.host.leftBottomLights.get(0)).setCurrentTileIndex(0);
					((AnimatedSprite)this.host.leftBottomLights.get(1)).setCurrentTileIndex(0);
					((AnimatedSprite)this.host.leftBottomLights.get(2)).setCurrentTileIndex(1);
					leftSpriteFinal = (AnimatedSprite)this.host.leftBottomLights.get(2);
				}
				
				boolean rightSpecial = slot.getKind() == SlotSymbol.Bell || slot.getKind() == SlotSymbol.Orange
									   || slot.getKind() == SlotSymbol.Mango;
				
				if(rightSpecial)
				{
					((AnimatedSprite)this.host.rightBottomLights.get(0)).setCurrentTileIndex(0);
					((AnimatedSprite)this.host.rightBottomLights.get(1)).setCurrentTileIndex(0);
					((AnimatedSprite)this.host.rightBottomLights.get(2)).setCurrentTileIndex(1);
					rightSpriteFinal = (AnimatedSprite)this.host.rightBottomLights.get(2);
				}
				
				// Kept so the next start() can stop these animations.
				this.leftSprite = leftSpriteFinal;
				this.leftSprite.animate(150);
				
				this.rightSprite = rightSpriteFinal;
				this.rightSprite.animate(150);	
				
				// Left lamp 0, 1 or 2 sets betLarge to 40, 30 or 20. Right lamp 0, 1 or 2 sets
				// betMedium to 20, 15 or 10. Scoring reads these values right after this method
				// returns.
				if(leftCol == 0)
				{
					this.host.gameContext.betLarge = 40;	
				}
				else if(leftCol == 1)
				{
					this.host.gameContext.betLarge = 30;	
				}				
				else
				{
					this.host.gameContext.betLarge = 20;	
				}
				
				if(rightCol == 0)
				{
					this.host.gameContext.betMedium = 20;					
				}
				else if(rightCol == 1)
				{
					this.host.gameContext.betMedium = 15;					
				}
				else
				{
					this.host.gameContext.betMedium = 10;					
				}
			}
		}			
	}
}
