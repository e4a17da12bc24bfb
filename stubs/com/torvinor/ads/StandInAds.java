package com.torvinor.ads;

import android.util.Log;

/**
 * Stand-in for an ad network's SDK, which can't be had here: no network, no real ads. An
 * enabled placement fills at once when loaded; a launch reports the ad shown and closed. Each
 * step is logged under the tag "StandInAds".
 */
final class StandInAds {

	private static final String TAG = "StandInAds";

	static boolean fill(Ads.ActivityAd ad) {
		if (!ad.enabled)
			return false;
		Log.i(TAG, ad.getClass().getSimpleName() + " loaded");
		try {
			if (ad.listener != null)
				ad.listener.onDataLoaded(ad);
		} catch (Exception e) {
			Log.w(TAG, e);
		}
		return true;
	}

	static void show(Ads.ActivityAd ad) {
		Log.i(TAG, ad.getClass().getSimpleName() + " shown");
		try {
			if (ad.listener != null) {
				ad.listener.onDataStarted(ad);
				ad.listener.onDataCleared(ad);
			}
		} catch (Exception e) {
			Log.w(TAG, e);
		}
	}
}
