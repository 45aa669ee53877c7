/*
 * Runs on the UI thread to move the workout past an exercise whose countdown has reached zero.
 */
package com.evbedex.workout.fragment;

class AdvanceRunnable implements Runnable
{
    final ExerciseTimerTask task;
    AdvanceRunnable(ExerciseTimerTask caller)
    {
        task = caller;
    }

    @Override
    public void run()
    {
        task.owner.nextExercise();
    }
}
