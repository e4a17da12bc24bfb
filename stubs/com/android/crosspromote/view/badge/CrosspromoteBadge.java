package com.android.crosspromote.view.badge;

import android.app.Activity;
import android.content.Context;

import com.torvinor.ads.Ads;
import com.torvinor.ads.PlacementListener;

/**
 * Stand-in for the cross-promotion service's badge, which can't be had here: it fills when
 * enabled and reports to its listener, with no network.
 */
public class CrosspromoteBadge extends Ads.BadgeUnit {

	public CrosspromoteBadge(Context context) {
		super(context);
	}

	public void setAdListener(PlacementListener listener) {
		setListener(listener);
	}

	@Override
	public void load() {
		loaded = enabled;
		try {
			if (loaded && listener != null)
				listener.onDataLoaded(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void launch(Activity activity) {
	}
}
