package com.evbedex.workout.UI;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbedex.workouthujigy.R;

/**
 * A strip of tabs over a ViewPager, one per page, titled by the pager's adapter. Tapping a tab
 * shows its page; the tab of the page shown is selected.
 */
public class SlidingTabLayout extends HorizontalScrollView {
	private final LinearLayout tabStrip;
	private boolean distributeEvenly;

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// Lets evenly distributed tabs share the whole width.
		setFillViewport(true);
		tabStrip = new LinearLayout(context);
		addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	/**
	 * When true, the tabs share the strip's width equally; read by setViewPager.
	 */
	public void setDistributeEvenly(boolean distributeEvenly) {
		this.distributeEvenly = distributeEvenly;
	}

	/**
	 * Builds the tabs from the pager's adapter, which must be set first.
	 */
	public void setViewPager(ViewPager viewPager) {
		tabStrip.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		int padding = getResources().getDimensionPixelSize(R.dimen.tab_padding);
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, 3 * padding, padding, 3 * padding);
			tab.setTextColor(getResources().getColor(R.color.tab_text));
			tab.setBackgroundResource(R.drawable.tab_background);
			tab.setOnClickListener(new TabClickListener(viewPager, i));
			LinearLayout.LayoutParams params = distributeEvenly
					? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			tabStrip.addView(tab, params);
		}
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		selectTab(viewPager.getCurrentItem());
	}

	void selectTab(int position) {
		for (int i = 0; i < tabStrip.getChildCount(); i++) {
			tabStrip.getChildAt(i).setSelected(i == position);
		}
	}
}
