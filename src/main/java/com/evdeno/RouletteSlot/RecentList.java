/*
 * Keeps the most recent enumKind values in arrival order, oldest first, capped at 30 entries.
 */
package com.evdeno.RouletteSlot;

import java.util.ArrayList;

public class RecentList {
	ArrayList<enumKind> mRecentList;
	final int mMaxList=30;
	RecentList(){
		mRecentList = new ArrayList<enumKind>();
	}

	

	void Add(enumKind pKind){
		// Once the list is full, index 0 (the oldest) is removed before appending, so the size
		// never goes past mMaxList.
		if(mRecentList.size()>=mMaxList){
			mRecentList.remove(0);
		}
		
		mRecentList.add(pKind);
	}


}
