/*
 * Each tap looks up the tapped row in FavoritesFragment's favorites list and uses that fragment's
 * fragment manager; both are set in its onCreate.
 */
package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.WorkoutItem;
import com.evbedex.workouthujigy.R;

/**
 * Opens the exercise screen for a tapped favourite, as the other exercise lists do.
 */
class FavoriteItemClickListener implements AdapterView.OnItemClickListener {

    final FavoritesFragment fragment;

    FavoriteItemClickListener(FavoritesFragment fr) {
        fragment = fr;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // This is the list the fragment's adapter was built with, so a row's position selects the
        // same item.
        WorkoutItem ex = (WorkoutItem) fragment.favorites.get(position);
        ExerciseFragment workoutFragment=
           ExerciseFragment.newInstance(ex.getName(), ex.getExIndex());
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content,workoutFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
