/*
 * Base for an ad placement that holds its context, id, listener, enabled flag and priority.
 * Subclasses supply load and launch, and may override the empty show, hide and destroy hooks.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.content.Context;

public abstract class AdPlacement {

	/**
	 * Stays -1 until setPriority is called.
	 */
	private int priority = -1;
	protected PlacementListener listener;
	protected String placementId;
	protected Context context;
	protected boolean enabled;

	public AdPlacement(Context context) {
		this.context = context;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setPlacementId(String placementId) {
		this.placementId = placementId;

	}

	public void setListener(PlacementListener listener) {
		this.listener = listener;

	}

	public String getPlacementId() {
		return placementId;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getPriority() {
		return priority;
	}

	public abstract void load();

	public abstract void launch(Activity activity);

	public void onShow() {}

	public void onHide() {}

	public void onDestroy() {}

}
