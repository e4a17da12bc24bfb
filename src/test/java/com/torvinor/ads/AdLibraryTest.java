/*
 * Exercises the ad package's public entry points: the four unit factories and the unlock builder
 * provider, the background load task with its filter and callbacks, the icon loader against a
 * local HTTP server, and the premium and usage rules. Loads and Filter record the listener calls
 * they receive. The tests then assert on what arrived and, for the filter, on which thread it ran.
 */
package com.torvinor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.crosspromote.model.App;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The public calls of com.torvinor.ads, made as their callers make them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Records the placements that report a load.
     */
    static class Loads implements PlacementListener {
        /**
         * Each placement passed to onDataLoaded, in call order; the other callbacks are ignored.
         */
        final List<ActivityReadyListener> loaded = new ArrayList<ActivityReadyListener>();
        public void onDataStarted(ActivityReadyListener result) {}
        public void onDataLoaded(ActivityReadyListener result) { loaded.add(result); }
        public void onDataFailed(ActivityReadyListener result) {}
        public void onDataRefreshed(ActivityReadyListener result) {}
        public void onDataCleared(ActivityReadyListener result) {}
    }

    @Test
    public void factoriesBuildUnitsThatReportTheirLoadToTheBuildersListenerWhenEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Builders and expected unit types are paired by index, so both arrays must keep the same
        // order and length.
        Ads.AdBuilder[] builders = {new AdFactory.BannerFactory(activity), new AdFactory.InterstitialFactory(activity),
                new AdFactory.NativeFactory(activity), new AdFactory.BadgeFactory(activity)};
        Class<?>[] types = {Ads.BannerUnit.class, Ads.FullScreenUnit.class, Ads.NativeUnit.class, Ads.BadgeUnit.class};
        for (int i = 0; i < builders.length; i++) {
            Loads listener = new Loads();
            builders[i].setListener(listener);
            // create() is checked only for its type; the unit that is loaded comes from a separate
            // build() call.
            assertTrue(types[i].isInstance(builders[i].create()));
            Ads.ActivityAd unit = builders[i].build();
            // This first load runs before setEnabled(true) and must report nothing; the second
            // load must pass the unit itself to onDataLoaded.
            unit.load();
            assertTrue(listener.loaded.isEmpty());
            unit.setEnabled(true);
            unit.load();
            assertSame(unit, listener.loaded.get(0));
        }
        // Only the type of the builder is checked here, for an argument of 7.
        assertTrue(new AdBuilderProvider().newBuilder(activity, 7) instanceof Ads.UnlockAdBuilder);
    }

    /**
     * Filters an App into a new one, noting whether it ran on the main thread.
     */
    static class Filter implements AppFilter, AdLoadListener {
        /**
         * Starts true, so the later assertFalse fails if filterApp never runs.
         */
        boolean onMainThread = true;
        App loaded;
        boolean cancelled;
        public App filterApp(App app) {
            // The test expects false here, meaning the filter ran off the main looper.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            return new App("filtered");
        }
        public void onAdLoaded(App result) { loaded = result; }
        public void onAdCancelled(App result) { cancelled = true; }
    }

    @Test
    public void loadTaskFiltersOffTheMainThreadAndReportsOrCancels() throws Exception {
        App app = new App("96");
        Filter filter = new Filter();
        // get() waits only for the background work; the result callback runs on the main looper,
        // hence idle() before loaded is read.
        new AdLoadTask(filter, filter).execute(app).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(filter.onMainThread);
        assertEquals("filtered", filter.loaded.tg());

        Filter unfiltered = new Filter();
        // With no filter, the app must reach onAdLoaded unchanged; assertSame checks this below.
        new AdLoadTask(null, unfiltered).execute(app).get();
        AdLoadTask cancelled = new AdLoadTask(filter, filter);
        // Cancelling before execute must turn the result into onAdCancelled. The task with a null
        // listener must complete without throwing.
        cancelled.cancel(false);
        cancelled.execute(app);
        new AdLoadTask(filter, null).execute(app).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(app, unfiltered.loaded);
        assertTrue(filter.cancelled);
    }

    @Test
    public void iconLoaderHandsOnlyASquareIconToTheApp() throws Exception {
        // Port 0 lets the system pick a free port. The handler serves a 32x32 PNG, or a 32x16 one
        // when the path contains "wide", so one server covers both cases.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                int height = exchange.getRequestURI().getPath().contains("wide") ? 16 : 32;
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(32, height, BufferedImage.TYPE_INT_RGB), "png", png);
                exchange.sendResponseHeaders(200, png.size());
                exchange.getResponseBody().write(png.toByteArray());
                exchange.close();
            }
        });
        server.start();
        try {
            final Bitmap[] icon = new Bitmap[1];
            App app = new App("96") {
                public void lg(Bitmap bitmap) { icon[0] = bitmap; }
            };
            String page = "<html><body><img src=\"http://127.0.0.1:" + server.getAddress().getPort() + "/%s.png\"></body></html>";
            new AppIconLoader().loadIcon(Jsoup.parse(String.format(page, "square")), app);
            assertEquals(32, icon[0].getHeight());
            icon[0] = null;
            try {
                new AppIconLoader().loadIcon(Jsoup.parse(String.format(page, "wide")), app);
                // AssertionError is an Error, not an Exception, so the catch below does not
                // swallow it when the loader accepts the wide icon.
                throw new AssertionError("a wide icon was taken");
            } catch (Exception expected) {
                // Besides throwing, the loader must not have passed the 32x16 bitmap to lg.
                assertNull(icon[0]);
            }
        } finally {
            // stop(0) shuts the server down with no delay, and finally makes sure this happens
            // even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void rulesFollowPremiumAndTheUsesPastDil() {
        // With no "premium" preference the inverted rule matches; once the preference is true, it
        // no longer does.
        assertTrue(new InvertedPremiumRule().matches(context));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("premium", true).apply();
        assertFalse(new InvertedPremiumRule().matches(context));

        UserStats stats = new UserStats(context);
        int dil = context.getResources().getInteger(R.integer.dil);
        // After exactly dil uses the large-screen rule must not match, and after one more it must,
        // so the threshold is strictly more than dil uses.
        for (int i = 0; i < dil; i++)
            stats.countUse();
        assertFalse(new LargeScreenRule().matches(context));
        stats.countUse();
        assertTrue(new LargeScreenRule().matches(context));
    }
}
