/*
 * Favorite-star click handler. It flips the star according to the view's current selected state
 * and writes the new flag, 1 or 0, to the database, then to the WorkoutItem, then to the view.
 */
package com.evbedex.workout.adapter;

import android.view.View;
import android.widget.ImageView;

import com.evbedex.workout.WorkoutItem;

class ToggleSelectedListener implements View.OnClickListener {

	final ExerciseSectionAdapter owner;
	final ImageView view;
	final int exerciseId;
	final WorkoutItem item;

	ToggleSelectedListener(ExerciseSectionAdapter owner, ImageView view,
			int exerciseId, WorkoutItem item) {
		this.owner = owner;
		this.view = view;
		this.exerciseId = exerciseId;
		this.item = item;
	}

	@Override
	public void onClick(View clickedView) {
		// The view, not the item, decides the direction of the toggle; getView keeps the two in
		// step each time it binds the row.
		if (!this.view.isSelected()) {
			owner.database.setExerciseFavorite(exerciseId, 1);
			item.setFavorite(1);
			this.view.setSelected(true);
		} else {
			owner.database.setExerciseFavorite(exerciseId, 0);
			item.setFavorite(0);
			this.view.setSelected(false);
		}

	}

}
