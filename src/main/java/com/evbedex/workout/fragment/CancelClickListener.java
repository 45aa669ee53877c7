/*
 * Handles the exit dialog's cancel button by closing the dialog. DialogDismissListener then clears
 * the pause.
 */
package com.evbedex.workout.fragment;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
    final PlayWorkoutFragment owner;
    CancelClickListener(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
