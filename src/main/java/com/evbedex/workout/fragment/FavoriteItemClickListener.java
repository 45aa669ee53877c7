package com.evbedex.workout.fragment;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.WorkoutItem;
import com.evbedex.workouthujigy.R;

/**
 * Opens the player directly for a tapped favourite, skipping the detail screen.
 */
class FavoriteItemClickListener implements AdapterView.OnItemClickListener {

    final FavoritesFragment fragment;

    FavoriteItemClickListener(FavoritesFragment fr) {
        fragment = fr;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // position indexes fragment.favorites, which must hold WorkoutItem objects in the
        // adapter's order.
        WorkoutItem ex = (WorkoutItem) fragment.favorites.get(position);
        ex.getDescription();
        PlayWorkoutFragment workoutFragment=
           PlayWorkoutFragment.newInstance(ex.getName(), ex.getId());
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        AppUtils.applySlideAnimation(transaction);
        transaction.replace(R.id.main_content,workoutFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
