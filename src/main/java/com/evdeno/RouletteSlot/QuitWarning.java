/*
 * Runnable that shows a Yes/No warning that quitting before a spin loses the bet; the answer is
 * handled through a new QuitDialog.
 */
package com.evdeno.RouletteSlot;

final class QuitWarning implements Runnable 
{
	RouletteGame game;
	
	QuitWarning(RouletteGame game) { this.game = game; }
	
	@Override
	public final void run()
	{
	    game.showDialog("Warning", "You bet already, if you quit now without spin, you will lose your bet.", "Yes", "No", new QuitDialog(this));		
	}
}
