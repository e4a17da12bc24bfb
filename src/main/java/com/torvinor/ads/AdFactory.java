/*
 * Concrete builders for four ad kinds, each nested as a subclass of an Ads builder. Each build()
 * makes a new unit from the builder's context, passes the builder's listener to it and returns it.
 * Banners, interstitials and natives get a default unit, and badges get a CrosspromoteBadge.
 * create() only delegates to build(), so each call to either method returns a separate object.
 * None of the builders supplies an ad unit id, since getAdUnitId returns null in all four.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.content.Context;

import com.android.crosspromote.view.badge.CrosspromoteBadge;

public class AdFactory extends Ads {

    public static class BannerFactory extends Ads.BannerBuilder {

        public BannerFactory(Context context) {
            super(context);
        }

        @Override
        protected String getAdUnitId() {
            return null;
        }

        @Override
        public BannerUnit build() {
            BannerUnit controller = new DefaultBannerUnit(context);
            controller.setListener(listener);
            return controller;
        }

		@Override
		public ActivityReadyListener create() {
			return build();
		}
    }

    public static class InterstitialFactory extends InterstitialBuilder {

        public InterstitialFactory(Context context) {
            super(context);
        }

        @Override
        protected String getAdUnitId() {
            return null;
        }

        @Override
        public FullScreenUnit build() {
            // The builder's context is cast to Activity here, so an InterstitialFactory made with
            // a non-Activity context throws ClassCastException at build time. The appContext is
            // passed alongside it.
            DefaultFullScreenUnit controller = new DefaultFullScreenUnit(appContext, (Activity) context);
            controller.setListener(listener);
            return controller;
        }

		@Override
		public ActivityReadyListener create() {
			return build();
		}
    }

    public static class NativeFactory extends NativeBuilder {

        public NativeFactory(Context context) {
            super(context);
        }

        @Override
        protected String getAdUnitId() {
            return null;
        }

        @Override
        public NativeUnit build() {
            DefaultNativeUnit controller = new DefaultNativeUnit(context);
            controller.setListener(listener);
            return controller;
        }

		@Override
		public ActivityReadyListener create() {
			return build();
		}
    }

    public static class BadgeFactory extends BadgeBuilder {

        /**
         * Protected, unlike the other three constructors, so only this package and subclasses can
         * call it.
         */
        protected BadgeFactory(Context context) {
            super(context);
        }

        @Override
        protected String getAdUnitId() {
            return null;
        }

        @Override
        public BadgeUnit build() {
            CrosspromoteBadge badge = new CrosspromoteBadge(context);
            badge.setAdListener(listener);
            return badge;
        }

		@Override
		public ActivityReadyListener create() {
			return build();
		}
    }

}
