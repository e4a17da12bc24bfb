/*
 * Abstract ad tied to an activity. It adds a target activity class and a visibility flag, which
 * callers set and read, to Ads.ActivityAd. launch, onResume and onPause are empty hooks that
 * subclasses may override.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.content.Context;

public abstract class ActivityBoundAd extends Ads.ActivityAd{

	private Class<? extends Activity> targetActivity;
	/**
	 * Starts false and changes only through setVisible.
	 */
	private boolean visible = false;

	public ActivityBoundAd(Context context) {
		super(context);
	}

	public abstract boolean isAvailable();
	public void onResume() {}
	@Override
	public void launch(Activity activity) {}
	public void onPause(Activity activity) {}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public Class<? extends Activity> getTargetActivity() {
		return targetActivity;
	}

	public void setTargetActivity(Class<? extends Activity> targetActivity) {
		this.targetActivity = targetActivity;
	}
}
