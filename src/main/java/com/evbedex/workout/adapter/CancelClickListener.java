/*
 * Negative-button handler for the break-time dialog that ExerciseAdapter builds; a click only
 * dismisses the dialog.
 */
package com.evbedex.workout.adapter;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final ExerciseAdapter owner;

	CancelClickListener(ExerciseAdapter owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
	}
}
