/*
 * Matches when the usage count in UserStats is strictly greater than the integer resource
 * IntegerIds.dil.
 */
package com.torvinor.ads;

import android.content.Context;

public final class LargeScreenRule extends DisplayRule {

	@Override
	public boolean matches(Context context) {
		return new UserStats(context).getUsageCount()>context.getResources().getInteger(IntegerRes.IntegerIds.dil);
	}

}
