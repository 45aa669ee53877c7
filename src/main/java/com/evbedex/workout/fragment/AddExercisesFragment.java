package com.evbedex.workout.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.MainActivity;
import com.evbedex.workout.UI.SlidingTabLayout;
import com.evbedex.workout.adapter.ExercisePagerAdapter;
import com.evbedex.workouthujigy.R;

/**
 * Add exercise fragment
 * <p/>
 * use the {@link AddExercisesFragment#newInstance(int, int)} factory method to
 * create an instance of this fragment.
 */
public class AddExercisesFragment extends Fragment
{
    MainActivity activity;
    FragmentManager fragmentManager;
    ExercisePagerAdapter pagerAdapter;

    /**
     * Both come from the arguments; without them, they stay 0.
     */
    private int timeBreak;
    private int workoutId;

    public AddExercisesFragment()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param timeBreak the workout's time break, which the exercises added take as their time.
     * @param workoutId workout the exercises are added to.
     * @return A new instance of fragment AddExercisesFragment.
     */
    public static AddExercisesFragment newInstance(int timeBreak, int workoutId) {
        AddExercisesFragment fragment = new AddExercisesFragment();
        Bundle args = new Bundle();
        args.putInt("param1", timeBreak);
        args.putInt("param2", workoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            timeBreak = getArguments().getInt("param1");
            workoutId = getArguments().getInt("param2");
        }
        activity = (MainActivity) getActivity();
        // getChildFragmentManager exists only from API 17, so older devices host the pages in the
        // activity's manager.
        if (AppUtils.sdkVersion > Build.VERSION_CODES.JELLY_BEAN) {
            fragmentManager = getChildFragmentManager();
        } else {
            fragmentManager = activity.getFragmentManager();
        }
        String[] categoryTitles = activity.getResources().getStringArray(R.array.list_categories_exercise);
        // Built once in onCreate, so a recreated view reuses the same adapter.
        pagerAdapter = new ExercisePagerAdapter(fragmentManager, categoryTitles, workoutId, timeBreak);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_add_exercises, container, false);
        ViewPager exercisePager = (ViewPager) view.findViewById(R.id.exercise_pager);
        exercisePager.setAdapter(pagerAdapter);
        SlidingTabLayout categoryTabs = (SlidingTabLayout) view.findViewById(R.id.slidingTab);
        categoryTabs.setDistributeEvenly(true);
        // The tabs read from the pager, which already holds its adapter here.
        categoryTabs.setViewPager(exercisePager);
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        activity.setTitle(R.string.select_exercises);
    }
}
