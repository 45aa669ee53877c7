/*
 * Turns a tap on a category row into an ExerciseListFragment for that category, which replaces the
 * main content and is added to the back stack.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workouthujigy.R;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final CategoryListFragment fragment;

    CategoryItemClickListener(CategoryListFragment fr) {
        fragment = fr;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // The category id is the list position plus one, so the first row (position 0) asks for
        // category 1. The name comes from categoryNames, which already carries the " Exercises"
        // suffix.
        ExerciseListFragment listFragment = ExerciseListFragment.newInstance(
                fragment.categoryNames[position],
                (position + 1),
                R.layout.item_exercise);
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content,listFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
