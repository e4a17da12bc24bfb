/*
 * Runs the app's home screen: it sets the layout, wires four buttons to one click handler,
 * schedules or cancels notifications according to AdUtils, and may show a dialog after reporting
 * readiness to the delegate. A cross-promote grid is shown only when the promo_visible resource is
 * true. Camera and gallery clicks go through AdManager, and onActivityResult forwards results with
 * request codes 2001 and 2003 to PhotoPreviewActivity, tagged with a flag naming the source.
 */
package com.alsalio.framesforphoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.crosspromote.model.App;
import com.android.crosspromote.view.grid.CrosspromoteGridView;
import com.torvinor.ads.ActivityDelegate;
import com.torvinor.ads.AdConfig;
import com.torvinor.ads.AdDialogs;
import com.torvinor.ads.AdManager;
import com.torvinor.ads.AdUtils;
import com.torvinor.ads.BaseActivity;
import com.torvinor.ads.CameraActivity;
import com.torvinor.ads.CrossPromoteListener;
import com.torvinor.ads.NotificationScheduler;
import com.torvinor.ads.PhotoPreviewActivity;
import com.torvinor.ads.SettingsActivity;

public class HomeActivity extends BaseActivity implements View.OnClickListener, CrossPromoteListener{

    private ImageView settingsButton;

    LinearLayout cameraButton;
    LinearLayout galleryButton;

    ImageView moreButton;
    CrosspromoteGridView crossPromoteGrid;

    @Override
    public void initActivity(Bundle stateBundle, final ActivityDelegate delegate) {
        // The layout must be set first, because initViews looks up its views in it.
        setContentView(R.layout.home);

        initViews();

        //--- PushNotification Scheduling ---
        if (AdUtils.isNotificationEnabled(this)) {
            // Notifications are scheduled or cancelled on every init, so a changed setting takes
            // effect the next time this screen initialises.
            NotificationScheduler.schedule(this);
        } else {
            NotificationScheduler.cancel(this);
        }

        // Readiness is reported whether or not the dialog follows; onDialogDismissed reaches the
        // delegate only if the dialog was shown and then dismissed.
        delegate.onReady();

        if (AdUtils.shouldShowDialog(this)) {
            // The config is built from the dialog counter minus one, so a counter of 3 passes 2.
            AdDialogs.show(
                    this,
                    AdConfig.createDialogConfig(this, AdUtils.getDialogCounter(this) - 1),
                    new AdDialogs.Callback() {

                        @Override
                        public void onDismissed() {
                            delegate.onDialogDismissed();
                        }
                    });
        }
    }

    private void initViews() {
        cameraButton = findViewById(R.id.home_camera_btn);
        galleryButton = findViewById(R.id.home_gallery_btn);
        settingsButton = findViewById(R.id.home_settings_btn);
        moreButton = findViewById(R.id.home_more_button);

        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);


        // Register Cross Promote grid
        crossPromoteGrid = new CrosspromoteGridView(this);
        crossPromoteGrid.setCrossPromoteListener(this);

        RelativeLayout crossPromoteLayout = findViewById(R.id.list_layout);
        if (getResources().getBoolean(R.bool.promo_visible)) {
            // The grid's existing layout params are edited in place so that it fills the
            // container's height.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)  crossPromoteGrid.getLayoutParams();
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;

            crossPromoteLayout.addView(crossPromoteGrid);
            crossPromoteLayout.setVisibility(View.VISIBLE);

        } else {

            // GONE rather than INVISIBLE, so the empty container takes no space.
            crossPromoteLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Both listener callbacks are required by CrossPromoteListener and do nothing here.
     */
    @Override
    public void onPromoteAppLoaded(App promoteApp) {

    }

    @Override
    public void onPromoteClosed() {
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Clicks are matched by comparing view ids against the fields set in initViews.
        if(id == cameraButton.getId()) {
            // loadAds is called only on the camera and gallery paths, just before each launch.
            AdManager.loadAds();
            AdManager.launchCamera(this);
        } else if (id ==  galleryButton.getId()) {
            AdManager.loadAds();
            AdManager.launchGallery(this);
        } else if (id == moreButton.getId()){
            Intent intent = new Intent(HomeActivity.this, CameraActivity.class);
                // NEW_TASK together with MULTIPLE_TASK starts CameraActivity in a fresh task on
                // each click instead of reusing an existing one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
        } else if (id == settingsButton.getId()){
            startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
        case 2001: {
            // Only a cancelled camera result is ignored; every other result code goes on to the
            // preview.
            if (resultCode == RESULT_CANCELED) {
                break;
            }
            try {
                Uri uri = AdManager.getCameraUri(this);

                // A null URI is thrown into the catch, so it is only logged and no preview opens.
                if (uri == null){
                    throw new Exception();
                }

                Intent editorIntent = new Intent(this, PhotoPreviewActivity.class);
                editorIntent.setData(uri);
                editorIntent.putExtra("isFromCamera", true);
                startActivity(editorIntent);
                // Passing 0 for both animations disables the transition.
                overridePendingTransition(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }

        case 2003: {
            // Unlike the camera case, the result code is not checked; only a missing intent or URI
            // stops it.
            if (data == null || data.getData() == null) {
                break;
            }
            // The returned intent is reused and retargeted, so its data URI carries into
            // PhotoPreviewActivity.
            data.setClass(this, PhotoPreviewActivity.class);
            data.putExtra("isFromGallery", true);
            startActivity(data);
            overridePendingTransition(0, 0);
            break;
        }

        default: {
            break;
        }
        }
    }


}
