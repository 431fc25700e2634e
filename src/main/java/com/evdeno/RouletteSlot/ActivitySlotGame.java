/*
 * Runs the slot game screen on AndEngine. onLoadEngine builds the shared GameState and reads the
 * game options first, because the stretch option chooses the resolution policy before anything is
 * drawn. onLoadResources loads one texture for each TextureName and TiledTextureName and every
 * sound effect and music track into the stores. onLoadScene then hands the scene, stores and state
 * to a new RouletteGame, loads the saved state and readies the first spin.
 */
package com.evdeno.RouletteSlot;

import java.io.IOException;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.engine.options.resolutionpolicy.IResolutionPolicy;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class ActivitySlotGame extends BaseGameActivity
{
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	// tiles of each TiledTextureName, in its order
	private static final int[] TILE_COLUMNS = { 11, 2, 2, 3, 2, 2 };
	
	private TextureStore textures = new TextureStore();
	private SoundStore sounds = new SoundStore();
	GameState state;
	RouletteGame game;
	
	@Override
	public Engine onLoadEngine()
	{
		this.state = new GameState(this);
		this.state.gameOptions.LoadFromPreferences();
		// With stretching on, FillResolutionPolicy fills the whole screen whatever its shape;
		// otherwise the 480:800 ratio is kept.
		IResolutionPolicy resolutionPolicy = this.state.gameOptions.IsStretchScreen
			? new FillResolutionPolicy() : new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT);
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true, ScreenOrientation.PORTRAIT, resolutionPolicy, camera));
	}
	
	@Override
	public void onLoadResources()
	{
		for (TextureName name : TextureName.values())
			this.textures.setTexture(name, TextureRegionFactory.createFromAsset(loadedTexture(), this, "gfx/" + name + ".png", 0, 0));
		for (TiledTextureName name : TiledTextureName.values())
			this.textures.setTiledTexture(name, TextureRegionFactory.createTiledFromAsset(loadedTexture(), this, "gfx/" + name + ".png", 0, 0, TILE_COLUMNS[name.ordinal()], 1));
		try
		{
			for (SoundEffect effect : SoundEffect.values())
				this.sounds.setSound(effect, SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "sfx/" + effect + ".wav"));
			for (MusicTrack track : MusicTrack.values())
				this.sounds.setMusic(track, MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "mfx/" + track + ".wav"));
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}
	
	private Texture loadedTexture()
	{
		// 1024 by 1024, so each game image has to fit that size from the texture's top-left
		// corner.
		Texture texture = new Texture(1024, 1024);
		this.mEngine.getTextureManager().loadTexture(texture);
		return texture;
	}
	
	@Override
	public Scene onLoadScene()
	{
		// Two layers; the background is attached to the first one before the game is built on the
		// same scene.
		Scene scene = new Scene(2);
		scene.getFirstChild().attachChild(new Sprite(0, 0, this.textures.getTexture(TextureName.Background)));
		this.game = new RouletteGame(getApplication(), this, this.state, scene, this.textures, this.sounds, new FontStore());
		// The saved state is loaded after the game exists and before the first spin is prepared.
		this.state.loadAll();
		this.game.prepareNextSpin();
		return scene;
	}
	
	@Override
	public void onLoadComplete()
	{
	}
}
