package com.evbedex.workout.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.MainActivity;
import com.evbedex.workout.adapter.WorkoutDatabase;
import com.evbedex.workout.adapter.WorkoutListAdapter;
import com.evbedex.workouthujigy.R;

import java.util.ArrayList;

/**
 * The user's own (Type 2) workouts: a grid with a delete button per row, and a button that makes a
 * new one. A tap opens the workout's CustomWorkoutFragment.
 */
public class MyWorkoutFragment extends Fragment {

    MainActivity activity;
    ArrayList workouts;
    WorkoutDatabase databaseHelper;
    WorkoutListAdapter workoutAdapter;
    FragmentManager fragmentManager;

    public static MyWorkoutFragment newInstance(String firstParam, String secondParam) {
        MyWorkoutFragment fragment = new MyWorkoutFragment();
        Bundle args = new Bundle();
        args.putString("param1", firstParam);
        args.putString("param2", secondParam);
        fragment.setArguments(args);
        return fragment;
    }

    public MyWorkoutFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        activity = (MainActivity) getActivity();
        databaseHelper = WorkoutDatabase.getInstance(activity);
        workouts = databaseHelper.getMyWorkouts();
        workoutAdapter = new WorkoutListAdapter(activity, databaseHelper, workouts, R.layout.item_workout);
        fragmentManager = activity.getFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.fragment_my_workout, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.list_workouts);
        gridView.setAdapter(workoutAdapter);
        gridView.setOnItemClickListener(new MyWorkoutItemClickListener(this));
        Button addButton = (Button) view.findViewById(R.id.btn_add_workout);
        addButton.setOnClickListener(new NewWorkoutClickListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded so names edited on the custom workout screen show on return.
        refreshWorkouts();
    }

    /**
     * Adds a Type 2 workout in the current language and lists it.
     */
    public void addWorkout(String name, String description) {
        databaseHelper.insertWorkout(name, description, "workout_custom", AppUtils.language, 2);
        refreshWorkouts();
    }

    void refreshWorkouts() {
        // The adapter deletes from this same list, so the two stay in step.
        workouts = databaseHelper.getMyWorkouts();
        workoutAdapter.setItems(workouts);
        workoutAdapter.notifyDataSetChanged();
    }
}
