/*
 * Robolectric tests that start HomeActivity with the package's launcher intent and check its
 * visible behaviour from the outside: the buttons, the promotion grid, the reminder alarm, the use
 * count, the start dialog and interstitial, the camera and gallery results, the frame grid and the
 * settings toggle. Each test builds fresh activities through start(). Default shared preferences
 * carry over between start calls within one test, and the dialog test depends on this. The static
 * CameraActivity.selectedFrame is reset by hand in the test that changes it.
 */
package com.alsalio.framesforphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;

import com.android.crosspromote.view.grid.CrosspromoteGridView;
import com.torvinor.ads.AdManager;
import com.torvinor.ads.CameraActivity;
import com.torvinor.ads.PhotoPreviewActivity;
import com.torvinor.ads.SettingsActivity;
import com.torvinor.ads.UserStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The Robolectric runner shadows framework classes and runs activities on a simulated main looper,
 * which the tests idle by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The application that all the activities share, so the preferences, alarms and notifications
     * read through it are the ones those activities wrote.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private HomeActivity start() {
        // setup() drives the activity through create, start and resume, so everything done in
        // those callbacks has happened by the time it returns.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
    }

    /**
     * The host's media store, which turns the capture intent's file uri into a content uri.
     */
    public static class MediaStoreProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Answers every call with the same content uri under EXTRA_STREAM and ignores the method
         * and its arguments; the remaining methods return empty results.
         */
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Shadow of the app's AlarmManager, used to count the scheduled alarms and to fire them.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void startShowsControlsPromotionAndReminderAndCountsAUse() {
        HomeActivity home = start();
        // Each of the four controls must be visible along with its parents, not merely present in
        // the layout.
        for (int id : new int[] {R.id.home_camera_btn, R.id.home_gallery_btn, R.id.home_settings_btn, R.id.home_more_button})
            assertTrue(home.findViewById(id).isShown());
        ViewGroup promo = (ViewGroup) home.findViewById(R.id.list_layout);
        // The first child of the list layout must be the cross-promotion grid.
        assertTrue(promo.isShown() && promo.getChildAt(0) instanceof CrosspromoteGridView);
        // With the reminder setting at its default, one start schedules exactly one alarm.
        assertEquals(1, alarms().getScheduledAlarms().size());
        // One start counts exactly one use.
        assertEquals(1, new UserStats(home).getUsageCount());
    }

    @Test
    public void startDialogComesAfterDilUsesForUnpaidUsersAndItsDismissShowsTheInterstitial() {
        // Three starts leave three counted uses and no dialog, so the dialog needs more uses than
        // that.
        for (int i = 0; i < 3; i++)
            start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        String[] titles = context.getResources().getStringArray(R.array.dialog_titles);
        String[] messages = context.getResources().getStringArray(R.array.dialog_messages);
        // The fourth and fifth starts each show a dialog: the first uses entry 0 of both arrays
        // and the second entry 1, so the index advances by one with each showing.
        for (int i = 0; i < 2; i++) {
            start();
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(titles[i], dialog.getTitle().toString());
            assertEquals(messages[i], dialog.getMessage().toString());
        }
        // Cleared so that the first entry under the tag afterwards can only come from the
        // dismissal.
        ShadowLog.clear();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Idling runs the dismiss listener, which the dialog posts to the looper rather than
        // calling at once.
        shadowOf(Looper.getMainLooper()).idle();
        // The first log under that tag after the dismissal must record the full-screen unit being
        // shown.
        assertEquals("DefaultFullScreenUnit shown", ShadowLog.getLogsForTag("StandInAds").get(0).msg);

        // Reset so that a null latest dialog below means the premium start showed none, rather
        // than finding an older dialog.
        ShadowAlertDialog.reset();
        // With the premium flag true, a sixth start must show no dialog even though the use count
        // is past the threshold.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("premium", true).apply();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void cameraResultOpensThePreviewUnlessCancelledOrTheUriIsGone() {
        // Registers MediaStoreProvider under the media store authority, so that authority resolves
        // during this test.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        HomeActivity home = start();
        home.findViewById(R.id.home_camera_btn).performClick();
        ShadowActivity shadow = shadowOf(home);
        // Drains the plain started-activity queue, so later getNextStartedActivity calls see only
        // activities that the result handling starts.
        shadow.getNextStartedActivity();
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // 2001 is the request code that AdManager.launchCamera uses, and receiveResult routes the
        // result by it.
        assertEquals(2001, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        // A cancelled capture must start nothing.
        shadow.receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        // An OK result with no data intent still opens the preview, so the photo is found through
        // the uri stored at launch and not through the result.
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent preview = shadow.getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertNotNull(output);
        // The preview's data must equal the uri that AdManager kept in preferences.
        assertEquals(AdManager.getCameraUri(home), preview.getData());
        assertTrue(preview.getBooleanExtra("isFromCamera", false));

        // With the preferences cleared, getCameraUri returns null, and an OK result must then
        // start nothing.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void galleryResultWithAUriOpensThePreviewWithItsExtras() {
        HomeActivity home = start();
        home.findViewById(R.id.home_gallery_btn).performClick();
        ShadowActivity shadow = shadowOf(home);
        shadow.getNextStartedActivity();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // 2003 is the request code that AdManager.launchGallery uses.
        assertEquals(2003, pick.requestCode);

        // An OK result without a data intent carries no uri and starts nothing.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, null);
        assertNull(shadow.getNextStartedActivity());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The picked uri becomes the preview's data, and the PAGER_POSITION extra from the result
        // is passed on unchanged.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo).putExtra("PAGER_POSITION", 2));
        Intent preview = shadow.getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(photo, preview.getData());
        assertTrue(preview.getBooleanExtra("isFromGallery", false));
        assertEquals(2, preview.getIntExtra("PAGER_POSITION", -1));
    }

    @Test
    public void moreOpensTheFramesInANewTaskAndTheChosenOneIsKept() {
        HomeActivity home = start();
        home.findViewById(R.id.home_more_button).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), more.getComponent().getClassName());
        // Compared by equality, so adding any other flag to the intent fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, more.getFlags());

        // Builds the frame screen from the intent that HomeActivity sent, then clicks position 4
        // of the grid, the first child of the content view.
        CameraActivity frames = Robolectric.buildActivity(CameraActivity.class, more).setup().get();
        ((GridView) ((ViewGroup) frames.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 4, 4);
        // The tap stores the position and finishes the screen.
        assertEquals(4, CameraActivity.selectedFrame);
        assertTrue(frames.isFinishing());
        // Restores the static field so that later tests start from frame 0.
        CameraActivity.selectedFrame = 0;
    }

    @Test
    public void settingsUntickedCancelsTheReminderOnTheNextStart() {
        HomeActivity home = start();
        home.findViewById(R.id.home_settings_btn).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        // The reminder preference has the key bgen, and it starts ticked.
        CheckBoxPreference bgen = (CheckBoxPreference) screen.findPreference("bgen");
        assertTrue(bgen.isChecked());
        // Row 0 of the preference list is the bgen check box, and clicking it unticks it.
        shadowOf(screen.getListView()).performItemClick(0);
        assertFalse(bgen.isChecked());
        // The next start sees the setting off and cancels the alarm, which leaves none scheduled.
        start();
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void reminderAlarmPostsANotificationThatOpensTheApp() throws Exception {
        start();
        // Fires the scheduled PendingIntent directly instead of waiting a day.
        alarms().getNextScheduledAlarm().operation.send();
        // Idling delivers the broadcast, so the receiver runs and posts the notification.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Sending the notification's content intent must start HomeActivity, the package's launch
        // activity.
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }
}
