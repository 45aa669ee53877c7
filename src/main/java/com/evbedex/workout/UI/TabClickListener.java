/*
 * Each tab gets its own listener holding its 0-based page position, set by
 * SlidingTabLayout.setViewPager, and a tap moves the pager to that page.
 */
package com.evbedex.workout.UI;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shows the page of the tapped tab.
 */
class TabClickListener implements View.OnClickListener {
	final ViewPager viewPager;
	final int position;

	TabClickListener(ViewPager viewPager, int position) {
		this.viewPager = viewPager;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		viewPager.setCurrentItem(position);
	}
}
