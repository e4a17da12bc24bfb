/*
 * Shows a SweetAlert dialog titled with the unlocked text and the frame's drawable as its image,
 * then calls back when the dialog is dismissed.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.content.DialogInterface;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Shows the frame that was just unlocked.
 */
public final class UnlockDialog {

	public interface Callback {
		void onFinished();
	}

	public static void show(Activity activity, Integer frameId, final Callback callback) {
		SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
				.setTitleText(activity.getString(R.string.unlocked))
				.setCustomImage(frameId);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				// Fires however the dialog goes away, so the caller resumes after it in every
				// case.
				callback.onFinished();
			}
		});
		dialog.show();
	}
}
