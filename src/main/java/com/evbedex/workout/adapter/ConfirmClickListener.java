/*
 * Positive-button handler for a delete confirmation. It deletes the WorkoutListAdapter item at
 * that adapter's selectedPosition, which IndexClickListener sets before the dialog opens.
 */
package com.evbedex.workout.adapter;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
	final WorkoutListAdapter owner;

	ConfirmClickListener(WorkoutListAdapter owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		owner.deleteItem(owner.selectedPosition);
	}
}
