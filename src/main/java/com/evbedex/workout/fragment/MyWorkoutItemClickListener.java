/*
 * Opens a tapped user workout on its own CustomWorkoutFragment screen and puts that screen on the
 * back stack, so Back returns to the grid of the user's workouts.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.Workout;
import com.evbedex.workouthujigy.R;

class MyWorkoutItemClickListener implements AdapterView.OnItemClickListener {

    final MyWorkoutFragment fragment;

    MyWorkoutItemClickListener(MyWorkoutFragment fr) {
        this.fragment = fr;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // A user's workout is found by its row _id, which getMyWorkouts gives as its id.
        Workout workout = (Workout) fragment.workouts.get(position);
        // position indexes fragment.workouts, which refreshWorkouts replaces together with the
        // adapter's items, so the tapped row and the workout match.
        CustomWorkoutFragment customWorkoutFragment = CustomWorkoutFragment.newInstance(workout.getName(), workout.getId());
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        // This replaces the whole screen in the same container that MainActivity.showScreen uses,
        // and addToBackStack lets Back or Up pop it.
        transaction.replace(R.id.main_content, customWorkoutFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
