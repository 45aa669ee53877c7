/*
 * Finish button of the completion dialog: asks the activity for an interstitial, then pops the
 * player off the back stack.
 */
package com.evbedex.workout.fragment;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener
{
    final PlayWorkoutFragment owner;
    FinishClickListener(PlayWorkoutFragment caller)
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
