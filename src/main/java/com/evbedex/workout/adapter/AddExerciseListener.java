/*
 * Click listener that the section adapter attaches to a row's delete button when it binds that
 * row.
 */
package com.evbedex.workout.adapter;

import android.view.View;

import com.evbedex.workout.WorkoutItem;

/**
 * Forwards the item's ExIndex to the adapter's onSectionClick.
 */
class AddExerciseListener implements View.OnClickListener {

	final ExerciseSectionAdapter owner;
	/**
	 * Captured at bind time, so a click always acts on the exercise the row showed when it was
	 * last bound.
	 */
	final WorkoutItem item;

	AddExerciseListener(ExerciseSectionAdapter owner, WorkoutItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		owner.onSectionClick(item.getExIndex());

	}

}
