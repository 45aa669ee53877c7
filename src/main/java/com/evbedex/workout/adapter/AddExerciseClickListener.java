package com.evbedex.workout.adapter;

import android.view.View;
import android.widget.EditText;

import com.evbedex.workout.AppUtils;
import com.evbedex.workouthujigy.R;

/**
 * Ok handler for the break-time dialog. Blank or whitespace-only input, or text that is no int,
 * shows a toast and leaves the dialog open.
 */
class AddExerciseClickListener implements View.OnClickListener {

	final DialogShowListener owner;

	AddExerciseClickListener(DialogShowListener showListener) {
		owner = showListener;
	}

	@Override
	public void onClick(View view) {
		EditText edtTime = (EditText) owner.dialogView
				.findViewById(R.id.edit_time);
		String breakTimeStr = edtTime.getText().toString();
		if (breakTimeStr.trim().length() == 0) {
			AppUtils.showToast(owner.owner.context, R.string.time_break_not_blank);
		} else {
			// Text that is neither blank nor an int, such as a number too large for one, is refused
			// the same way.
			int breakTime;
			try {
				breakTime = Integer.valueOf(breakTimeStr.trim());
			} catch (NumberFormatException e) {
				AppUtils.showToast(owner.owner.context, R.string.time_break_not_number);
				return;
			}
			owner.owner.addExercise(
					owner.owner.getExercise(owner.owner.selectedPosition)
							.getExIndex(), breakTime);
			AppUtils.showToast(owner.owner.context, R.string.add_exercise_successful);
			owner.owner.breakTimeDialog.dismiss();
		}
	}
}
