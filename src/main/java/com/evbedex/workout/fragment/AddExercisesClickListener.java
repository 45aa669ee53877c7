/*
 * Opens the add-exercises screen for the custom workout shown by the owning fragment, and hands it
 * that fragment's time break and workout id. The transaction goes on the back stack, so Back
 * returns to CustomWorkoutFragment, whose onResume reloads the exercise list.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;

import com.evbedex.workout.AppUtils;
import com.evbedex.workouthujigy.R;

class AddExercisesClickListener implements View.OnClickListener {

    final CustomWorkoutFragment fragment;
    AddExercisesClickListener(CustomWorkoutFragment fr){
        fragment = fr;
    }

    @Override
    public void onClick(View view) {
        AddExercisesFragment addExercisesFragment =
                AddExercisesFragment.newInstance(fragment.timeBreak, fragment.workoutId);
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content,addExercisesFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
