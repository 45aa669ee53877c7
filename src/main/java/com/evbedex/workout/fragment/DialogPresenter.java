package com.evbedex.workout.fragment;

/**
 * Shows the dialog asking whether to leave the running workout.
 */
public interface DialogPresenter
{
    /**
     * PlayWorkoutFragment also pauses playback while this dialog is showing.
     */
    public void showExitDialog();
}
