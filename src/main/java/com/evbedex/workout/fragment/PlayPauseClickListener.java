/*
 * Toggles the workout between paused and running from the play button. pause and resume also swap
 * the button's icon.
 */
package com.evbedex.workout.fragment;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener
{
    final PlayWorkoutFragment owner;
    PlayPauseClickListener(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(View v)
    {
        if(!owner.paused)
        {
            owner.pause();
        }
        else
        {
            owner.resume();
        }
    }
}
