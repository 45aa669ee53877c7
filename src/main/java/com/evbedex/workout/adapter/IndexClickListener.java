/*
 * Row click handler. It records its row index in the WorkoutListAdapter first, then opens that
 * adapter's delete dialog.
 */
package com.evbedex.workout.adapter;

import android.view.View;

class IndexClickListener implements View.OnClickListener {
	final WorkoutListAdapter owner;
	final int index;

	IndexClickListener(WorkoutListAdapter owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	public void onClick(View view) {
		owner.selectedPosition = index;
		owner.showDeleteDialog();
	}
}
