/*
 * Runs once per second for a running exercise and does nothing while paused. During a short prep
 * phase it only counts prepSecondsLeft down. After that it plays a tick, counts the exercise
 * seconds down and hands display and advance work to the UI thread.
 */
package com.evbedex.workout.fragment;

import android.speech.tts.TextToSpeech;

import java.util.TimerTask;

class ExerciseTimerTask extends TimerTask
{
    final PlayWorkoutFragment owner;
    ExerciseTimerTask(PlayWorkoutFragment caller)
    {
        owner = caller;
    }

    @Override
    public void run()
    {
        if (!owner.paused)
        {
            // Prep ticks are silent and leave exerciseSecondsLeft alone. With prepSecondsLeft 1,
            // the first tick only ends prep; with 2, the first two do.
            if (owner.inPrep)
            {
                owner.prepSecondsLeft -= 1;
                if (owner.prepSecondsLeft == 0)
                {
                    owner.inPrep = false;
                }
            }
            else
            {
                owner.soundPool.play(owner.tickSoundId, owner.soundVolume, owner.soundVolume, 1, 0, 1.0f);
                owner.exerciseSecondsLeft -= 1;
                // Only 3, 2 and 1 are spoken.
                if (owner.exerciseSecondsLeft < 4 && owner.exerciseSecondsLeft > 0)
                {
                    owner.tts.speak(owner.exerciseSecondsLeft + "", TextToSpeech.QUEUE_FLUSH, null);
                }
                owner.activity.runOnUiThread(new ExerciseTickUpdater(this));

                // At zero, nextExercise runs on the UI thread and starts the next break or
                // finishes the workout.
                if (owner.exerciseSecondsLeft == 0)
                {
                    owner.activity.runOnUiThread(new AdvanceRunnable(this));
                }
            }
        }
    }
}
