package com.torvinor.ads;

import android.app.Activity;

/**
 * Gives the ad builder for a type number; 7 is the unlock ad.
 */
public class AdBuilderProvider {

	public static final int UNLOCK_AD = 7;

	public Ads.AdBuilder newBuilder(Activity activity, int type) {
		if (type == UNLOCK_AD)
			return new Ads.UnlockAdBuilder(activity);
		// Any type but UNLOCK_AD throws, so only the unlock builder can be had here.
		throw new IllegalArgumentException("Unknown ad type " + type);
	}
}
