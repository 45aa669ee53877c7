/*
 * Click listener set on a workout row's edit button; its onClick has an empty body.
 */
package com.evbedex.workout.adapter;

import android.view.View;

class EditWorkoutListener implements View.OnClickListener {

	final WorkoutListAdapter owner;

	EditWorkoutListener(WorkoutListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
	}

}
