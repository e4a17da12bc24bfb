package com.torvinor.ads;

import android.content.Context;

/**
 * A condition on showing an ad.
 */
public abstract class DisplayRule {

	public abstract boolean matches(Context context);

	/**
	 * Every rule is strict unless a subclass overrides this.
	 */
	public boolean isStrict(Context context) {
		return true;
	}
}
