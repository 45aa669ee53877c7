/*
 * Add-button handler that opens the adapter's break-time dialog and records the row position. show
 * returns at once, so the position is set before Ok can read it.
 */
package com.evbedex.workout.adapter;

import android.view.View;

class ShowBreakDialogClickListener implements View.OnClickListener {

	final ExerciseAdapter owner;
	final int position;

	ShowBreakDialogClickListener(ExerciseAdapter owner,
			int position) {
		this.owner = owner;
		this.position = position;
	}

	public void onClick(View view) {
		owner.showBreakTimeDialog();
		owner.selectedPosition = position;
	}
}
