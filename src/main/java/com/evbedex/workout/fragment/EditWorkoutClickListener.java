/*
 * Opens EditWorkoutFragment for the owning fragment's current workout and pushes it onto the back
 * stack. Saving pops the stack, which lands back on CustomWorkoutFragment.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;

import com.evbedex.workout.AppUtils;
import com.evbedex.workouthujigy.R;

class EditWorkoutClickListener implements View.OnClickListener {
    final CustomWorkoutFragment fragment;

    EditWorkoutClickListener(CustomWorkoutFragment fr) {
        fragment = fr;
    }

    @Override
    public void onClick(View v) {
        // The name and id come from the workout record loaded by CustomWorkoutFragment, not from
        // its arguments.
        EditWorkoutFragment editWorkoutFragment =
                EditWorkoutFragment.newInstance(fragment.workout.getName(), fragment.workout.getId());
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content, editWorkoutFragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }
}
