package com.evbedex.workout.adapter;

import android.view.View;

/**
 * Opens the shared add dialog for one row. The dialog reads that row back from selectedPosition.
 */
class OpenAddDialogListener implements View.OnClickListener {

	final ExerciseSectionAdapter owner;
	final int position;

	OpenAddDialogListener(ExerciseSectionAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// remember the row so the dialog adds this exercise
		owner.selectedPosition = position;
		owner.showAddDialog();
	}

}
