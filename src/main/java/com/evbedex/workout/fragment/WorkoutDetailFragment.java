/*
 * Shows one workout: its name and description, a grid of its exercises and a play button. onCreate
 * reads the workout id, loads the exercises and the workout record from the shared database, and
 * builds the grid adapter. onCreateView binds the views and passes the fragment to two click
 * listeners, which read its workoutName, workoutId, exercises and fragmentManager directly.
 * Because the fragment is retained across configuration changes, onResume takes the current
 * activity and its manager again.
 */
package com.evbedex.workout.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.MainActivity;
import com.evbedex.workout.Workout;
import com.evbedex.workout.adapter.ExerciseSectionAdapter;
import com.evbedex.workout.adapter.WorkoutDatabase;
import com.evbedex.workouthujigy.R;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WorkoutDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WorkoutDetailFragment extends Fragment
{
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_WORKOUT_NAME = "param1";
    private static final String ARG_WORKOUT_ID = "param2";

    String workoutName;
    int workoutId;

    MainActivity activity;
    FragmentManager fragmentManager;
    WorkoutDatabase exerciseDatabase;
    ArrayList exercises;
    ExerciseSectionAdapter exerciseAdapter;
    TextView nameView;
    TextView descriptionView;
    Workout workout;
    Button playButton;

    public WorkoutDetailFragment()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param workoutName Parameter 1.
     * @param workoutId Parameter 2.
     * @return A new instance of fragment WorkoutDetailFragment.
     */
    public static WorkoutDetailFragment newInstance(String workoutName, int workoutId)
    {
        WorkoutDetailFragment fragment = new WorkoutDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WORKOUT_NAME, workoutName);
        args.putInt(ARG_WORKOUT_ID, workoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Retained, so onCreate runs once per instance and the loaded list, adapter and workout
        // survive a configuration change.
        setRetainInstance(true);
        // Without arguments, workoutName stays null and workoutId stays 0.
        if (getArguments() != null) {
            workoutName = getArguments().getString(ARG_WORKOUT_NAME);
            workoutId = getArguments().getInt(ARG_WORKOUT_ID);
        }

        activity = (MainActivity) getActivity();
        exerciseDatabase = WorkoutDatabase.getInstance(activity);
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getActionBar().setHomeButtonEnabled(true);
        fragmentManager = activity.getFragmentManager();
        // This same list backs the grid's adapter and ExerciseItemClickListener, so a grid
        // position indexes it directly.
        exercises = exerciseDatabase.getWorkoutExercises(workoutId);
        exerciseAdapter = new ExerciseSectionAdapter(activity, R.layout.item_exercise, exercises, exerciseDatabase);
        workout = exerciseDatabase.getWorkout(workoutId, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_workout, container, false);
        playButton = (Button) view.findViewById(R.id.btn_workout_play);
        GridView exerciseList = (GridView) view.findViewById(R.id.list_exercises);
        nameView = (TextView) view.findViewById(R.id.workout_name);
        descriptionView = (TextView) view.findViewById(R.id.workout_description);
        // Workouts 100 and 101 hide the name and description. Every other id shows the workout
        // record loaded in onCreate.
        if (workoutId == 100 || workoutId == 101)
        {
            nameView.setVisibility(View.GONE);
            descriptionView.setVisibility(View.GONE);
        }
        else
        {
            nameView.setText(workout.getName());
            descriptionView.setText(workout.getDescription());
        }
        exerciseList.setAdapter(exerciseAdapter);
        AppUtils.setGridViewHeight(exerciseList);
        // Both listeners keep a reference to this fragment rather than copies of its fields, so
        // they see the activity and manager that onResume refreshes.
        exerciseList.setOnItemClickListener(new ExerciseItemClickListener(this));
        playButton.setOnClickListener(new PlayWorkoutClickListener(this));
        return view;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        activity.countAndShowAd();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Retained, this fragment outlives its activity: each resume takes the current one.
        activity = (MainActivity) getActivity();
        fragmentManager = activity.getFragmentManager();
        // workout is loaded only in onCreate; with retention it is not loaded again, and the title
        // comes from that record.
        activity.setTitle(workout.getName());
        activity.showBanner();
    }
}
