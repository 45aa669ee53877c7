/*
 * Hosts the workout pages in a ViewPager with sliding tabs on top. onCreate picks the fragment
 * manager that WorkoutPagerAdapter uses for its pages and builds the adapter. onCreateView
 * attaches the adapter to the pager and the pager to the tab strip. onResume hides the banner and
 * sets the title, and onDetach calls countAndShowAd on the activity as the other screens do.
 */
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
import com.evbedex.workout.adapter.WorkoutPagerAdapter;
import com.evbedex.workouthujigy.R;

public class WorkoutPagerFragment extends Fragment {
    WorkoutPagerAdapter pagerAdapter;
    MainActivity activity;
    FragmentManager fragmentManager;

    private String firstParam;
    private String secondParam;

    public static WorkoutPagerFragment newInstance(String firstParam, String secondParam) {
        WorkoutPagerFragment fragment = new WorkoutPagerFragment();
        Bundle b = new Bundle();
        b.putString("param1", firstParam);
        b.putString("param2", secondParam);
        fragment.setArguments(b);
        return fragment;
    }

    public WorkoutPagerFragment() {
    }


    @Override
    public void onCreate (Bundle savedState){
        super.onCreate(savedState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
        activity = ((MainActivity)getActivity());
        // getChildFragmentManager exists for platform fragments only from API 17, just above
        // JELLY_BEAN (16), so older devices fall back to the activity's manager.
        if(AppUtils.sdkVersion > Build.VERSION_CODES.JELLY_BEAN){
            fragmentManager = getChildFragmentManager();
        }else {
            fragmentManager = activity.getFragmentManager();
        }

       // Built once per instance with whichever manager was picked above.
       pagerAdapter = new WorkoutPagerAdapter(fragmentManager, activity);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup parent, Bundle savedState){
        View view = inflater.inflate(R.layout.fragment_workout_pager, parent, false);
        // Find the ViewPager Layout and setup its adapter
        ViewPager workoutPager = (ViewPager) view.findViewById(R.id.workout_pager);
        // The pager gets its adapter before setViewPager hands the pager to the tabs.
        workoutPager.setAdapter(pagerAdapter);
        // Find the sliding tabs and attach the view pager
        SlidingTabLayout slidingTab = (SlidingTabLayout) view.findViewById(R.id.slidingTab);
        // The tabs share the strip's width equally.
        slidingTab.setDistributeEvenly(true);
        slidingTab.setViewPager(workoutPager);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity.countAndShowAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.hideBanner();
        activity.setTitle(R.string.workout);
    }
}
