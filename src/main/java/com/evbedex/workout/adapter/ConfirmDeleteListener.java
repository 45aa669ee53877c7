/*
 * Ok-button handler of the exercise list's delete dialog; it deletes the row stored in the
 * adapter's selectedPosition.
 */
package com.evbedex.workout.adapter;

import android.content.DialogInterface;

class ConfirmDeleteListener implements
		DialogInterface.OnClickListener {

	final ExerciseListAdapter owner;

	ConfirmDeleteListener(
			ExerciseListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// selectedPosition is read at click time, so ShowDeleteDialogListener must have set it
		// before the dialog opened.
		owner.deleteItem(owner.selectedPosition);

	}

}
