/*
 * Shows one user workout: its name, description and a grid of its exercises, with buttons to play,
 * add exercises and edit. onCreate loads the time break, exercise list and workout record from
 * WorkoutDatabase. onCreateView binds them to the views and attaches four listeners that read this
 * fragment's package-private fields. onResume reloads the workout and exercises through
 * refreshViews, so edits made on screens pushed above this one show up on return. The instance is
 * retained, so its fields survive an activity restart while the views are rebuilt.
 */
package com.evbedex.workout.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.evbedex.workout.MainActivity;
import com.evbedex.workout.Workout;
import com.evbedex.workout.adapter.ExerciseListAdapter;
import com.evbedex.workout.adapter.WorkoutDatabase;
import com.evbedex.workouthujigy.R;

import java.util.ArrayList;

public class CustomWorkoutFragment extends Fragment {
    Button playButton;
    MainActivity activity;
    /**
     * Shared with the click listeners: the grid listener indexes it by position and the play
     * listener checks its size.
     */
    ArrayList exercises;
    WorkoutDatabase databaseHelper;
    String title;
    int workoutId, timeBreak;
    ExerciseListAdapter exerciseAdapter;
    FragmentManager fragmentManager;
    Workout workout;
    TextView nameText, descriptionText;


    /**
     * title goes in as param1 and the id as param2, and onCreate reads them back under the same
     * keys.
     */
    public static CustomWorkoutFragment newInstance(String title, int id) {
        CustomWorkoutFragment f = new CustomWorkoutFragment();
        Bundle b = new Bundle();
        b.putString("param1", title);
        b.putInt("param2", id);
        f.setArguments(b);
        return f;
    }

    public void refreshViews() {
        // Reloads the record, so a name or description saved by EditWorkoutFragment appears after
        // the back stack pops.
        workout = databaseHelper.getWorkout(workoutId,2);
        // The text views exist only after onCreateView, so a call before that skips them and
        // refreshes only the data.
        if (descriptionText != null && nameText != null) {
            nameText.setText(workout.getName());
            descriptionText.setText(workout.getDescription());
        }
        //get list of workout exercises
        exercises = databaseHelper.getWorkoutExercises(workoutId);
        // The adapter gets the new list, so it keeps showing the same list the listeners index.
        exerciseAdapter.setItems(exercises);
    }

    public CustomWorkoutFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps exercises, workout and adapter across a configuration change, because
        // onCreate does not run again then.
        setRetainInstance(true);
        if (getArguments() != null) {
            title = getArguments().getString("param1");
            workoutId = getArguments().getInt("param2");
        }

        activity = (MainActivity) getActivity();
        databaseHelper = WorkoutDatabase.getInstance(activity);
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getActionBar().setHomeButtonEnabled(true);
        fragmentManager = activity.getFragmentManager();

        // Read once here and passed both to the adapter and, through AddExercisesClickListener, to
        // the add screen.
        timeBreak = databaseHelper.getTimeBreak(workoutId);
        exercises = databaseHelper.getWorkoutExercises(workoutId);
        exerciseAdapter = new ExerciseListAdapter(
                activity,
                R.layout.item_exercise_custom,
                exercises,
                databaseHelper,
                workoutId,
                timeBreak
        );

        //get  workout data
        workout = databaseHelper.getWorkout(workoutId,2);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_workout, container, false);

        playButton = (Button) view.findViewById(R.id.btn_workout_play);
        GridView listExerciseView = (GridView) view.findViewById(R.id.list_exercises);

        //set title and description
        nameText = (TextView) view.findViewById(R.id.workout_name);
        descriptionText = (TextView) view.findViewById(R.id.workout_description);
        // For these two ids the name and description are hidden, and every other id shows the
        // workout's text.
        if(workoutId == 100 || workoutId ==101){
            nameText.setVisibility(View.GONE);
            descriptionText.setVisibility(View.GONE);
        }else {
            nameText.setText(workout.getName());
            descriptionText.setText(workout.getDescription());
        }

        //init listeners
        listExerciseView.setAdapter(exerciseAdapter);
        listExerciseView.setOnItemClickListener(new CustomWorkoutExerciseClickListener(this));
        playButton.setOnClickListener(new PlayCustomWorkoutClickListener(this));

        // add exercise and edit workout button
        Button addBtn = (Button) view.findViewById(R.id.btn_add_exercises);
        addBtn.setOnClickListener(new AddExercisesClickListener(this));
        Button editBtn = (Button) view.findViewById(R.id.btn_edit_workout);
        editBtn.setOnClickListener(new EditWorkoutClickListener(this));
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
        // Retained, this fragment outlives its activity: each resume takes the current one.
        activity = (MainActivity) getActivity();
        fragmentManager = activity.getFragmentManager();
        refreshViews();
        // The title comes from the freshly reloaded workout, so a renamed workout shows its new
        // name.
        activity.setTitle(workout.getName());
    }
}
