/*
 * Posted to the UI thread on each exercise tick to show the remaining exercise seconds.
 */
package com.evbedex.workout.fragment;

class ExerciseTickUpdater implements Runnable
{
    final ExerciseTimerTask task;
    ExerciseTickUpdater(ExerciseTimerTask caller)
    {
        task = caller;
    }

    @Override
    public void run()
    {
        task.owner.updateTimerDisplay(task.owner.exerciseSecondsLeft);
    }
}
