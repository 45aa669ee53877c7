/*
 * Speaks the ready prompt for the first break. startBreak posts it half a second after that break
 * begins.
 */
package com.evbedex.workout.fragment;

import android.speech.tts.TextToSpeech;

import com.evbedex.workouthujigy.R;

class ReadyAnnouncer implements Runnable
{
    final PlayWorkoutFragment owner;

    ReadyAnnouncer(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void run()
    {
        owner.tts.speak(owner.getString(R.string.ready_to_do), TextToSpeech.QUEUE_FLUSH, null);
    }
}
