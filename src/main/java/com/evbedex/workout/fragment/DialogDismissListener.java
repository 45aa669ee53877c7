/*
 * Clears the pause flag whenever the exit dialog closes, whether by a button or by Back, so the
 * timer ticks count again.
 */
package com.evbedex.workout.fragment;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener
{
    final PlayWorkoutFragment owner;
    DialogDismissListener(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        owner.paused = false;
    }
}
