/*
 * Display rule that matches only users who are not premium, and it never reports itself as strict.
 */
package com.torvinor.ads;

import android.content.Context;

public final class InvertedPremiumRule extends DisplayRule {

	@Override
	public boolean matches(Context context) {
		return !(new UserStats(context).isPremium());
	}

	@Override
	public boolean isStrict(Context context) {
		return false;
	}

}
