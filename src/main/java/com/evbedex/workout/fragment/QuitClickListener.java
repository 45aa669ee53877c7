/*
 * Quit button of the exit dialog: asks the activity for an interstitial, then pops the player off
 * the back stack.
 */
package com.evbedex.workout.fragment;

import android.content.DialogInterface;

class QuitClickListener implements DialogInterface.OnClickListener
{
    final PlayWorkoutFragment owner;
    QuitClickListener(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        owner.activity.showInterstitial();
        owner.fragmentManager.popBackStack();
    }
}
