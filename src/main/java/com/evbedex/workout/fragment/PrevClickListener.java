/*
 * Previous button: goes straight back to the exercise before, with no break. On the first exercise
 * it only stops speech.
 */
package com.evbedex.workout.fragment;

import android.view.View;

class PrevClickListener implements View.OnClickListener
{
    final PlayWorkoutFragment owner;
    PrevClickListener(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(View v)
    {
        owner.previousExercise();
    }
}
