package com.torvinor.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base for the app's screens: creates, initialises and starts the ad delegate, then hands it to
 * the subclass.
 */
public abstract class BaseActivity extends Activity {

	protected ActivityDelegate delegate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A new delegate on every onCreate, so a recreated screen builds and loads a fresh
		// interstitial.
		delegate = new DefaultDelegate(this, savedInstanceState);
		delegate.init();
		delegate.start();
		// The subclass gets the delegate only after start, so loading has already been asked for.
		initActivity(savedInstanceState, delegate);
	}

	public abstract void initActivity(Bundle savedInstanceState, ActivityDelegate delegate);
}
