/*
 * Builds and runs the main betting table on an AndEngine scene. The constructor creates eight bet
 * reels, the spin, big and small buttons, two lamps and a ring of lights, and attaches each to the
 * scene's last child. A spin goes through startRun to the red-run object, and prepareNextSpin
 * reopens betting afterwards. The big/small double bet starts in startDouble, which registers a
 * repeating 0.05 s timer with a SpinTimerCallback. tick then steps between the big and small
 * sides, slowing toward the end, and settles the bonus. The canSpin and canDouble flags, shown on
 * the button tiles by updateButtons, gate the next action.
 */
package com.evdeno.RouletteSlot;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class RouletteGame {
	
	/**
	 * Extra timer ticks added to the waits of the final steps of a double round. Both this and
	 * bonusLevel are set from the bonus tier in startDouble.
	 */
	private int bonusSteps;
	private int bonusLevel;
	
	/**
	 * Side currently lit: true for big (left column and big lamp), false for small. It flips on
	 * every step and is not reset between rounds, so the result depends on its prior value and on
	 * the parity of the step count.
	 */
	private boolean bigSide;
	/**
	 * Timer ticks counted since the last step; reset to 0 on each step.
	 */
	private int tickCounter;
	/**
	 * Steps still to run in the current double round; once it reaches 0, tick does nothing.
	 */
	private int stepsLeft;
	boolean canSpin;
	boolean canDouble;
	Random random;
	/**
	 * Held by tick so that one step and the settlement of a round run as a unit.
	 */
	private Object lock;
	/**
	 * Double rounds started; from 3 on, a win no longer re-enables the big and small buttons.
	 */
	int doubleCount;
	
	GameState gameContext;
	Scene scene;
	
	TextureStore textures;
	SoundStore sounds;
	
    Application application;
    BaseGameActivity activity;
    Vibrator vibrator;
	
	Sound reelTickSound;
	Sound noBingoSound;
	Music bingoMusic;
	
	SlotReel2 redRun;
	SlotReel reel1;
	SlotReel reel2;
	SlotReel reel3;
	SlotReel reel4;
	SlotReel reel5;
	SlotReel reel6;
	SlotReel reel7;
	SlotReel reel8;
	
	ArrayList reels;
	
	AnimatedSprite spinButton;
	AnimatedSprite bigButton;
	AnimatedSprite smallButton;
	
	AnimatedSprite bigLamp;
	AnimatedSprite smallLamp;
	
	Sprite returnButton;
	
	Hashtable lightSprites;
	Hashtable outerLights;
	Hashtable innerLights;
	Hashtable leftBottomLights;
	Hashtable rightBottomLights;
	
	TimerHandler spinTimer;
	
	PiggyBankTimer piggyBank;
	/**
	 * The player's pick, compared with bigSide when a round ends.
	 */
	boolean guessedBig;
	DigitDisplay doubleBetDigit;
	
	public RouletteGame() {
	}
	
	public RouletteGame(Application application, BaseGameActivity activity, GameState gameContext, Scene scene, TextureStore textures, SoundStore sounds, FontStore fonts) {
		this();
		this.canSpin = true;
		this.canDouble = false;
		this.random = new Random();
		this.lock = new Object();
		
        this.application = application;
        this.activity = activity;
        this.vibrator =  (Vibrator)this.application.getSystemService(Context.VIBRATOR_SERVICE);
		
		this.gameContext = gameContext;
		// Gives the shared game state a back-reference to this game.
		this.gameContext.game = this;
		this.scene = scene;
		this.textures = textures;
		this.sounds = sounds;
		
		sounds.getSound(SoundEffect.Ding);
        reelTickSound = sounds.getSound(SoundEffect.BigSmallDing);
        sounds.getSound(SoundEffect.Run);
        sounds.getSound(SoundEffect.Bingo);
        noBingoSound = sounds.getSound(SoundEffect.NoBingo);
        sounds.getMusic(MusicTrack.HeartBeat);
        bingoMusic = sounds.getMusic(MusicTrack.Bingo);
		
		redRun = new SlotReel2(this);
		
		// Eight bet reels side by side at y 511, with x falling from 423 to 7 in steps of about
		// 60.
		this.reel1 = new SlotReel(this, this.gameContext.appleReel, 423, 511);
		this.reel2 = new SlotReel(this, this.gameContext.orangeReel, 363, 511);
		this.reel3 = new SlotReel(this, this.gameContext.mangoReel, 303, 511);
		this.reel4 = new SlotReel(this, this.gameContext.bellReel, 246, 511);
		this.reel5 = new SlotReel(this, this.gameContext.watermelonReel, 184, 511);
		this.reel6 = new SlotReel(this, this.gameContext.starReel, 126, 511);
		this.reel7 = new SlotReel(this, this.gameContext.luckySevenReel, 67, 511);
		this.reel8 = new SlotReel(this, this.gameContext.barReel, 7, 511);
		
		// This order is the order in which setReelsEnabled walks the reels.
		this.reels = new ArrayList();
		this.reels.add(this.reel1);
		this.reels.add(this.reel2);
		this.reels.add(this.reel3);
		this.reels.add(this.reel4);
		this.reels.add(this.reel5);
		this.reels.add(this.reel6);
		this.reels.add(this.reel7);
		this.reels.add(this.reel8);
		
		this.createSpinButton();
        
        new CounterPanel(this);
        
    	bigButton = new BigButton(this, 168, 640, textures.getTiledTexture(TiledTextureName.ButtonBig));
    	scene.getLastChild().attachChild(bigButton);
    	scene.registerTouchArea(bigButton);
    	
    	smallButton = new SpinButtonSprite(this, 273, 640, textures.getTiledTexture(TiledTextureName.ButtonSmall));
    	scene.getLastChild().attachChild(smallButton);
    	scene.registerTouchArea(smallButton);
        
        // The big lamp sits left of the small lamp; tile 1 is lit and tile 0 is off, as
        // advanceLights sets them.
        this.bigLamp = new AnimatedSprite(162, 363, this.textures.getTiledTexture(TiledTextureName.CircleOffOn).clone());
        scene.getLastChild().attachChild(this.bigLamp);
        this.smallLamp = new AnimatedSprite(288, 363, this.textures.getTiledTexture(TiledTextureName.CircleOffOn).clone());
        scene.getLastChild().attachChild(this.smallLamp);
        
        this.returnButton = new BackButtonSprite(this, 10, 642, textures.getTexture(TextureName.Return));
        scene.getLastChild().attachChild(this.returnButton);
        scene.registerTouchArea(this.returnButton);
        this.returnButton.setScaleCenter(0, 0);
        this.returnButton.setScale(1.16f);
        
		// Twenty-four lights form a ring numbered clockwise from the top-left corner: 0-6 along
		// the top (y 65), 7-12 down the right side (x 397), 13-18 right to left along the bottom
		// (y 399), and 19-23 up the left side (x 65).
		this.lightSprites = new Hashtable();
		this.addLight(0, 65, 65);
		this.addLight(1, 97, 65);
		this.addLight(2, 164, 65);
		this.addLight(3, 231, 65);
		this.addLight(4, 298, 65);
		this.addLight(5, 365, 65);
		this.addLight(6, 397, 65);
		
		this.addLight(7, 397, 98);
		this.addLight(8, 397, 165);
		this.addLight(9, 397, 232);
		this.addLight(10, 397, 299);
		this.addLight(11, 397, 366);
		this.addLight(12, 397, 399);
		
		this.addLight(13, 365, 399);
		this.addLight(14, 298, 399);
		this.addLight(15, 231, 399);
		this.addLight(16, 164, 399);
		this.addLight(17, 97, 399);
		this.addLight(18, 65, 399);
		this.addLight(19, 65, 366);
		this.addLight(20, 65, 299);
		this.addLight(21, 65, 232);
		this.addLight(22, 65, 165);
		this.addLight(23, 65, 98);
		
		// The left column from top corner to bottom corner (ring lights 0, then 23 down to 18); it
		// is lit on the big side.
		this.outerLights = new Hashtable();
		this.outerLights.put(0, this.lightSprites.get(0));
		this.outerLights.put(1, this.lightSprites.get(23));
		this.outerLights.put(2, this.lightSprites.get(22));
		this.outerLights.put(3, this.lightSprites.get(21));
		this.outerLights.put(4, this.lightSprites.get(20));
		this.outerLights.put(5, this.lightSprites.get(19));
		this.outerLights.put(6, this.lightSprites.get(18));
		
		// The right column from top corner to bottom corner (ring lights 6 to 12); it is lit on
		// the small side. Both maps use keys 0..6 so that the loops in advanceLights and
		// resetLights can index them by position.
		this.innerLights = new Hashtable();
		this.innerLights.put(0, this.lightSprites.get(6));
		this.innerLights.put(1, this.lightSprites.get(7));
		this.innerLights.put(2, this.lightSprites.get(8));
		this.innerLights.put(3, this.lightSprites.get(9));
		this.innerLights.put(4, this.lightSprites.get(10));
		this.innerLights.put(5, this.lightSprites.get(11));
		this.innerLights.put(6, this.lightSprites.get(12));
		
		//bottomLights
		this.leftBottomLights = new Hashtable();
		this.addBottomLight(0, 81, 482, this.leftBottomLights);
		this.addBottomLight(1, 140, 482, this.leftBottomLights);
		this.addBottomLight(2, 199, 482, this.leftBottomLights);
		
		this.rightBottomLights = new Hashtable();
		this.addBottomLight(0, 260, 482, this.rightBottomLights);
		this.addBottomLight(1, 319, 482, this.rightBottomLights);
		this.addBottomLight(2, 378, 482, this.rightBottomLights);
		
		piggyBank = new PiggyBankTimer(this);
		this.doubleBetDigit = new DigitDisplay(this, 232, 364, 1);
	}
	
	/**
	 * Places one ring light 3 px left and 2 px up from the given point. The tiled texture is
	 * cloned so that each sprite keeps its own current tile instead of sharing one region's state.
	 */
	private void addLight(int index, int x, int y)
	{
		AnimatedSprite lightSprite = 
			new AnimatedSprite(x - 3, y - 2, this.textures.getTiledTexture(TiledTextureName.LightOffOn).clone());
		this.scene.getLastChild().attachChild(lightSprite);
		this.lightSprites.put(index, lightSprite);
	}
	
	/**
	 * Works like addLight, but places the light at the exact point and stores it in the given map.
	 */
	private void addBottomLight(int index, int x, int y, Hashtable hash)
	{
		AnimatedSprite lightSprite = 
			new AnimatedSprite(x, y, this.textures.getTiledTexture(TiledTextureName.LightOffOn).clone());
		this.scene.getLastChild().attachChild(lightSprite);
		hash.put(index, lightSprite);
	}
	
	/**
	 * Performs one step of a double round: flips the side, shows a random digit, lights the lamp
	 * and column of the new side, and darkens the other side.
	 */
	private void advanceLights()
	{
		if (this.stepsLeft < 0)
			return;
		
		this.bigSide = !this.bigSide;
		// This digit, 0-9, is random on every step and does not follow the side; only the final
		// digit set in tick does.
		int symbol = this.random.nextInt(10);
		
		this.doubleBetDigit.setValue(symbol);
		
		if (this.bigSide)
		{
			this.bigLamp.setCurrentTileIndex(1);
			this.smallLamp.setCurrentTileIndex(0);
		}
		else
		{
			this.bigLamp.setCurrentTileIndex(0);
			this.smallLamp.setCurrentTileIndex(1);
		}
		
		if (this.bigSide)
		{
			for (int i = 0; i < this.outerLights.size(); i++)
			{
				((AnimatedSprite)this.outerLights.get(i)).setCurrentTileIndex(1);				
			}
			for (int i = 0; i < this.innerLights.size(); i++)
			{
				((AnimatedSprite)this.innerLights.get(i)).setCurrentTileIndex(0);				
			}
		}
		else
		{
			for (int i = 0; i < this.outerLights.size(); i++)
			{
				((AnimatedSprite)this.outerLights.get(i)).setCurrentTileIndex(0);				
			}
			for (int i = 0; i < this.innerLights.size(); i++)
			{
				((AnimatedSprite)this.innerLights.get(i)).setCurrentTileIndex(1);				
			}
		}			
	}

	/**
	 * Blocks bets and both button flags, then hands the spin to redRun; the button tiles are not
	 * changed here.
	 */
	public void startRun()
	{
		this.setReelsEnabled(false);
		this.canSpin = false;
		this.canDouble = false;
		
		redRun.start();
	}
	
	/**
	 * The right-hand text labels the positive (quit) button and the left-hand text labels the
	 * negative (cancel) button. Both click listeners receive this game and the given listener.
	 */
	void showDialog(final String title, final String content, final String rightButton, final String leftButton, final QuitDialog listener)
	{
		new AlertDialog.Builder(this.activity)
			.setTitle(title)
			.setMessage(content)
			.setNegativeButton(leftButton, new CancelClickListener(this, listener))
			.setPositiveButton(rightButton, new QuitClickListener(this, listener))
			.show();
	}
	
	void setReelsEnabled(boolean value)
	{
		for (int i = 0; i < this.reels.size(); i++)
		{
			((SlotReel)this.reels.get(i)).enabled = value;
		}
	}
	
	/**
	 * Stores both flags and shows them on the buttons. Spin shows tile 0 when blocked, 1 when
	 * allowed, and 2 when allowed in bonus mode. Big and small both show tile 1 when doubling is
	 * allowed, else tile 0.
	 */
	void updateButtons(boolean canSpin, boolean canDouble, boolean isBonus)
	{
		this.canSpin = canSpin;
		this.canDouble = canDouble;
		if (this.canSpin)
		{
			if (isBonus)
			{
				this.spinButton.setCurrentTileIndex(2);
			}
			else
			{
				this.spinButton.setCurrentTileIndex(1);
			}
		}
		else
		{
			this.spinButton.setCurrentTileIndex(0);
		}
		
		if (this.canDouble)
		{
			this.bigButton.setCurrentTileIndex(1);
			this.smallButton.setCurrentTileIndex(1);
		}
		else
		{
			this.bigButton.setCurrentTileIndex(0);
			this.smallButton.setCurrentTileIndex(0);
		}
	}
	
	/**
	 * Returns to normal betting: spin on, double off, reels enabled. With zero credits left it
	 * also starts the piggy-bank timer.
	 */
	public void prepareNextSpin()
	{
		this.updateButtons(true, false, false);
		
		this.setReelsEnabled(true);
		
		if (this.gameContext.credits.credits == 0)
		{
			this.piggyBank.start();
		}

	}
	
	public void createSpinButton()
	{
		this.spinButton = new SpinButton(this, 380, 640, textures.getTiledTexture(TiledTextureName.ButtonSpin));
    	this.scene.getLastChild().attachChild(this.spinButton);
    	this.scene.registerTouchArea(this.spinButton);
	}
	
	/**
	 * Begins a big/small round. It counts the round, blocks both buttons, picks the slow-down tier
	 * from the bonus, draws the step count and registers the repeating timer.
	 */
	public void startDouble()
	{
		this.doubleCount++;
		this.gameContext.userScore.DoubleBetTotalCount++;
		this.updateButtons(false, false, false);
				
		// Bonus tiers: 160 or more gives bonusSteps 6 and level 3; 80-159 gives 4 and 2; 40-79
		// gives 2 and 1; below 40 gives none. For example, a bonus of 100 makes the 6th- and
		// 5th-to-last steps wait 10 ticks each and the last step wait 17 ticks.
		if (this.gameContext.credits.bonus >= 160)
		{
			this.bonusSteps = 6;
			this.bonusLevel = 3;
		}
		else if (this.gameContext.credits.bonus >= 80)
		{
			this.bonusSteps = 4;
			this.bonusLevel = 2;
		}
		else if (this.gameContext.credits.bonus >= 40)
		{
			this.bonusSteps = 2;
			this.bonusLevel = 1;
		}
		else
		{
			this.bonusSteps = 0;
			this.bonusLevel = 0;
		}
		
		this.tickCounter = 0;
		// The count is 30 plus 0..15, so 30 to 45 steps. Every step flips bigSide, so the parity
		// of this number decides the final side relative to the side it started on.
		this.stepsLeft = 30;
		stepsLeft += this.random.nextInt(16);
		this.spinTimer = new TimerHandler(0.05f, true, new SpinTimerCallback(this));
		
		this.scene.registerUpdateHandler(this.spinTimer);
	}
	
	/**
	 * Takes at most one step per timer tick, and the wait grows as stepsLeft falls. With more than
	 * 12 steps left it steps on every tick, at 9-12 on every 2nd tick, at 7-8 on every 5th, and
	 * after that the waits are longer and padded by the bonus tier. Each step plays the tick sound
	 * and calls advanceLights.
	 */
	void tick()
	{
		synchronized(this.lock)
		{
			if (this.stepsLeft > 0)
			{
				this.tickCounter++;
				
				if (this.stepsLeft > 12)
				{
					// tickCounter was just raised to at least 1, so this fast phase steps on every
					// tick.
					if (this.tickCounter > 0)
					{
						this.tickCounter = 0;
						this.stepsLeft--;
						this.reelTickSound.play();
						this.advanceLights();
					}
				}
				else if (this.stepsLeft > 8)
				{
					if (this.tickCounter >= 2)
					{
						this.tickCounter = 0;
						this.stepsLeft--;
						this.reelTickSound.play();
						this.advanceLights();
					}
				}
				else if (this.stepsLeft > 6)
				{
					if (this.tickCounter >= 5)
					{
						this.tickCounter = 0;
						this.stepsLeft--;
						this.reelTickSound.play();
						this.advanceLights();
					}
				}
				else if (this.stepsLeft > 4)
				{
					if (this.tickCounter >= this.bonusLevel + 8)
					{
						this.tickCounter = 0;
						this.stepsLeft--;
						this.reelTickSound.play();
						this.advanceLights();
					}
				}
				else if (this.stepsLeft > 3)
				{
					if (this.tickCounter >= this.bonusSteps + 10)
					{
						this.tickCounter = 0;
						this.stepsLeft--;
						this.reelTickSound.play();
						this.advanceLights();
					}
				}
				else if (this.stepsLeft > 2)
				{
					if (this.tickCounter >= this.bonusSteps + 11)
					{
						this.tickCounter = 0;
						this.stepsLeft--;
						this.reelTickSound.play();
						this.advanceLights();
					}
				}
				else if (this.stepsLeft > 1)
				{
					if (this.tickCounter >= this.bonusSteps + 12)
					{
						this.tickCounter = 0;
						this.stepsLeft--;
						this.reelTickSound.play();
						this.advanceLights();
					}
				}
				else
				{
					if (this.tickCounter >= this.bonusSteps + 13)
					{
						this.tickCounter = 0;
						this.stepsLeft--;
						this.reelTickSound.play();
						this.advanceLights();
					}
				}
				
				// The round ends on the tick that took the final step.
				if (this.stepsLeft == 0)
				{
					// Stops further ticks before the round is settled.
					this.scene.unregisterUpdateHandler(this.spinTimer);
					this.gameContext.statistics.AddBigSmall(this.bigSide ? 1 : 0);
					if (this.bigSide)
					{
						// The final digit is 5-9 on big and 0-4 on small, matching the side that
						// was last lit.
						int resultDigit = 5 + this.random.nextInt(5);
						this.doubleBetDigit.setValue(resultDigit);
					}
					else
					{
						int resultDigit = 0 + this.random.nextInt(5);
						this.doubleBetDigit.setValue(resultDigit);
					}
					
					if (this.guessedBig == this.bigSide)
					{
						// A correct guess multiplies the bonus; for example, 40 with a multiplier
						// of 2 becomes 80. It then offers spin or another double in bonus mode and
						// plays the win music on a loop from the start.
						this.gameContext.credits.bonus = this.gameContext.credits.bonus * this.gameContext.doubleBetMultiplier;
						this.gameContext.credits.refreshBonus();
						this.gameContext.userScore.DoubleBetWinCount++;
						this.gameContext.userScore.CheckSetHighestWinDoubleBet(this.gameContext.credits.bonus);

						this.updateButtons(true, true, true);
						this.bingoMusic.setLooping(true);
						this.bingoMusic.seekTo(0);
						this.bingoMusic.play();
					}
					else
					{
						// A wrong guess loses the whole bonus, turns off the lights, resets the
						// reels and returns to normal betting.
						this.gameContext.credits.bonus = 0;
						this.gameContext.credits.refreshBonus();
						
						this.noBingoSound.play();					
						
						this.resetLights();
						this.gameContext.resetReels();
						this.prepareNextSpin();
					}
					
					// After three or more doubles, a winning round keeps spin available but
					// disallows a further double.
					if (this.doubleCount >= 3 && this.guessedBig == this.bigSide)
					{
						this.updateButtons(true, false, true);
					}
					
				}
			}
		}
	}
	
	/**
	 * Turns off both side columns; the lamps and the digit keep their state.
	 */
	void resetLights()
	{
		for (int i = 0; i < this.outerLights.size(); i++)
		{
			((AnimatedSprite)this.outerLights.get(i)).setCurrentTileIndex(0);				
		}
		for (int i = 0; i < this.innerLights.size(); i++)
		{
			((AnimatedSprite)this.innerLights.get(i)).setCurrentTileIndex(0);				
		}
	
	}
	
	/**
	 * If any bet remains on the reels, it shows the quit warning on the UI thread, where Android
	 * dialogs must be created. Otherwise it closes the activity at once.
	 */
	void quitGame()
	{
		int totalValue = this.totalReelValue();
		if (totalValue > 0)
		{
			this.activity.runOnUiThread(new QuitWarning(this));
		}
		else
		{
			this.activity.finish();
		}
	}
	
	/**
	 * Sums the bet counts of all eight reels; 0 means nothing is staked.
	 */
	int totalReelValue()
	{		
		int totalValue = 0;
		totalValue += this.reel1.bet.count;
		totalValue += this.reel2.bet.count;
		totalValue += this.reel3.bet.count;
		totalValue += this.reel4.bet.count;
		totalValue += this.reel5.bet.count;
		totalValue += this.reel6.bet.count;
		totalValue += this.reel7.bet.count;
		totalValue += this.reel8.bet.count;
		
		return totalValue;
	}
}
