/*
 * Switches an ad view between shown and hidden phases, checked every five seconds by a repeating
 * timer on the scene. Each tick posts CheckShow to the UI thread. CheckShow counts down the hidden
 * phase first, then the shown phase, and flips visibility when both counters are at 1 or below.
 * ClickAd and endTurn change visibility at once, and ClickAd also resets both counters.
 */
package com.evdeno.RouletteSlot;

import android.util.Log;
import android.view.View;

import com.admob.android.ads.AdView;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class AdPolicy {

	BaseGameActivity mBaseGameActivity;
	Scene mScene;
	AdView mAdView;
	private final float mValSeconds = 5.0f; // タイマー間隔 (秒)
	private final int mPreShowCount = 6; 	// 起動後の表示猶予
	private final int mValShowTimes = 5;	// 表示時間
	private final int mValNoShowTimes = 8;	// 非表示時間
	int mShowCount = 0;			// 広告を表示している回数
	int mNoShowCount = 0;		// 広告を非表示にしている回数
	private final int mClickEncourageTimes = 42;	// 広告クリック後の非表示時間

	public AdPolicy(BaseGameActivity pBaseGameActivity, Scene pScene, AdView pAdView) {
		mBaseGameActivity = pBaseGameActivity;
		mScene = pScene;
		mAdView = pAdView;
		
		// 5秒ごとに広告の表示・非表示を判定する
		mShowCount = mPreShowCount;
		mNoShowCount = 0;
		// Because mShowCount starts at 6, five ticks count it down to 1 and the sixth tick flips
		// visibility, about 30 seconds after construction.
		final TimerHandler pTimerHandler = new TimerHandler(mValSeconds, true, new ITimerCallback() {                                                                                             
			public void onTimePassed(final TimerHandler pTimerHandler) {                                                                                                           
				try {
					// The timer fires from the scene's update loop, so view changes are posted to
					// the UI thread.
					mBaseGameActivity.runOnUiThread( 
							new Runnable() {
								public void run() {
                                    CheckShow();
								} 
							}
					);   
				}
				catch (Exception ex) {
					Log.d("Debug", ex.getMessage());
				}
            }                                                                                                                                                    
        });    
		mScene.registerUpdateHandler(pTimerHandler);
	}
	
	public void ClickAd() {		// 広告クリック時、広告を隠して非表示時間を設定する
		HideAd();
		// With mNoShowCount at 42, the next 41 ticks only count down. The 42nd tick (about 210
		// seconds) finds the ad hidden and shows it again.
		mShowCount = 0;
		mNoShowCount = mClickEncourageTimes;
		
	}
	
	public void endTurn() { // 一回転を終わらせる時、広告を再出現させる
		ShowAd();
	}
	
	void ShowAd() {
		if (mAdView != null)  {
			mAdView.setVisibility(View.VISIBLE);
			// Clearing focusability keeps the ad view from holding input focus.
			mAdView.setSelected(false);
			mAdView.setFocusable(false);
		}
	}
	void HideAd() {
		if (mAdView != null)  {
			mAdView.setVisibility(View.INVISIBLE);
		}
	}
	
	void CheckShow() {

		// After a hide, 8 means seven countdown ticks and then a show on the eighth (40 s). After
		// a show, 5 gives a hide on the fifth tick (25 s).
		if (mNoShowCount > 1) {
			// 広告を非表示にして、数える
			mNoShowCount--;
			Log.d("Debug", "mNoShowCount:" + mNoShowCount);
		}
		else {
			if (mShowCount > 1) {
				// 広告を表示して、数える
				mShowCount--;
				Log.d("Debug", "mShowCount:" + mShowCount);
			}
			else {
				// 広告の表示と非表示を切り替え
				if (mAdView == null || mAdView.getVisibility() != View.VISIBLE) {
					ShowAd();
					mShowCount = mValShowTimes;
				}
				else {
					HideAd();
					mNoShowCount = mValNoShowTimes;
				}
			}
		}

	}

}
