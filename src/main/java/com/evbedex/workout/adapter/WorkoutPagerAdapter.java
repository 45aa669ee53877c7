package com.evbedex.workout.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.b.a.k;

import com.evbedex.workout.fragment.MyWorkoutFragment;
import com.evbedex.workout.fragment.WorkoutListFragment;
import com.evbedex.workouthujigy.R;

public class WorkoutPagerAdapter extends k {
	Context context;

	public WorkoutPagerAdapter(FragmentManager paramFragmentManager,
			Context paramContext) {
		super(paramFragmentManager);
		context = paramContext;
	}

	@Override
	public Fragment a(int paramInt) {
		if (paramInt == 0)
			return WorkoutListFragment.newInstance(context
					.getString(R.string.workout), "");
		if (paramInt == 1)
			return MyWorkoutFragment.newInstance(context
					.getString(R.string.my_workout), "");
		return null;
	}

	@Override
	public int b() {
		return 2;
	}

	@Override
	public CharSequence b(int paramInt) {
		if (paramInt == 0)
			return context.getString(R.string.workout);
		else if (paramInt == 1)
			return context.getString(R.string.my_workout);
		return "";
	}
}
