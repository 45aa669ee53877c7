/*
 * Sets the speech language once the engine has started: US English when AppUtils.language is 1,
 * and the device locale when it is 2 or 3.
 */
package com.evbedex.workout.fragment;

import android.speech.tts.TextToSpeech;

import com.evbedex.workout.AppUtils;

import java.util.Locale;

class TtsInitListener implements TextToSpeech.OnInitListener {
    final PlayWorkoutFragment owner;

    TtsInitListener(PlayWorkoutFragment caller) {
        owner = caller;
    }

    @Override
    public void onInit(int status) {
        // On an init error, or on any other language value, the engine keeps its default language.
        if (status != TextToSpeech.ERROR) {
            if (AppUtils.language == 1) {
                owner.tts.setLanguage(Locale.US);
            }
            if (AppUtils.language == 2 || AppUtils.language == 3) {
                owner.tts.setLanguage(Locale.getDefault());
            }
        }
    }
}
