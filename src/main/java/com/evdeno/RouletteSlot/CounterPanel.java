/*
 * Connects the shared credits account to two digit readouts on the host's scene: a seven-digit
 * credit counter and a six-digit win counter. The account gets this panel as its display, and both
 * readouts start at zero.
 */
package com.evdeno.RouletteSlot;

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
