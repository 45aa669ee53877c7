/*
 * Handler for the add dialog's button labeled Cancel; it only dismisses the dialog, which then
 * fires the dialog's dismiss listener.
 */
package com.evbedex.workout.adapter;

import android.content.DialogInterface;

class CancelAddListener implements DialogInterface.OnClickListener {

	final ExerciseSectionAdapter owner;

	CancelAddListener(ExerciseSectionAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
