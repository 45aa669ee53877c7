package com.evbedex.workout.adapter;

import android.content.DialogInterface;

/**
 * Runs when the delete dialog closes by any route; its body is empty.
 */
class DialogDismissListener2 implements
		DialogInterface.OnDismissListener {

	final ExerciseListAdapter owner;

	DialogDismissListener2(
			ExerciseListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {

	}

}
