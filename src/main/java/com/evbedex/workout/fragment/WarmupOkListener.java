/*
 * OK button of the warmup dialog: removes the player from the back stack and shows the workout
 * pager in the main content.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.content.DialogInterface;

import com.evbedex.workout.AppUtils;
import com.evbedex.workouthujigy.R;

class WarmupOkListener implements DialogInterface.OnClickListener
{
    final PlayWorkoutFragment owner;
    WarmupOkListener(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        WorkoutPagerFragment workoutPagerFragment = WorkoutPagerFragment.newInstance("", "");
        FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        // The pop is queued before this commit, so it runs first and the pager replaces the screen
        // that was under the player.
        owner.fragmentManager.popBackStack();
        transaction.replace(R.id.main_content, workoutPagerFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
