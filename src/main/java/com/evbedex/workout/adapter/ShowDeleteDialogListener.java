/*
 * Delete-button handler in the exercise list. It records the clicked row in selectedPosition
 * before it opens the delete dialog, whose Ok handler reads that index.
 */
package com.evbedex.workout.adapter;

import android.view.View;

class ShowDeleteDialogListener implements android.view.View.OnClickListener {

	final ExerciseListAdapter owner;
	final int position;

	ShowDeleteDialogListener(ExerciseListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		owner.selectedPosition = position;
		owner.showDeleteDialog();
	}

}
