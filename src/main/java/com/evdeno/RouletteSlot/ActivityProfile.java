/*
 * Builds a read-only text page of the player's saved records: highest credits, highest win,
 * highest double-bet win, double bets won out of those played, and a win count for each slot
 * symbol. The text is put inside a ScrollView so a long list can scroll.
 */
package com.evdeno.RouletteSlot;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class ActivityProfile extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		PreferencesUserScore score = new PreferencesUserScore(this);
		score.LoadFromPreferences();
		StringBuilder records = new StringBuilder();
		records.append("Highest credits: ").append(score.HighestCredits).append('\n');
		records.append("Highest win: ").append(score.HighestWin).append('\n');
		records.append("Highest double bet win: ").append(score.HighestWinDoubleBet).append('\n');
		records.append("Double bets won: ").append(score.DoubleBetWinCount).append(" of ").append(score.DoubleBetTotalCount).append('\n');
		// Writes one line per value of SlotSymbol, in declaration order, using the symbol's string
		// form; after one orange win this gives "Orange wins: 1".
		for (SlotSymbol symbol : SlotSymbol.values())
			records.append(symbol).append(" wins: ").append(score.getCount(symbol)).append('\n');
		TextView text = new TextView(this);
		text.setText(records);
		ScrollView view = new ScrollView(this);
		view.addView(text);
		setContentView(view);
	}
}
