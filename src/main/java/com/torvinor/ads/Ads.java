/*
 * Defines the placement hierarchy: each unit type extends ActivityAd, which adds a loaded flag to
 * AdPlacement, and each builder extends AdBuilder. A caller gets a builder, sets its listener and
 * then calls build or create. UnlockAdBuilder is the only concrete builder here, and it produces a
 * DefaultUnlockAd.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Ad placements, the unit types and the builders that create them.
 */
public class Ads {

	/**
	 * A placement that a builder creates and that can be launched from an activity.
	 */
	public abstract static class ActivityAd extends AdPlacement implements ActivityReadyListener {

		/**
		 * Set by subclasses; isLoaded reports it, and DefaultDelegate launches the interstitial
		 * only while it is true.
		 */
		protected boolean loaded;

		public ActivityAd(Context context) {
			super(context);
		}

		public boolean isLoaded() {
			return loaded;
		}
	}

	public abstract static class BannerUnit extends ActivityAd {
		public BannerUnit(Context context) {
			super(context);
		}
	}

	public abstract static class FullScreenUnit extends ActivityAd {
		public FullScreenUnit(Context context) {
			super(context);
		}
	}

	public abstract static class NativeUnit extends ActivityAd {
		public NativeUnit(Context context) {
			super(context);
		}
	}

	public abstract static class BadgeUnit extends ActivityAd {
		public BadgeUnit(Context context) {
			super(context);
		}
	}

	/**
	 * A rewarded ad; its listener is an UnlockAdListener.
	 */
	public abstract static class UnlockAd extends ActivityAd {
		public UnlockAd(Context context) {
			super(context);
		}

		public abstract void show(Activity activity);
	}

	/**
	 * Base of the builders. The listener must be set before build().
	 */
	public abstract static class AdBuilder {
		protected Context context;
		protected Context appContext;
		/**
		 * Build copies it into the ad, so setting it after build has no effect on an ad that
		 * already exists.
		 */
		protected PlacementListener listener;

		public AdBuilder(Context context) {
			this.context = context;
			// The application context is kept alongside the given one, while build passes the
			// given context, which is an activity when the builder comes from AdBuilderProvider.
			this.appContext = context.getApplicationContext();
		}

		public void setListener(PlacementListener listener) {
			this.listener = listener;
		}

		protected abstract String getAdUnitId();

		public abstract ActivityAd build();

		public abstract ActivityReadyListener create();
	}

	public abstract static class BannerBuilder extends AdBuilder {
		public BannerBuilder(Context context) {
			super(context);
		}
	}

	public abstract static class InterstitialBuilder extends AdBuilder {
		public InterstitialBuilder(Context context) {
			super(context);
		}
	}

	public abstract static class NativeBuilder extends AdBuilder {
		public NativeBuilder(Context context) {
			super(context);
		}
	}

	public abstract static class BadgeBuilder extends AdBuilder {
		public BadgeBuilder(Context context) {
			super(context);
		}
	}

	public static class UnlockAdBuilder extends AdBuilder {

		public UnlockAdBuilder(Context context) {
			super(context);
		}

		@Override
		protected String getAdUnitId() {
			// Returns null, and build never reads it.
			return null;
		}

		@Override
		public UnlockAd build() {
			UnlockAd ad = new DefaultUnlockAd(context);
			// Takes the listener as it is at this moment, which is null if setListener was never
			// called.
			ad.setListener(listener);
			// Enabled whatever the premium flag says, unlike the interstitial that DefaultDelegate
			// builds.
			ad.setEnabled(true);
			return ad;
		}

		@Override
		public ActivityReadyListener create() {
			// Returns the same ad as build, typed as ActivityReadyListener for callers that need
			// only that type.
			return build();
		}
	}
}
