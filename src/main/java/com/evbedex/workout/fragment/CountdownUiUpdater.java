/*
 * Posted to the UI thread on each break tick to show the remaining break seconds.
 */
package com.evbedex.workout.fragment;

class CountdownUiUpdater implements Runnable
{
    final CountdownTask task;
    CountdownUiUpdater(CountdownTask caller)
    {
        task = caller;
    }

    @Override
    public void run()
    {
        task.owner.updateTimerDisplay(task.owner.breakSecondsLeft);
    }
}
