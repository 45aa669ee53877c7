/*
 * Opens the detail screen of an exercise tapped in ExerciseListFragment's grid. It replaces the
 * main content and adds the step to the back stack, so Back returns to the list.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.WorkoutItem;
import com.evbedex.workouthujigy.R;

class ExerciseListItemClickListener implements AdapterView.OnItemClickListener {

    final ExerciseListFragment fragment;

    ExerciseListItemClickListener(ExerciseListFragment fr) {
        this.fragment = fr;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
       // The position indexes the fragment's exercises list, the same list its adapter was built
       // from.
       WorkoutItem ex = (WorkoutItem) fragment.exercises.get(position);
         // getExIndex() is passed as the id that ExerciseFragment looks up with getExercise.
         ExerciseFragment exerciseFragment = ExerciseFragment.newInstance(ex.getName(), ex.getExIndex());
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content,exerciseFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
