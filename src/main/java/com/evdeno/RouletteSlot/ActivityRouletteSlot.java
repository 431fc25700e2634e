/*
 * Main menu on AndEngine, whose BaseGameActivity calls onLoadEngine, onLoadResources, onLoadScene
 * and onLoadComplete in that order; this class fills each step. It loads one texture per menu
 * image plus a click sound. It then stacks a background and six button sprites in one layer and
 * registers each button as a touch area so the button classes receive the touches. On completion
 * it seeds all four preference groups with defaults while the user preferences are still empty.
 */
package com.evdeno.RouletteSlot;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class ActivityRouletteSlot extends BaseGameActivity
{
	/**
	 * A fixed 480 by 800 portrait world; the sprite positions here are in these units whatever the
	 * screen size.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	
	Sound clickSound;
	private TextureRegion backgroundTexture;
	private TextureRegion playTexture;
	private TextureRegion profileTexture;
	private TextureRegion howToTexture;
	private TextureRegion optionsTexture;
	private TextureRegion rateTexture;
	private TextureRegion backTexture;
	
	@Override
	public Engine onLoadEngine()
	{
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// RatioResolutionPolicy keeps the 480:800 ratio, so on screens of another shape the view
		// is letterboxed rather than stretched.
		return new Engine(new EngineOptions(true, ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera));
	}
	
	@Override
	public void onLoadResources()
	{
		this.backgroundTexture = loadTexture("Background");
		this.playTexture = loadTexture("Play");
		this.profileTexture = loadTexture("Profile");
		this.howToTexture = loadTexture("HowTo");
		this.optionsTexture = loadTexture("Options");
		this.rateTexture = loadTexture("Rate");
		this.backTexture = loadTexture("Back");
		try
		{
			this.clickSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "sfx/" + SoundEffect.Click + ".wav");
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}
	
	private TextureRegion loadTexture(String name)
	{
		// Each image gets its own 512 by 1024 texture with the image placed at 0,0, so every menu
		// image has to fit within that size.
		Texture texture = new Texture(512, 1024);
		// Registers the texture with the engine's texture manager so it is loaded to the hardware
		// along with its region.
		this.mEngine.getTextureManager().loadTexture(texture);
		return TextureRegionFactory.createFromAsset(texture, this, "gfx/menu/" + name + ".png", 0, 0);
	}
	
	@Override
	public Scene onLoadScene()
	{
		// The background and the buttons share one layer; the background is attached first so the
		// buttons draw over it.
		Scene scene = new Scene(1);
		scene.getFirstChild().attachChild(new Sprite(0, 0, this.backgroundTexture));
		// Buttons are centred across the width; for a 300-wide image centreX gives (480 - 300) / 2
		// = 90.
		addButton(scene, new PlayButtonSprite(this, centreX(this.playTexture), 0, this.playTexture));
		addButton(scene, new ProfileButtonSprite(this, centreX(this.profileTexture), 0, this.profileTexture));
		addButton(scene, new HowToButtonSprite(this, centreX(this.howToTexture), 0, this.howToTexture));
		addButton(scene, new OptionsButtonSprite(this, centreX(this.optionsTexture), 0, this.optionsTexture));
		addButton(scene, new RateButtonSprite(this, centreX(this.rateTexture), 0, this.rateTexture));
		// The back button sits at the top-left corner and is not centred.
		addButton(scene, new BackButtonSprite2(this, 0, 0, this.backTexture));
		return scene;
	}
	
	private static float centreX(TextureRegion texture)
	{
		// The width is an int here, so the halving is integer division before widening: a 301-wide
		// image gives 179 / 2 = 89, not 89.5.
		return (CAMERA_WIDTH - texture.getWidth()) / 2;
	}
	
	private static void addButton(Scene scene, Sprite button)
	{
		scene.getFirstChild().attachChild(button);
		// Attaching only draws the sprite; registering it as a touch area is what makes the scene
		// pass touches to its onAreaTouched.
		scene.registerTouchArea(button);
	}
	
	// on the first start nothing is saved yet: save the defaults
	@Override
	public void onLoadComplete()
	{
		PreferencesUser user = new PreferencesUser(this);
		// Only the user group's preference file is checked, so all four groups are either written
		// with defaults together or left alone together, based on that one file.
		if (getSharedPreferences(user.PREF, MODE_PRIVATE).getAll().isEmpty())
		{
			user.SetDefaultValueAndSave();
			new PreferencesUserScore(this).SetDefaultValueAndSave();
			new PreferencesGameOptions(this).SetDefaultValueAndSave();
			new PreferencesStatistics(this).SetDefaultValueAndSave();
		}
	}
}
