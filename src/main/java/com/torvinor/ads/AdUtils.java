package com.torvinor.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Decides on the reminder and on the start dialog, whose showings are counted.
 */
public final class AdUtils {

	private static final String DIALOG_COUNTER = "dialog_counter";

	public static boolean isNotificationEnabled(Context context) {
		return SettingsPrefs.isBgenEnabled(context);
	}

	/**
	 * True once the uses pass "dil", for users who are not premium; each true answer counts one
	 * showing.
	 */
	public static boolean shouldShowDialog(Context context) {
		// Both rules must match before the counter moves, so a false answer never counts a
		// showing.
		if (!new LargeScreenRule().matches(context) || !new InvertedPremiumRule().matches(context))
			return false;
		// The counter rises on the true answer itself, so asking twice for one dialog counts two
		// showings.
		getPrefs(context).edit().putInt(DIALOG_COUNTER, getDialogCounter(context) + 1).apply();
		return true;
	}

	public static int getDialogCounter(Context context) {
		return getPrefs(context).getInt(DIALOG_COUNTER, 0);
	}

	private static SharedPreferences getPrefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
}
