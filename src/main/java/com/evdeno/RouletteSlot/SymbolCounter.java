/*
 * Counter for one slot symbol that fills up to a fixed capacity and calls its RouletteCallback
 * after every change so the display can update; region must be set before fill, addOne or reset.
 */
package com.evdeno.RouletteSlot;

public final class SymbolCounter
{
	SlotSymbol symbol;
    int count;
    private int capacity;
    RouletteCallback region;

    public SymbolCounter(SlotSymbol item, int capacity)
    {
    	this.symbol = item;
    	this.capacity = capacity;
    }

    /**
     * Clamps at capacity and returns the amount actually added: with capacity 9 and count 7,
     * fill(5) adds 2, returns 2 and leaves 9; at 9 it returns 0.
     */
    public final int fill(int quantity)
    {
        int addedAmount = quantity;

        if (count + quantity <= capacity)
        {
            count += quantity;
        }
        else
        {
            // capacity will be reached
            addedAmount = capacity - count;
            count = capacity;
        }

        // update item counter display
        region.execute();

        return addedAmount;
    }

    public final void addOne()
    {
        fill(1);
    }

    public final void reset()
    {
        count = 0;
        region.execute();
    }

}
