/*
 * Shows the start dialog with an AdConfig's title and message, and calls back once it leaves the
 * screen, however it was closed.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows the start dialog and reports when it is gone.
 */
public final class AdDialogs {

	public interface Callback {
		void onDismissed();
	}

	public static void show(Activity activity, AdConfig config, final Callback callback) {
		new AlertDialog.Builder(activity)
				.setTitle(config.title)
				.setMessage(config.message)
				.setPositiveButton(android.R.string.ok, null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						// Runs on every dismissal, the OK button included because a button with a
						// null listener still closes the dialog, so the caller learns of each
						// close.
						callback.onDismissed();
					}
				})
				.show();
	}
}
