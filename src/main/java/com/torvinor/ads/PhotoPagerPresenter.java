/*
 * Drives a photo ViewPager whose items are partly locked and can be unlocked by watching an ad.
 * The constructor starts the activity delegate and reads interstitial_every. setupPager then
 * applies the locked percentage to the item ids, builds the adapter and begins loading the unlock
 * ad. Page selections show an interstitial every interstitialEvery selections, up to
 * maxInterstitials. Choosing a locked item leads to the intro and, if the ad is loaded, to a
 * confirm dialog that shows the ad. onAdAvailable sets adReady, onDataRefreshed uses it to unlock
 * one more item, and onAdClosed clears it and reloads the ad.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

public class PhotoPagerPresenter implements UnlockAdListener,LockedItemListener{

		public ActivityDelegate activityHelper;
		private Ads.UnlockAd adController;
		private Activity activity;
		private boolean adReady=false;
		/**
		 * Overwritten from the locked_percentage resource in setupPager, so the initial 0 is never
		 * used after construction.
		 */
		public int lockedPercentage=0;
		private UnlockManager<Integer> unlockManager;
		private ViewPager viewPager;
		/**
		 * Caps interstitials for the lifetime of this presenter, because interstitialsShown is
		 * only ever incremented.
		 */
		private int maxInterstitials=16;
		private int interstitialEvery=6;
		private int interstitialsShown=0;
		private ImagePagerAdapter pagerAdapter;
		/**
		 * Starts at 1 and is post-incremented on each selection. With interstitialEvery = 6, the
		 * 6th, 12th and 18th selections test 6 % 6, 12 % 6 and 18 % 6 as zero and show an
		 * interstitial.
		 */
		private int pageChangeCount=1;
		
		/**
		 ****************************************************
		 * This function used for initialize context and view
		 * pager views and ad also.
		 ****************************************************
		 * @param activity
		 * @param savedInstanceState
		 */
		public PhotoPagerPresenter(Activity activity, Bundle savedInstanceState) {
			this.activityHelper = new DefaultDelegate(activity, savedInstanceState);
			activityHelper.init();
			activityHelper.start();
			this.activity=activity; 
			// A zero in this resource would make the modulo in onPageSelected throw
			// ArithmeticException.
			interstitialEvery = activity.getResources().getInteger(R.integer.interstitial_every);
			setupPager();
		}

		/**
		 ************************************************************
		 * This function used for create view pager adapter and
		 * add on page change listener with some condition.
		 ************************************************************
		 */
		private void setupPager() {
			 lockedPercentage= activity.getResources().getInteger(IntegerRes.IntegerIds.locked_percentage);
			 unlockManager=new UnlockManager<Integer>(activity);
			 List<Integer>fotageIds=FotageRepository.getIds(activity);
			 // apply() runs after the items and the percentage are set. The count read next comes
			 // from the static UnlockManager state for this activity, not from this instance.
			 unlockManager.setItems(fotageIds) 
			 			 .setLockedPercentage(lockedPercentage)
			 			 .apply();
			 int unlockedCount = UnlockManager.getUnlockedCount(activity);
			 viewPager=activity.findViewById(R.id.photo_view_pager);
			 pagerAdapter = new ImagePagerAdapter(activity,viewPager, unlockedCount, fotageIds);
			 pagerAdapter.setListener(this);
			 viewPager.setAdapter(pagerAdapter);
			 // The start page comes from the static CameraActivity.selectedFrame.
			 viewPager.setCurrentItem(CameraActivity.selectedFrame);
			 loadUnlockAd();
			 viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					
					@Override
					public void onPageSelected(int position) {

						// pageChangeCount advances on every selection, even after the cap is
						// reached, because it sits on the left of the &&.
						if((pageChangeCount++ % interstitialEvery) == 0 && interstitialsShown < maxInterstitials){
							activityHelper.showInterstitial();
							interstitialsShown++;
						}
				    			
					    }

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
						
					}

					@Override
					public void onPageScrollStateChanged(int state) {
						
					}
				});
		}

		public int getCurrentId() {
			return pagerAdapter.getCurrentId();
		}

		/**
		 *********************
		 * Load the ad used for unlocking items
		 *********************/
		private void loadUnlockAd() {
			// When unlocking is not allowed nothing is built or loaded, so adController can stay
			// null and showIntro then falls back.
			if (!UnlockManager.canUnlock(activity))
				return;

			AdBuilderProvider factory = activityHelper.getAdBuilderProvider();
			try {
				// The controller is built once with the unlock ad builder and reused. Later calls only
				// reload it.
				if(adController == null) {
					// The cast expects the provider to return an Ads.UnlockAdBuilder for
					// UNLOCK_AD. Any exception here or in load is printed and swallowed, which
					// leaves the ad unloaded.
					final Ads.UnlockAdBuilder builder = (Ads.UnlockAdBuilder) factory.newBuilder(activity,AdBuilderProvider.UNLOCK_AD);
					builder.setListener(this);
					adController = builder.build();
				}
				adController.load();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onAdAvailable(int num, String id) {
			// Only flags readiness; num and id are not used.
			adReady=true;
			
		}

		@Override
		public void onAdClosed() {
			// The flag is cleared before reloading, so a later refresh does not unlock again until
			// a new ad reports available.
			adReady=false;
			loadUnlockAd();
		}

		@Override
		public void onDataRefreshed(ActivityReadyListener result) throws Exception {
			// Unlocks only while adReady is set. The stored counter is incremented first, then the
			// adapter gets the new count, and notifyDataSetChanged waits until the unlock dialog
			// finishes.
			if(adReady){
				UnlockManager.incrementUnlocked(activity);
				Integer unlockedId = unlockManager.lastUnlocked();
				pagerAdapter.setUnlockedCount(UnlockManager.getUnlockedCount(activity));
				UnlockDialog.show(activity, unlockedId, new UnlockDialog.Callback() {
					
					@Override
					public void onFinished() {
						pagerAdapter.notifyDataSetChanged();
					}
				});
			}

		}

		@Override
		public void onDataStarted(ActivityReadyListener result)throws Exception {}

		@Override
		public void onDataFailed(ActivityReadyListener result) throws Exception {}

		@Override
		public void onDataLoaded(ActivityReadyListener result) throws Exception {}

		@Override
		public void onDataCleared(ActivityReadyListener result) throws Exception {}

		/**
		 *********************************************************
		 * Mark the intro as seen, then offer the ad if it is loaded
		 *********************************************************/
		private void showIntro() {
			// The introduced flag is written on the first call, but the rest of the method runs
			// the same way whether or not it was already set.
			final boolean notIntroduced = !PreferenceManager.getDefaultSharedPreferences(activity).contains("introduced");
			if (notIntroduced)
				PreferenceManager.getDefaultSharedPreferences(activity)
						.edit().putBoolean("introduced", true).apply();
			// If there is no controller or its ad is not loaded, NoAdFallback is shown instead of
			// the unlock question.
			if (adController == null || !adController.isLoaded())
				NoAdFallback.show(activity);
			else
				showUnlockQuestion();
		}
		/**
		 *****************************************
		 * Ask whether to show the ad
		 *****************************************/
		private void showUnlockQuestion() {
			new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
					.setTitleText(activity.getString(R.string.unlock_title))
					.setContentText(activity.getString(R.string.unlock_message))
					.setConfirmText(activity.getString(R.string.unlock_confirm))
					.setCancelText(activity.getString(R.string.unlock_cancel))
					.showCancelButton(true)
					.setConfirmClickListener(
							new SweetAlertDialog.OnSweetClickListener() {
								@Override
								public void onClick(SweetAlertDialog sweetAlertDialog) {
									sweetAlertDialog.cancel();
									if(adController!=null)
									adController.show(activity);
								}
							}).show();

		}

		@Override
		public void onItemChosen(int position, boolean locked) {
			// position is not used; only a locked item starts the intro flow.
			if (locked)
				showIntro();

		}

		public boolean isCurrentPageLocked() {

			// Asks isIdLocked with the adapter's current id, not the ViewPager position.
			return pagerAdapter.isIdLocked(getCurrentId());
		}

		public int getCurrentPage() {
			return viewPager.getCurrentItem();
		}
		
		public void setCurrentPage(int position) {
			viewPager.setCurrentItem(position);
		}

		/**
		 * Unlike isCurrentPageLocked, this passes the ViewPager position to isLocked.
		 */
		public boolean isCurrentLocked() {
			return pagerAdapter.isLocked(getCurrentPage());
		}

}
