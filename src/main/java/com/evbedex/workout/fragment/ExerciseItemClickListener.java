/*
 * Opens the detail screen for a tapped exercise in a workout's grid, replacing the main content
 * with a slide animation.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.WorkoutItem;
import com.evbedex.workouthujigy.R;

class ExerciseItemClickListener implements AdapterView.OnItemClickListener
{
    final WorkoutDetailFragment owner;
    ExerciseItemClickListener(WorkoutDetailFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes owner.exercises, the same list the grid's adapter was built from, so
        // grid order and list order match.
        WorkoutItem exercise = (WorkoutItem) owner.exercises.get(position);
        // The exercise screen opens by name and ExIndex. This screen stays on the back stack, so
        // Back returns here.
        ExerciseFragment fragment = ExerciseFragment.newInstance(exercise.getName(), exercise.getExIndex());
        // The detail fragment re-reads owner.fragmentManager from the current activity in each
        // onResume, so after a configuration change the transaction goes to the live activity.
        FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
