package com.torvinor.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for an ad network's interstitial (see StandInAds): it fills when enabled and stays loaded.
 */
public class DefaultFullScreenUnit extends Ads.FullScreenUnit {

	public DefaultFullScreenUnit(Context appContext, Activity activity) {
		super(activity);
	}

	@Override
	public void load() {
		loaded = StandInAds.fill(this);
	}

	@Override
	public void launch(Activity activity) {
		StandInAds.show(this);
	}
}
