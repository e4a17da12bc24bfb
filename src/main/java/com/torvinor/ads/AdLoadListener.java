/*
 * Callback for an ad load that either finished with an App or was cancelled.
 */
package com.torvinor.ads;

import com.android.crosspromote.model.App;

public interface AdLoadListener {
	public void onAdLoaded(App result);
	public void onAdCancelled(App result);
}
