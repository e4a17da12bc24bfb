package com.torvinor.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for an ad network's rewarded ad (see StandInAds): an enabled load makes one ad
 * available, reported on the main thread's next turn as a network's fill would be; show() gives
 * its reward (onDataRefreshed), then closes it, and it must be loaded again.
 */
public class DefaultUnlockAd extends Ads.UnlockAd {

	public DefaultUnlockAd(Context context) {
		super(context);
	}

	@Override
	public void load() {
		loaded = StandInAds.fill(this);
		if (loaded)
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					((UnlockAdListener) listener).onAdAvailable(1, placementId);
				}
			});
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
