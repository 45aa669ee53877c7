package com.evbedex.workout.adapter;

import android.view.View;

/**
 * Stores the tapped position. AddExerciseClickListener reads it when Ok is pressed.
 */
class ShowBreakDialogClickListener implements View.OnClickListener {

	final ExerciseAdapter owner;
	final int position;

	ShowBreakDialogClickListener(ExerciseAdapter paramExerciseAdapter,
			int paramInt) {
		owner = paramExerciseAdapter;
		position = paramInt;
	}

	public void onClick(View paramView) {
		owner.showBreakTimeDialog();
		owner.selectedPosition = position;
	}
}
