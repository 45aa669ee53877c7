/*
 * Dismiss listener that ExerciseAdapter attaches to its break-time dialog; closing the dialog
 * triggers no action here.
 */
package com.evbedex.workout.adapter;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

	final ExerciseAdapter owner;

	DialogDismissListener(ExerciseAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {

	}

}
