/*
 * Repeat button of the completion dialog: restarts the workout from its first exercise, with the
 * 10-second ready break.
 */
package com.evbedex.workout.fragment;

import android.content.DialogInterface;

class RepeatClickListener implements DialogInterface.OnClickListener
{
    final PlayWorkoutFragment owner;
    RepeatClickListener(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        owner.exerciseIndex = 0;
        owner.firstExercise = true;
        // finishWorkout has already cancelled both timers, and startBreak creates a new break
        // timer.
        owner.startBreak();
    }
}
