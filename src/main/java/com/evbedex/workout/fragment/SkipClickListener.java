/*
 * Skip button on the break screen: ends the break at once and shows the exercise.
 */
package com.evbedex.workout.fragment;

import android.view.View;

class SkipClickListener implements View.OnClickListener
{
    final PlayWorkoutFragment owner;
    SkipClickListener(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(View v)
    {
        if(owner.breakTimer != null)
        {
            owner.breakTimer.cancel();
        }
        // Cleared before showExercise so that resume switches to the play layout.
        owner.inBreak = false;
        owner.showExercise();
    }
}
