/*
 * Decodes the photo uri from the intent at no more than 800 by 460, turns camera shots by 90
 * degrees, and shows the photo beneath the frame drawable whose id the intent carries.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the photo under the chosen frame.
 */
public class ImageEditorActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editor);
		Intent i = getIntent();
		try {
			Bitmap photo = BitmapUtils.decode((Uri) i.getParcelableExtra("raw_photo"), 800, 460, this);
			// Only intents flagged isFromCamera get the quarter turn; images from other sources
			// are shown as decoded.
			if (i.getBooleanExtra("isFromCamera", false))
				photo = BitmapUtils.rotate(photo, 90);
			((ImageView) findViewById(R.id.editor_photo)).setImageBitmap(photo);
		} catch (Exception e) {
			// If decoding fails the photo view stays empty, but the frame below is still set.
			e.printStackTrace();
		}
		((ImageView) findViewById(R.id.editor_frame)).setImageResource(i.getIntExtra("fotagedrawableid", 0));
	}
}
