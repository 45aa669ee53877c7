package com.evbedex.workout.UI;

import android.support.v4.view.ViewPager;

/**
 * Selects the tab of the page the pager settles on, whether tapped or swiped to.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final SlidingTabLayout owner;

	TabPageChangeListener(SlidingTabLayout owner) {
		this.owner = owner;
	}

	@Override
	public void onPageSelected(int position) {
		owner.selectTab(position);
	}
}
