/*
 * Stand-in for the analytics service's EasyTracker (com.google.analytics.tracking.android),
 * which no registry here serves. It sends nothing and only logs each activity's start and stop.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {

	private static EasyTracker instance;

	/**
	 * Context is ignored here; the real tracker reads its settings through it.
	 */
	public static EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void activityStart(Activity activity) {
		Log.i("EasyTracker", "activityStart " + activity.getClass().getSimpleName());
	}

	public void activityStop(Activity activity) {
		Log.i("EasyTracker", "activityStop " + activity.getClass().getSimpleName());
	}
}
