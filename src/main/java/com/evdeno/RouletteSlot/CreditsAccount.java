/*
 * Holds the player's credit and bonus totals and pushes them to a CounterPanel, credits through
 * setCredit and bonus through setWin; display must be assigned before any method here runs.
 */
package com.evdeno.RouletteSlot;

public final class CreditsAccount
{
    int credits;
    int bonus;
    CounterPanel display;
    
    public final void refreshCredits()
    {
        display.setCredit(credits);
    }

    public final void refreshBonus()
    {
        display.setWin(bonus);
    }

    /**
     * Takes up to quantity credits and returns how many were taken, never driving credits below
     * zero: with 10 credits, spend(15) returns 10 and leaves 0.
     */
    public final int spend(int quantity)
    {
        int actualQuantity = 0;

        if (credits >= quantity)
        {
            credits -= quantity;
            actualQuantity = quantity;
        }
        else
        {
            // no more credits available
            actualQuantity = credits;
            credits = 0;
        }

        // update credit display
        display.setCredit(credits);

        return actualQuantity;
    }

}
