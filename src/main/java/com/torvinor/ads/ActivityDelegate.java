package com.torvinor.ads;

import android.app.Activity;

/**
 * Ad work that a screen hands off: the interstitial, use counting and the toolbar.
 */
public interface ActivityDelegate {
	/**
	 * BaseActivity calls init, then start, before the screen receives the delegate.
	 */
	void init();
	void start();
	void onReady();
	void showInterstitial();
	void onDialogDismissed();
	AdBuilderProvider getAdBuilderProvider();
	void setupToolbar(Activity activity, int id);
}
