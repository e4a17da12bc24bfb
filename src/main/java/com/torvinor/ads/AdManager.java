/*
 * Holds one interstitial in a static field, which a delegate sets and loadAds later loads, and
 * launches the camera and gallery pickers with request codes 2001 and 2003. The camera's output
 * uri is written to default shared preferences before launch, so a later getCameraUri call can
 * find the photo even from a new activity instance.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import java.io.File;

/**
 * Keeps the current interstitial and starts the camera and gallery pickers.
 */
public final class AdManager {

	private static final String CAMERA_URI = "camera_uri";
	/**
	 * Shared by every screen: the last setInterstitial wins, and loadAds does nothing until one
	 * has been set.
	 */
	private static Ads.FullScreenUnit interstitial;

	public static void setInterstitial(Ads.FullScreenUnit unit) {
		interstitial = unit;
	}

	public static void loadAds() {
		if (interstitial != null)
			interstitial.load();
	}

	/**
	 * Asks a camera app for a photo written to a new file, whose uri getCameraUri returns later.
	 */
	public static void launchCamera(Activity activity) {
		File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
				"photo_" + System.currentTimeMillis() + ".jpg");
		Uri uri = Uri.fromFile(photo);
		// Saved before the camera starts, so the uri outlives this activity object and can be read
		// when a result arrives with no data.
		PreferenceManager.getDefaultSharedPreferences(activity)
				.edit().putString(CAMERA_URI, uri.toString()).apply();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		activity.startActivityForResult(intent, 2001);
	}

	/**
	 * Returns null when no uri was ever stored or the preferences have been cleared, and callers
	 * must handle that case.
	 */
	public static Uri getCameraUri(Context context) {
		String uri = PreferenceManager.getDefaultSharedPreferences(context).getString(CAMERA_URI, null);
		return uri == null ? null : Uri.parse(uri);
	}

	public static void launchGallery(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, 2003);
	}
}
