package com.torvinor.ads;

/**
 * Listener of the unlock ad; onDataRefreshed is its reward.
 */
public interface UnlockAdListener extends PlacementListener {
	/**
	 * Called when an ad is available; onAdClosed follows its closing.
	 */
	void onAdAvailable(int num, String id);
	void onAdClosed();
}
