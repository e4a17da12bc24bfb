package com.torvinor.ads;

import android.app.Activity;
import android.widget.Toast;

/**
 * Tells the user that no unlock ad can be shown now.
 */
public final class NoAdFallback {

	public static void show(Activity activity) {
		// A long toast, needing no loaded ad or listener.
		Toast.makeText(activity, R.string.no_ad, Toast.LENGTH_LONG).show();
	}
}
