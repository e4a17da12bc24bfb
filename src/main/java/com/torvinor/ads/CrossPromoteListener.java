package com.torvinor.ads;

import com.android.crosspromote.model.App;

/**
 * Callbacks of the cross-promotion grid.
 */
public interface CrossPromoteListener {
	/**
	 * Receives the app to promote once it has loaded.
	 */
	void onPromoteAppLoaded(App promoteApp);
	void onPromoteClosed();
}
