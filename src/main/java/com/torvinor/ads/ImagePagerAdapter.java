/*
 * Backs a ViewPager with one inflated page per drawable id, and pages whose position is at or past
 * unlockedCount show the locked overlay. Taps go to the LockedItemListener with the position and
 * its lock state. After setUnlockedCount the owner must call notifyDataSetChanged, and because
 * getItemPosition returns POSITION_NONE, every page is then rebuilt.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages of frames; those at or past the unlocked count show the lock.
 */
public class ImagePagerAdapter extends PagerAdapter {

	private final Activity activity;
	private final ViewPager viewPager;
	private final List<Integer> ids;
	private int unlockedCount;
	private LockedItemListener listener;

	public ImagePagerAdapter(Activity activity, ViewPager viewPager, int unlockedCount, List<Integer> ids) {
		this.activity = activity;
		this.viewPager = viewPager;
		this.unlockedCount = unlockedCount;
		this.ids = ids;
	}

	public void setListener(LockedItemListener listener) {
		this.listener = listener;
	}

	public void setUnlockedCount(int unlockedCount) {
		this.unlockedCount = unlockedCount;
	}

	/**
	 * With unlockedCount 5, positions 0 to 4 are open and positions 5 and up are locked.
	 */
	public boolean isLocked(int position) {
		return position >= unlockedCount;
	}

	/**
	 * Throws if the pager's current item lies outside the list, for example when the list is
	 * empty.
	 */
	public int getCurrentId() {
		return ids.get(viewPager.getCurrentItem());
	}

	/**
	 * An id that is not in the list gives index -1, which is below any unlockedCount of zero or
	 * more and so reads as unlocked.
	 */
	public boolean isIdLocked(int id) {
		return isLocked(ids.indexOf(id));
	}

	@Override
	public int getCount() {
		return ids.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View item = activity.getLayoutInflater().inflate(ResourceIds.LayoutRes.lockable_item_layout, container, false);
		((ImageView) item.findViewById(ResourceIds.ViewIds.imageView)).setImageResource(ids.get(position));
		item.findViewById(ResourceIds.ViewIds.lockedView).setVisibility(isLocked(position) ? View.VISIBLE : View.GONE);
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The lock state is read when the tap happens, so a page built before an unlock
				// still reports the current count.
				if (listener != null)
					listener.onItemChosen(position, isLocked(position));
			}
		});
		container.addView(item);
		return item;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * Every page is made anew on notifyDataSetChanged, so the lock follows the unlocked count.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
