package com.evdeno.RouletteSlot;

import org.anddev.andengine.entity.scene.Scene;

public class CounterPanel {
	RouletteGame host;
	CreditsAccount credits;
	DigitDisplay creditDisplay;
	DigitDisplay winDisplay;
	
	public CounterPanel(){
		
	}
	
	public CounterPanel(RouletteGame host)
	{
		this();
		this.host = host;
		this.credits = this.host.gameContext.credits;
		this.credits.display = this;
		Scene scene = this.host.scene;
		TextureStore textures = this.host.textures;
		SoundStore sounds = this.host.sounds;
		creditDisplay = new DigitDisplay(this.host, 360, 125, 7);
		winDisplay = new DigitDisplay(this.host, 190, 125, 6);
		this.setCredit(0);
		this.setWin(0);
	}
	
	public void setCredit(int credit)
	{
		creditDisplay.setValue(credit);
	}	
	public void setWin(int score)
	{
		winDisplay.setValue(score);
	}	
}
