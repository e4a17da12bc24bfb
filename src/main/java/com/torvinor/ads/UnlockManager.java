package com.torvinor.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

/**
 * Keeps how many items are unlocked. The first items are unlocked; the last locked percentage
 * of them are locked until unlocked one by one.
 */
public class UnlockManager<T> {

	private static final String ITEM_COUNT = "unlock_item_count";
	private static final String UNLOCKED_COUNT = "unlock_unlocked_count";

	private final Activity activity;
	private List<T> items;
	/**
	 * A percentage from 0 to 100, read only by apply.
	 */
	private int lockedPercentage;

	public UnlockManager(Activity activity) {
		this.activity = activity;
	}

	public UnlockManager<T> setItems(List<T> items) {
		this.items = items;
		return this;
	}

	public UnlockManager<T> setLockedPercentage(int lockedPercentage) {
		this.lockedPercentage = lockedPercentage;
		return this;
	}

	/**
	 * Stores the counts on the first call only, so later unlocks are kept.
	 */
	public void apply() {
		SharedPreferences prefs = getPrefs(activity);
		if (prefs.contains(UNLOCKED_COUNT))
			return;
		// Integer division rounds locked down: 10 items at 30 percent lock 3, leaving 7; 7 items
		// lock 2 (210 / 100), leaving 5.
		int locked = items.size() * lockedPercentage / 100;
		prefs.edit().putInt(ITEM_COUNT, items.size()).putInt(UNLOCKED_COUNT, items.size() - locked).apply();
	}

	public static int getUnlockedCount(Context context) {
		// 0 before apply has run.
		return getPrefs(context).getInt(UNLOCKED_COUNT, 0);
	}

	public static boolean canUnlock(Context context) {
		// False before apply, as both counts read 0, and once every item is unlocked.
		return getUnlockedCount(context) < getPrefs(context).getInt(ITEM_COUNT, 0);
	}

	public static void incrementUnlocked(Context context) {
		// The unlocked count never passes the item count.
		if (canUnlock(context))
			getPrefs(context).edit().putInt(UNLOCKED_COUNT, getUnlockedCount(context) + 1).apply();
	}

	/**
	 * The item that the last increment unlocked.
	 */
	public T lastUnlocked() {
		// Index is the count minus one: after going from 7 to 8 unlocked, item 7; a count of 0
		// gives index -1 and throws.
		return items.get(getUnlockedCount(activity) - 1);
	}

	private static SharedPreferences getPrefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
}
