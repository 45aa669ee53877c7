/*
 * Posted by CountdownTask when the break reaches zero, to show the next exercise on the UI thread.
 */
package com.evbedex.workout.fragment;

class StartExerciseRunnable implements Runnable
{
    final CountdownTask task;
    StartExerciseRunnable(CountdownTask caller)
    {
        task = caller;
    }

    @Override
    public void run()
    {
        task.owner.showExercise();
    }
}
