/*
 * Stand-in for the ad service's InterstitialAd (com.google.ads), which no registry here serves.
 * It uses no network: loadAd hands this ad to the listener as received through the main looper,
 * and show() displays nothing and only logs.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

	private final String adUnitId;
	private AdListener listener;

	/**
	 * The activity is ignored here; the real ad shows over it.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				if (listener != null) {
					listener.onReceiveAd(InterstitialAd.this);
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
