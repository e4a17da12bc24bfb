package com.torvinor.ads;

import com.android.crosspromote.model.App;

/**
 * Filters an app before it is shown.
 */
public interface AppFilter {
	/**
	 * Given an app, returns the app to show.
	 */
	App filterApp(App app);
}
