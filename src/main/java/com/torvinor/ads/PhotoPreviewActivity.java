/*
 * Preview screen that shows a photo from the intent's data URI above a PhotoPagerPresenter of
 * frame items. initActivity inflates the layout, builds the views and the presenter, and decodes
 * the photo, rotating it 90 degrees when it came from the camera. It then shows the photo and
 * shows a tutorial once, on the first start. The next button opens ImageEditorActivity for an
 * unlocked current item, or hands a locked one to the presenter's unlock flow.
 */
package com.torvinor.ads;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

public class PhotoPreviewActivity extends BaseActivity implements View.OnClickListener {
	
	private boolean fromCamera=false;
	private PhotoPagerPresenter pager;
	private Bitmap photo;
	private Button nextButton;
	private ImageView previewView;
	private Uri photoUri;


	/**
	 -------------------------------------------------------
	 * Sets up the screen and loads the photo from the intent
	 --------------------------------------------------------
	 * 
	 */
	@Override
	public void initActivity(Bundle savedInstanceState,ActivityDelegate activityHelper) {
		
		setContentView(R.layout.preview);
		activityHelper.setupToolbar(this, R.id.toolbar);
		// initViews must run before the intent is read, because the gallery branch moves the pager
		// that initViews creates.
		initViews(savedInstanceState);
		Intent i=getIntent();
		try{
		photoUri=	i.getData();
		if(i.getBooleanExtra("isFromCamera",false)){
			photo=BitmapUtils.rotate(BitmapUtils
			.decode(photoUri,800, 460, this),90);
			fromCamera=true;
			}else{
				photo=BitmapUtils.decode(photoUri, 800, 460, this);
				fromCamera=false;
				// getExtras() returns null for an intent without extras. That exception, like a
				// decode failure, is caught below.
				int position = i.getExtras().getInt("PAGER_POSITION",-1);
				if(position!=-1){
					pager.setCurrentPage(position);
				}
			}
		}catch(Exception e){
			// finish() only schedules closing, so showPhoto and the tutorial check below still run
			// after a failure.
			finish();
			}
		showPhoto();
		// firststart2 defaults to true, so the tutorial shows on the first run and the flag is
		// cleared right after.
		boolean isFirstStart = PreferenceManager
				.getDefaultSharedPreferences(this).getBoolean("firststart2",true);
		if (isFirstStart) {
			showTutorialDialog();
			PreferenceManager.getDefaultSharedPreferences(this)
					.edit().putBoolean("firststart2", false).apply();
		}
		
	}
	
	/**
	 ------------------------------------------
	 * This function is used for initialize view
	 ------------------------------------------
	 */
	private void initViews(Bundle savedInstanceState) {
		
		previewView = findViewById(R.id.preview_imageView);
		pager = new PhotoPagerPresenter(this, savedInstanceState);
		nextButton = findViewById(R.id.next_button);
		nextButton.setOnClickListener(this);
		
	}
	
	/**
	 ----------------------------------------
	 * This function used for put a photo in IV
	 ------------------------------------------
	 */
	public void showPhoto() {
		try {
			previewView.setImageBitmap(photo);
		} catch (Exception e) {
			Log.v("FotageActivity", "some error occur");
			e.printStackTrace();
		}
	}

	
	/**
	 --------------------------------------------------
	 * Opens the editor for an unlocked item, otherwise
	 * offers to unlock it
	 --------------------------------------------------
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == nextButton.getId()) {
			if (!pager.isCurrentLocked()) {
				Intent i = new Intent(PhotoPreviewActivity.this,
						ImageEditorActivity.class);
				// orientation is filled from isCurrentPageLocked(), which looks up the lock state
				// by the current item id.
				i.putExtra("orientation",pager.isCurrentPageLocked());
				i.putExtra("raw_photo", photoUri);
				i.putExtra("fotagedrawableid", pager.getCurrentId());
				if (fromCamera) {
					i.putExtra("isFromCamera", true);
				}
				startActivity(i);
			}else{
				// Sends the locked item into the presenter's intro and unlock flow.
				pager.onItemChosen(pager.getCurrentPage(), true);
			}
		}
	}
    
	
	/**
	 -------------------------------------------------------------
	 * This function used for show the tutorial dialog box
	 -------------------------------------------------------------
	 */
	private void showTutorialDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tutorial_dialog);
		Button dialogButton = dialog.findViewById(R.id.NextButton);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
}
