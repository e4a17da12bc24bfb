package com.torvinor.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes photos at a size that fits the screen, and rotates them.
 */
public final class BitmapUtils {

	/**
	 * Decodes the image at uri, sampled down by powers of two until it fits maxWidth x maxHeight.
	 */
	public static Bitmap decode(Uri uri, int maxWidth, int maxHeight, Context context) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size, without allocating pixels.
		options.inJustDecodeBounds = true;
		InputStream in = context.getContentResolver().openInputStream(uri);
		BitmapFactory.decodeStream(in, null, options);
		in.close();
		int sample = 1;
		// Halves until both sides fit: 3200x1840 into 800x460 goes 1, 2, 4, as 3200 / 4 = 800 and
		// 1840 / 4 = 460.
		while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight)
			sample *= 2;
		// Fresh options, since inJustDecodeBounds must be off for the real decode; the first
		// stream is spent, so a second is opened.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		in = context.getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}

	public static Bitmap rotate(Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// filter true smooths the turned pixels; the result is a new bitmap sized to the rotated
		// bounds.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
