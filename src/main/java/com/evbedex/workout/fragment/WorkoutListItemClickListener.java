/*
 * Opens WorkoutDetailFragment for a tapped workout with its name and id. It replaces the main
 * content and keeps the list on the back stack.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.Workout;
import com.evbedex.workouthujigy.R;

class WorkoutListItemClickListener implements AdapterView.OnItemClickListener {

    final WorkoutListFragment fragment;

    WorkoutListItemClickListener(WorkoutListFragment fr) {
        this.fragment = fr;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The position indexes the same list the grid's adapter shows, so the tapped row and the
        // record match.
        Workout workout = (Workout) fragment.workouts.get(position);
        WorkoutDetailFragment workoutDetailFragment = WorkoutDetailFragment.newInstance(workout.getName(), workout.getId());
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content, workoutDetailFragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }
}
