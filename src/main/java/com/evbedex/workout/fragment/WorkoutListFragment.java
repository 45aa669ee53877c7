/*
 * Shows a grid of workouts fetched in onCreate with getWorkoutsByType(1) and bound through a
 * WorkoutListAdapter. A tap goes to WorkoutListItemClickListener, which reads this fragment's
 * workouts and fragmentManager to open the tapped workout's details. Unlike the other screens, it
 * overrides neither onResume nor onDetach.
 */
package com.evbedex.workout.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.evbedex.workout.MainActivity;
import com.evbedex.workout.adapter.WorkoutDatabase;
import com.evbedex.workout.adapter.WorkoutListAdapter;
import com.evbedex.workouthujigy.R;

import java.util.ArrayList;

public class WorkoutListFragment extends Fragment{

    MainActivity activity;
    /**
     * Shared with the click listener, which casts each entry to Workout; the adapter receives the
     * same list.
     */
    ArrayList workouts;
    WorkoutDatabase databaseHelper;
    WorkoutListAdapter workoutAdapter;
    FragmentManager fragmentManager;
    private String firstParam;
    private String secondParam;

    public static WorkoutListFragment newInstance(String firstParam, String secondParam) {
        WorkoutListFragment fragment = new WorkoutListFragment();
        Bundle args= new Bundle();
        args.putString("param1", firstParam);
        args.putString("param2", secondParam);
        fragment.setArguments(args);
        return fragment;
    }

    public WorkoutListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate (Bundle savedState) {
        super.onCreate(savedState);
        // Arguments are optional here, and without them both params stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
        activity =(MainActivity)getActivity();
        databaseHelper = WorkoutDatabase.getInstance(activity);
        // Fetched once per instance, not again on resume.
        workouts = databaseHelper.getWorkoutsByType(1);
        workoutAdapter = new WorkoutListAdapter(
                activity,
                databaseHelper,
                workouts,
                R.layout.item_list_image
        );
        // Kept for the click listener, which starts its transactions on it.
        fragmentManager = activity.getFragmentManager();

    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedState){
        View view =inflater.inflate(R.layout.fragment_list_workout, container,false);
        GridView gridView = (GridView) view.findViewById(R.id.list_workouts);
        gridView.setAdapter(workoutAdapter);
        gridView.setOnItemClickListener(new WorkoutListItemClickListener(this));
        return  view;
    }
}
