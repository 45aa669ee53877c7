/*
 * Stretching button of the completion dialog: replaces the player with the detail screen of
 * workout 100, under the stretching title.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.content.DialogInterface;

import com.evbedex.workout.AppUtils;
import com.evbedex.workouthujigy.R;

class StretchingClickListener implements DialogInterface.OnClickListener
{
    final PlayWorkoutFragment owner;
    StretchingClickListener(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        WorkoutDetailFragment workoutFragment = WorkoutDetailFragment.newInstance(owner.activity.getString(R.string.stretching), 100);
        FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        // The pop is queued before this commit, so it runs first and removes the player. Back from
        // the stretching screen then returns to the screen the player was opened from.
        owner.fragmentManager.popBackStack();
        transaction.replace(R.id.main_content, workoutFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
