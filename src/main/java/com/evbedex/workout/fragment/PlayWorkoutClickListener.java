/*
 * Play button on the workout detail screen: opens the player for this workout by name and id,
 * replacing the main content.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;

import com.evbedex.workout.AppUtils;
import com.evbedex.workouthujigy.R;

class PlayWorkoutClickListener implements View.OnClickListener
{
    final WorkoutDetailFragment owner;
    PlayWorkoutClickListener(WorkoutDetailFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(View v)
    {
        PlayWorkoutFragment playWorkoutFragment = PlayWorkoutFragment.newInstance(owner.workoutName, owner.workoutId);
        FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content, playWorkoutFragment);
        // The detail screen stays on the back stack, so the player's quit and finish buttons,
        // which pop the stack, return here.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
