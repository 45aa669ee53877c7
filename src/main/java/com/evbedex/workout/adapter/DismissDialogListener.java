/*
 * Cancel-button handler of the exercise list's delete dialog; it closes the dialog without
 * deleting and leaves selectedPosition as it was.
 */
package com.evbedex.workout.adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

	final ExerciseListAdapter owner;

	DismissDialogListener(ExerciseListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}

}
