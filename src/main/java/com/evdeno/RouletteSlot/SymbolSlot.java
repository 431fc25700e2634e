package com.evdeno.RouletteSlot;

public final class SymbolSlot
{
	public SymbolSlot(SlotReel2 reel, int col, int row, int type, SlotSymbol gid) {
		this.column = col;
		this.row = row;
		this.kind = gid;
	}	
    
    public int column;
    public int row;
    private SlotSymbol kind;   
    public final SlotSymbol getKind() { return this.kind; }
}
