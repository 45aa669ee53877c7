/*
 * Next button: skips the current exercise at once and starts the next break or finishes the
 * workout.
 */
package com.evbedex.workout.fragment;

import android.view.View;

class NextClickListener implements View.OnClickListener
{
    final PlayWorkoutFragment owner;
    NextClickListener(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(View v)
    {
        owner.nextExercise();
    }
}
