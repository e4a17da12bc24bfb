package com.torvinor.ads;

/**
 * Told when a pager item is tapped, and whether it is locked.
 */
public interface LockedItemListener {
	/**
	 * locked is true when position is at or past the unlocked count.
	 */
	void onItemChosen(int position, boolean locked);
}
