package com.evbedex.workout.adapter;

import android.view.View;

import com.evbedex.workout.WorkoutItem;

/**
 * Keeps the item itself rather than the position. It is removed by its getExIndex() value.
 */
class DeleteClickListener implements View.OnClickListener {
	final ExerciseAdapter owner;
	final WorkoutItem exercise;

	DeleteClickListener(ExerciseAdapter owner, WorkoutItem exercise) {
		this.owner = owner;
		this.exercise = exercise;
	}

	@Override
	public void onClick(View v) {
		owner.deleteExercise(exercise.getExIndex());
	}
}
