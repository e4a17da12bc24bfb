/*
 * BaseActivity calls init and then start. Init builds the interstitial, enables it only for users
 * who are not premium and registers it with AdManager, and start asks AdManager to load it.
 * showInterstitial, which onDialogDismissed also reaches, launches the interstitial only once it
 * is loaded.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Delegate that keeps one interstitial, shown only to users who are not premium.
 */
public class DefaultDelegate implements ActivityDelegate {

	private final Activity activity;
	private Ads.FullScreenUnit interstitial;

	public DefaultDelegate(Activity activity, Bundle savedInstanceState) {
		this.activity = activity;
	}

	@Override
	public void init() {
		interstitial = new AdFactory.InterstitialFactory(activity).build();
		// The premium check runs only when init is called, so a later change of the flag takes
		// effect on the next screen that is created.
		interstitial.setEnabled(new InvertedPremiumRule().matches(activity));
		AdManager.setInterstitial(interstitial);
	}

	@Override
	public void start() {
		AdManager.loadAds();
	}

	@Override
	public void onReady() {
		new UserStats(activity).countUse();
	}

	@Override
	public void showInterstitial() {
		if (interstitial.isLoaded())
			interstitial.launch(activity);
	}

	@Override
	public void onDialogDismissed() {
		showInterstitial();
	}

	@Override
	public AdBuilderProvider getAdBuilderProvider() {
		return new AdBuilderProvider();
	}

	@Override
	public void setupToolbar(Activity activity, int id) {
		activity.setActionBar(activity.findViewById(id));
	}
}
