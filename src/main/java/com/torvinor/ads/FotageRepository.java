package com.torvinor.ads;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The frames' drawable ids, in the order of the "fotages" array.
 */
public final class FotageRepository {

	public static List<Integer> getIds(Context context) {
		TypedArray frames = context.getResources().obtainTypedArray(R.array.fotages);
		List<Integer> ids = new ArrayList<Integer>();
		// An entry that is not a resource gives 0, so indexes stay aligned with the array.
		for (int i = 0; i < frames.length(); i++)
			ids.add(frames.getResourceId(i, 0));
		// The TypedArray must not be read after recycle.
		frames.recycle();
		return ids;
	}
}
