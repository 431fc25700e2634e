/*
 * Holds nothing but a reference to its view interface, set through setViewReff.
 */
package com.evdeno.RouletteSlot;

public class DataRedRun  {
	
	IViewRedRun mIViewRedRun;

	//---------------------------
	// Constructor
	//---------------------------

	public DataRedRun() {
		
	}
	
	public void setViewReff(IViewRedRun pIViewRedRun) {
		mIViewRedRun = pIViewRedRun;
	}

}
