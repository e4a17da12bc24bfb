package com.torvinor.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Counts the app's uses and tells whether the user is premium. There is no billing here, so
 * nothing in the app sets "premium".
 */
public class UserStats {

	private final SharedPreferences prefs;

	public UserStats(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public int getUsageCount() {
		return prefs.getInt("usage_count", 0);
	}

	public void countUse() {
		// One more use per call; DefaultDelegate.onReady makes the call.
		prefs.edit().putInt("usage_count", getUsageCount() + 1).apply();
	}

	public boolean isPremium() {
		// False until "premium" is stored as true.
		return prefs.getBoolean("premium", false);
	}
}
