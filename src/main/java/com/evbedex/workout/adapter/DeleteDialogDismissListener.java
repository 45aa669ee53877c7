/*
 * Dismiss callback set on the exercise list's delete dialog; onDismiss has an empty body, so
 * closing the dialog changes nothing in the adapter.
 */
package com.evbedex.workout.adapter;

import android.content.DialogInterface;

class DeleteDialogDismissListener implements
		DialogInterface.OnDismissListener {

	final ExerciseListAdapter owner;

	DeleteDialogDismissListener(
			ExerciseListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {

	}

}
