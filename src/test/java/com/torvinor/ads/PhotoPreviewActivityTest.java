/*
 * Drives PhotoPreviewActivity under Robolectric, using temporary PNG files as photos, and checks
 * what it shows and what it starts. The helpers build a photo of a given size and open the screen
 * with an extra naming the photo's source. They also read back the pager, the shown bitmap and the
 * pages whose lock overlay is visible. Before each test, CameraActivity.selectedFrame, a static
 * that outlives one test, is reset to 0. Dialogs, toasts and ad log lines are read through
 * Robolectric shadows.
 */
package com.torvinor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The preview screen as HomeActivity's results open it: the photo, the frames pager, the editor
 * and unlocking the locked frames (6 frames, the last 50% locked).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Frame resource ids in pager order, so a page index is also an index into this list.
     */
    private final List<Integer> frames = FotageRepository.getIds(context);

    @Before
    public void firstFrame() {
        // selectedFrame is static, so a value set by one test would otherwise carry into the next.
        CameraActivity.selectedFrame = 0;
    }

    private static Uri photo(int width, int height) throws Exception {
        // The temp file holds a black image of the requested size; only its dimensions matter to
        // these tests.
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    private PhotoPreviewActivity open(Uri uri, String from) {
        // from names a boolean extra, "isFromGallery" or "isFromCamera", which is set to true.
        Intent intent = new Intent(context, PhotoPreviewActivity.class).setData(uri).putExtra(from, true);
        return Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
    }

    private static ViewPager pager(PhotoPreviewActivity preview) {
        return (ViewPager) preview.findViewById(R.id.photo_view_pager);
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Counts only the pages the pager has created as children, not every adapter item; a page is
     * locked when its lockedView is visible.
     */
    private static List<View> lockedPages(ViewPager pager) {
        List<View> locked = new ArrayList<View>();
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).findViewById(R.id.lockedView).getVisibility() == View.VISIBLE)
                locked.add(pager.getChildAt(i));
        return locked;
    }

    @Test
    public void galleryPhotoIsFittedUnderAPagerOfEveryFrameFromTheChosenOne() throws Exception {
        CameraActivity.selectedFrame = 3;
        PhotoPreviewActivity preview = open(photo(2000, 1000), "isFromGallery");
        Bitmap photo = shown((ImageView) preview.findViewById(R.id.preview_imageView));
        // A 2000x1000 photo is shown at 500x250: both sides are divided by four, keeping the 2:1
        // ratio.
        assertEquals(500, photo.getWidth());
        assertEquals(250, photo.getHeight());
        assertTrue(preview.getActionBar() != null);
        ViewPager pager = pager(preview);
        assertEquals(frames.size(), pager.getAdapter().getCount());
        // With no PAGER_POSITION extra the pager opens on selectedFrame (3); the second intent
        // shows that the extra wins, giving position 4.
        assertEquals(3, pager.getCurrentItem());
        // On page 3, with ViewPager's default offscreen limit of one, the created pages are 2, 3
        // and 4; pages 3 and 4 are locked, hence 2.
        assertEquals(2, lockedPages(pager).size());

        Intent positioned = new Intent(context, PhotoPreviewActivity.class).setData(photo(20, 10))
                .putExtra("isFromGallery", true).putExtra("PAGER_POSITION", 4);
        assertEquals(4, pager(Robolectric.buildActivity(PhotoPreviewActivity.class, positioned).setup().get()).getCurrentItem());
    }

    @Test
    public void cameraPhotoIsRotatedAndAnUnreadableOneFinishes() throws Exception {
        Bitmap photo = shown((ImageView) open(photo(2000, 1000), "isFromCamera").findViewById(R.id.preview_imageView));
        // From the camera the same 2000x1000 photo comes out 250x500: it is scaled by a quarter
        // and turned a quarter turn, so width and height swap.
        assertEquals(250, photo.getWidth());
        assertEquals(500, photo.getHeight());
        // A camera photo that can't be read must make the activity finish at once.
        assertTrue(open(Uri.fromFile(new File("/nonexistent.png")), "isFromCamera").isFinishing());
    }

    @Test
    public void tutorialShowsOnTheFirstStartOnly() throws Exception {
        open(photo(20, 10), "isFromGallery");
        Dialog tutorial = ShadowDialog.getLatestDialog();
        // Closing the tutorial with Next on the first start must keep it from showing again.
        // reset() clears the first dialog, so getLatestDialog can only return a new one.
        tutorial.findViewById(R.id.NextButton).performClick();
        assertFalse(tutorial.isShowing());
        ShadowDialog.reset();
        open(photo(20, 10), "isFromGallery");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void nextOnAnUnlockedFrameOpensTheEditorWithThePhotoUnderIt() throws Exception {
        Uri uri = photo(2000, 1000);
        PhotoPreviewActivity preview = open(uri, "isFromCamera");
        // Page 1 is unlocked, so Next goes straight to the editor. The extras carry the photo uri,
        // the frame's resource id and, for this camera photo, orientation false.
        pager(preview).setCurrentItem(1, false);
        preview.findViewById(R.id.next_button).performClick();
        Intent edit = shadowOf(preview).getNextStartedActivity();
        assertEquals(ImageEditorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(uri, edit.getParcelableExtra("raw_photo"));
        assertEquals((int) frames.get(1), edit.getIntExtra("fotagedrawableid", 0));
        assertFalse(edit.getBooleanExtra("orientation", true));

        ImageEditorActivity editor = Robolectric.buildActivity(ImageEditorActivity.class, edit).setup().get();
        // The editor is built from the very intent the preview started. It must show the photo 500
        // px high, with the chosen frame's drawable over it.
        assertEquals(500, shown((ImageView) editor.findViewById(R.id.editor_photo)).getHeight());
        ImageView frame = (ImageView) editor.findViewById(R.id.editor_frame);
        assertEquals((int) frames.get(1), shadowOf(frame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everySixthPageChangeShowsTheInterstitialAtMostSixteenTimes() throws Exception {
        ViewPager pager = pager(open(photo(20, 10), "isFromGallery"));
        // Drops log lines written while opening, so only shows caused by the page changes are
        // counted.
        ShadowLog.clear();
        for (int i = 1; i <= 200; i++) {
            // Alternating between pages 0 and 1 makes every step a page change. The ad shows on
            // the 6th change and not again by the 11th, so every sixth change triggers it. Changes
            // 6, 12, ..., 198 would give 33 shows, but the count must stop at 16.
            pager.setCurrentItem(i % 2, false);
            if (i == 6 || i == 11)
                assertEquals(1, interstitialsShown());
        }
        assertEquals(16, interstitialsShown());
    }

    private static int interstitialsShown() {
        int shown = 0;
        // Each interstitial show leaves one "DefaultFullScreenUnit shown" line under this tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StandInAds"))
            if (item.msg.equals("DefaultFullScreenUnit shown"))
                shown++;
        return shown;
    }

    @Test
    public void watchingTheUnlockAdUnlocksTheCurrentFrameAndTheNextAdIsLoaded() throws Exception {
        // Frame 3 is the first locked frame, and three frames count as unlocked at the start.
        CameraActivity.selectedFrame = 3;
        PhotoPreviewActivity preview = open(photo(20, 10), "isFromGallery");
        View next = preview.findViewById(R.id.next_button);
        next.performClick();
        SweetAlertDialog ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.unlock_title), ask.getTitleText());
        assertEquals(context.getString(R.string.unlock_message), ask.getContentText());
        assertEquals(context.getString(R.string.unlock_confirm), ask.getConfirmText());
        assertEquals(context.getString(R.string.unlock_cancel), ask.getCancelText());
        // Cancelling the unlock question must leave the count at 3.
        ask.findViewById(R.id.cancel_button).performClick();
        assertEquals(3, UnlockManager.getUnlockedCount(preview));

        // Confirming shows the rewarded ad at once; its reward raises the count to 4, and an
        // "unlocked" dialog follows.
        next.performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm_button).performClick();
        assertEquals(4, UnlockManager.getUnlockedCount(preview));
        SweetAlertDialog unlocked = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.unlocked), unlocked.getTitleText());
        unlocked.findViewById(R.id.confirm_button).performClick();
        // Two seconds of main-looper time after its confirm, the unlocked dialog must be gone.
        // Page 4 is then the only created page still locked, and Next on page 3 opens the editor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(unlocked.isShowing());
        assertEquals(1, lockedPages(pager(preview)).size());
        next.performClick();
        assertEquals(ImageEditorActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        // On locked page 4, Next must start nothing and ask again; tapping the locked page itself
        // must ask too. Confirming unlocks a fifth frame only if a new unlock ad has loaded since
        // the first was shown, and no toast may appear.
        pager(preview).setCurrentItem(4, false);
        next.performClick();
        assertNull(shadowOf(preview).getNextStartedActivity());
        ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.unlock_title), ask.getTitleText());
        ask.findViewById(R.id.cancel_button).performClick();
        lockedPages(pager(preview)).get(0).performClick();
        ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.unlock_title), ask.getTitleText());
        ask.findViewById(R.id.confirm_button).performClick();
        assertEquals(5, UnlockManager.getUnlockedCount(preview));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRewardAfterTheAdClosedUnlocksNothing() throws Exception {
        // A reward reported after onAdClosed must leave the count of 3 unchanged; the presenter
        // here gets null as its second argument.
        PhotoPagerPresenter presenter = new PhotoPagerPresenter(open(photo(20, 10), "isFromGallery"), null);
        presenter.onAdClosed();
        presenter.onDataRefreshed(null);
        assertEquals(3, UnlockManager.getUnlockedCount(context));
    }

    @Test
    public void unlocksSurviveANewStartAndWithAllUnlockedNoUnlockAdIsBuilt() throws Exception {
        open(photo(20, 10), "isFromGallery");
        // Three direct increments take the count from 3 to 6, so every frame is unlocked before
        // the second open.
        for (int i = 0; i < 3; i++)
            UnlockManager.incrementUnlocked(context);
        ShadowLog.clear();
        open(photo(20, 10), "isFromGallery");
        // The count must survive the new activity, and with nothing left to unlock the open must
        // log no "DefaultUnlockAd" line at all.
        assertEquals(6, UnlockManager.getUnlockedCount(context));
        assertFalse(UnlockManager.canUnlock(context));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StandInAds"))
            assertFalse(item.msg.startsWith("DefaultUnlockAd"));
    }
}
