/*
 * Counts a break down once per second on the timer's own thread and skips every tick while paused.
 * Display updates and the start of the exercise are posted to the UI thread.
 */
package com.evbedex.workout.fragment;

import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class CountdownTask extends TimerTask
{
    final PlayWorkoutFragment owner;
    CountdownTask(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void run()
    {
        if (!owner.paused)
        {
            owner.breakSecondsLeft -= 1;
            owner.activity.runOnUiThread(new CountdownUiUpdater(this));
            // Only 3, 2 and 1 are spoken, and longer remainders only tick. Example: 5 ticks, 4
            // ticks, 3 speaks "3". At 0 there is neither sound.
            if (owner.breakSecondsLeft < 4 && owner.breakSecondsLeft > 0)
            {
                owner.tts.speak(owner.breakSecondsLeft + "", TextToSpeech.QUEUE_FLUSH, null);
            }
            else
            {
                if (owner.breakSecondsLeft > 3)
                {
                    //Play tick sound
                    owner.soundPool.play(owner.tickSoundId, owner.soundVolume, owner.soundVolume, 1, 0, 1.0f);
                }
            }

            // At zero the break ends: inBreak is cleared here and the exercise starts on the UI
            // thread, where showExercise cancels the break timer.
            if (owner.breakSecondsLeft == 0)
            {
                owner.inBreak = false;
                owner.activity.runOnUiThread(new StartExerciseRunnable(this));
            }
        }
    }
}
