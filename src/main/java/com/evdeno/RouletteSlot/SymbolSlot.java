/*
 * Records one cell's column, row and symbol; column and row are public fields, while the symbol is
 * read only through getKind.
 */
package com.evdeno.RouletteSlot;

public final class SymbolSlot
{
	public SymbolSlot(SlotReel2 reel, int col, int row, int type, SlotSymbol kind) {
		this.column = col;
		this.row = row;
		this.kind = kind;
	}	
    
    public int column;
    public int row;
    private SlotSymbol kind;   
    public final SlotSymbol getKind() { return this.kind; }
}
