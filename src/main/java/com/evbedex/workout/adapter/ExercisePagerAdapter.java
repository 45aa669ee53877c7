/*
 * Supplies one ExerciseListFragment page for each entry in titles, and the same array gives each
 * page's title. The constructor fixes mode to 2, so pages use the item_exercise_add layout and
 * receive workoutId and timeBreak. Mode 1 would build pages with the item_exercise layout and no
 * workout data.
 */
package com.evbedex.workout.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import com.evbedex.workout.fragment.ExerciseListFragment;
import com.evbedex.workouthujigy.R;

public class ExercisePagerAdapter extends
		FragmentPagerAdapter {
	int mode;
	String[] titles;
	int workoutId;
	int timeBreak;

	public ExercisePagerAdapter(FragmentManager fm,
			String[] titles, int workoutId, int timeBreak) {
		
		super(fm);
		this.titles = titles;
		this.workoutId = workoutId;
		this.timeBreak = timeBreak;
		this.mode = 2;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment res = null;

		if (mode == 1) {
			// Fragments receive a 1-based index: page 0 gets 1, page 2 gets 3.
			res = ExerciseListFragment.newInstance(titles[position],
					position + 1, R.layout.item_exercise);
		} else if (mode == 2) {
			res = ExerciseListFragment.newInstance(titles[position],
					position + 1, R.layout.item_exercise_add, workoutId,
					timeBreak); 
		}
		return res;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];

	}

}
