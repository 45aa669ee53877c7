/*
 * Edits a workout's name, description and time break. onCreate loads the workout and its time
 * break by the id passed as param2. onCreateView fills three text fields with them and wires the
 * save button to SaveWorkoutClickListener, which checks the input and calls saveWorkout. Saving
 * writes through WorkoutDatabase and pops the back stack, which returns to the screen that pushed
 * this one.
 */
package com.evbedex.workout.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.evbedex.workout.MainActivity;
import com.evbedex.workout.Workout;
import com.evbedex.workout.adapter.WorkoutDatabase;
import com.evbedex.workouthujigy.R;

public class EditWorkoutFragment extends Fragment {
    EditText nameEdit, descriptionEdit, timeBreakEdit;
    MainActivity activity;
    WorkoutDatabase databaseHelper;
    FragmentManager fragmentManager;
    private Button saveButton;
    private String workoutName;
    private int workoutId;
    Workout workout;
    private int timeBreak;

    public static EditWorkoutFragment newInstance(String name, int id) {
        EditWorkoutFragment editFragment = new EditWorkoutFragment();
        Bundle b = new Bundle();
        b.putString("param1", name);
        b.putInt("param2", id);
        editFragment.setArguments(b);
        return editFragment;
    }



    /**
     * Takes any view of the window whose keyboard should close, because its window token
     * identifies that window.
     */
    public void hideKeyboard(View v) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Writes the three values for this fragment's workoutId, then pops the back stack. The
     * previous fragment's onResume then reads the updated row.
     */
    public void saveWorkout(String name, String description, int timeBreak) {
        databaseHelper.updateWorkout(name, description, timeBreak, workoutId);
        fragmentManager.popBackStack();

    }

    public EditWorkoutFragment() {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        if (getArguments() != null) {
            workoutName = getArguments().getString("param1");
            workoutId = getArguments().getInt("param2");
        }
        activity = (MainActivity) getActivity();
        fragmentManager = activity.getFragmentManager();
        databaseHelper = WorkoutDatabase.getInstance(activity);
        // Uses the same record lookup, with the same second argument, as CustomWorkoutFragment.
        workout = databaseHelper.getWorkout(workoutId,2);
        // The same time break that CustomWorkoutFragment keeps.
        timeBreak = databaseHelper.getTimeBreak(workoutId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_workout, container, false);

        //get references
        nameEdit = (EditText) view.findViewById(R.id.edit_workout_name);
        descriptionEdit = (EditText) view.findViewById(R.id.edit_workout_description);
        timeBreakEdit = (EditText) view.findViewById(R.id.edit_workout_time_break);
        saveButton = (Button) view.findViewById(R.id.btn_save);

        //show workout info
        nameEdit.setText(workout.getName());
        descriptionEdit.setText(workout.getDescription());
        // The int is shown as text; SaveWorkoutClickListener parses it back and refuses text that
        // is not a whole number.
        timeBreakEdit.setText(timeBreak + "");

        saveButton.setOnClickListener(new SaveWorkoutClickListener(this));

        return view;
    }
}
