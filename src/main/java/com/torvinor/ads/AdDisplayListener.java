/*
 * Callback pair that reports when an App's ad is shown and when it is dismissed.
 */
package com.torvinor.ads;

import com.android.crosspromote.model.App;

public interface AdDisplayListener {
	void onAdShown(App app);
	void onAdDismissed(App app);
}
