/*
 * Two-page pager. Page 0 builds a WorkoutListFragment and page 1 a MyWorkoutFragment; each gets
 * the same string getPageTitle returns for that page, plus an empty second argument. getCount
 * fixes the count at 2, so getItem's null and the empty title apply only to other positions.
 */
package com.evbedex.workout.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import com.evbedex.workout.fragment.MyWorkoutFragment;
import com.evbedex.workout.fragment.WorkoutListFragment;
import com.evbedex.workouthujigy.R;

public class WorkoutPagerAdapter extends FragmentPagerAdapter {
	Context context;

	public WorkoutPagerAdapter(FragmentManager fragmentManager,
			Context context) {
		super(fragmentManager);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0)
			return WorkoutListFragment.newInstance(context
					.getString(R.string.workout), "");
		if (position == 1)
			return MyWorkoutFragment.newInstance(context
					.getString(R.string.my_workout), "");
		return null;
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (position == 0)
			return context.getString(R.string.workout);
		else if (position == 1)
			return context.getString(R.string.my_workout);
		return "";
	}
}
