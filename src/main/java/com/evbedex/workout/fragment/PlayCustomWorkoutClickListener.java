/*
 * Starts playback of the owning custom workout by pushing a PlayWorkoutFragment. It passes the
 * title from the fragment's arguments and the workout id.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;

import com.evbedex.workout.AppUtils;
import com.evbedex.workouthujigy.R;

class PlayCustomWorkoutClickListener implements View.OnClickListener {
    final CustomWorkoutFragment fragment;

    PlayCustomWorkoutClickListener(CustomWorkoutFragment fr) {
        fragment = fr;
    }

    @Override
    public void onClick(View v) {
        // An empty workout shows a toast and stays on the current screen; the list checked is the
        // one refreshViews reloads on each resume.
        if (fragment.exercises.size() == 0){
            AppUtils.showToast(fragment.activity, R.string.workout_empty);
            return;
        }
        PlayWorkoutFragment workoutFragment = PlayWorkoutFragment.newInstance(fragment.title, fragment.workoutId);
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content, workoutFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
