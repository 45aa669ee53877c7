/*
 * Ok handler of the add-exercise dialog. It reads the break time typed into edit_time and, if the
 * text is a whole number, adds the exercise at the adapter's selectedPosition with that break.
 * Blank or non-numeric text is reported through onFilterChanged, and nothing is added.
 */
package com.evbedex.workout.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.evbedex.workout.WorkoutItem;
import com.evbedex.workouthujigy.R;

class SaveTimeListener implements DialogInterface.OnClickListener {

	final ExerciseSectionAdapter owner;
	final View view;

	SaveTimeListener(ExerciseSectionAdapter owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		EditText editText = (EditText) this.view.findViewById(R.id.edit_time);
		String time = editText.getText().toString();

		if (time.trim().length() == 0) {
			owner.onFilterChanged("time break can not be blank");
		} else {
			// Text that is no int adds nothing either.
			int timeInt;
			try {
				// The text is trimmed first, so " 30 " is read as 30. A sign is accepted, so "-5"
				// parses. "5s" or a value above Integer.MAX_VALUE throws and is reported.
				timeInt = Integer.valueOf(time.trim());
			} catch (NumberFormatException e) {
				owner.onFilterChanged("time break must be a number");
				return;
			}
			owner.onSetSelected(((WorkoutItem) owner
					.getItem(owner.selectedPosition)).getExIndex(), timeInt);
		}
	}

}
