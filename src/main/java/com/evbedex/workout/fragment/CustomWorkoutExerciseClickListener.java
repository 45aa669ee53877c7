/*
 * Opens the detail screen of an exercise tapped in a custom workout's grid by pushing an
 * ExerciseFragment onto the back stack.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.WorkoutItem;
import com.evbedex.workouthujigy.R;

class CustomWorkoutExerciseClickListener implements AdapterView.OnItemClickListener {

    final CustomWorkoutFragment fragment;

    CustomWorkoutExerciseClickListener(CustomWorkoutFragment fr) {
        fragment = fr;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The position indexes the fragment's current exercises list. refreshViews replaces that
        // list and hands it to the adapter in the same step, so grid rows and list entries stay in
        // step.
        WorkoutItem ex = (WorkoutItem) fragment.exercises.get(position);
        // getExIndex() is the value ExerciseFragment receives as its id and looks up with
        // getExercise.
        ExerciseFragment exerciseFragment = ExerciseFragment.newInstance(ex.getName(),ex.getExIndex());
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content, exerciseFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
