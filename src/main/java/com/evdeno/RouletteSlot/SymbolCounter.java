package com.evdeno.RouletteSlot;

public final class SymbolCounter
{
	SlotSymbol symbol;
    int count;
    private int capacity;
    ReelView region;

    public SymbolCounter(SlotSymbol item, int capacity)
    {
    	this.symbol = item;
    	this.capacity = 9;
    }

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
        region.refresh();

        return addedAmount;
    }

    public final void reset()
    {
        count = 0;
        region.refresh();
    }

}
