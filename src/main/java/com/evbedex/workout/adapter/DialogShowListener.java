/*
 * Attaches the Ok handler once the break-time dialog is on screen, because the dialog's buttons
 * only exist after show. Setting the button's own click listener replaces the default
 * close-on-click, so AddExerciseClickListener decides when to dismiss.
 */
package com.evbedex.workout.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

class DialogShowListener implements DialogInterface.OnShowListener {

	final ExerciseAdapter owner;
	final View dialogView;

	DialogShowListener(ExerciseAdapter owner, View dialogView) {
		this.owner = owner;
		this.dialogView = dialogView;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		Button b = owner.breakTimeDialog.getButton(AlertDialog.BUTTON_POSITIVE);
		b.setOnClickListener(new AddExerciseClickListener(this));

	}

}
