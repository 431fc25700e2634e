/*
 * Provides the two dialog outcomes for a QuitWarning's game: finishing the activity, or setting
 * the return button back to white.
 */
package com.evdeno.RouletteSlot;

public class QuitDialog {
	final QuitWarning warning;

	QuitDialog(QuitWarning warning) { this.warning = warning;}

	public void quitGame()
	{
		warning.game.activity.finish();
	}
    public void resetColor() 
    { 
    	warning.game.returnButton.setColor(1.0F, 1.0F, 1.0F);    	
    }
}
