package com.torvinor.ads;

/**
 * Told when a pager item is tapped, and whether it is locked.
 */
public interface LockedItemListener {
	void onAdsReady(int num, boolean full);
}
