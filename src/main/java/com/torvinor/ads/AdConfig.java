package com.torvinor.ads;

import android.content.Context;
import android.content.res.Resources;

/**
 * Title and message of the start dialog.
 */
public class AdConfig {

	public final String title;
	public final String message;

	public AdConfig(String title, String message) {
		this.title = title;
		this.message = message;
	}

	/**
	 * The index-th title and message, wrapping round the arrays.
	 */
	public static AdConfig createDialogConfig(Context context, int index) {
		Resources res = context.getResources();
		String[] titles = res.getStringArray(R.array.dialog_titles);
		String[] messages = res.getStringArray(R.array.dialog_messages);
		// Each array wraps on its own length, so the two may differ in size; an empty array throws
		// ArithmeticException, and a negative index fails.
		return new AdConfig(titles[index % titles.length], messages[index % messages.length]);
	}
}
