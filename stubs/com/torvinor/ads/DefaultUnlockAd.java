package com.torvinor.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an ad network's rewarded ad (see StandInAds): an enabled load makes one ad
 * available; show() gives its reward (onDataRefreshed), then closes it, and it must be loaded
 * again.
 */
public class DefaultUnlockAd extends Ads.UnlockAd {

	public DefaultUnlockAd(Context context) {
		super(context);
	}

	@Override
	public void load() {
		loaded = StandInAds.fill(this);
		if (loaded)
			((UnlockAdListener) listener).onAdAvailable(1, placementId);
	}

	@Override
	public void launch(Activity activity) {
		show(activity);
	}

	@Override
	public void show(Activity activity) {
		if (!loaded)
			return;
		loaded = false;
		Log.i("StandInAds", "DefaultUnlockAd shown");
		try {
			listener.onDataRefreshed(this);
		} catch (Exception e) {
			Log.w("StandInAds", e);
		}
		((UnlockAdListener) listener).onAdClosed();
	}
}
