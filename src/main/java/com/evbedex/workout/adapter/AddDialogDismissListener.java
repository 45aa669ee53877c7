/*
 * Dismiss callback set on the section adapter's add dialog; its onDismiss has an empty body, so
 * closing the dialog leaves adapter state unchanged.
 */
package com.evbedex.workout.adapter;

import android.content.DialogInterface;

class AddDialogDismissListener implements DialogInterface.OnDismissListener {

	final ExerciseSectionAdapter owner;

	AddDialogDismissListener(ExerciseSectionAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {

	}

}
