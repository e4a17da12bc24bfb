package com.torvinor.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for an ad network's native ad (see StandInAds): it fills when enabled and stays loaded.
 */
public class DefaultNativeUnit extends Ads.NativeUnit {

	public DefaultNativeUnit(Context context) {
		super(context);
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
