/*
 * Button handler for a WorkoutListAdapter dialog that only dismisses it and leaves the selected
 * item in place.
 */
package com.evbedex.workout.adapter;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
	final WorkoutListAdapter owner;

	DismissDialogClickListener(WorkoutListAdapter owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
	}
}
