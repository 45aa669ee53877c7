/*
 * Checks the edit form and saves it. A blank name or a blank time break shows a message and stops,
 * as does a time break that does not parse as an int. Otherwise it saves, confirms with a toast
 * and hides the keyboard.
 */
package com.evbedex.workout.fragment;

import android.view.View;

import com.evbedex.workout.AppUtils;
import com.evbedex.workouthujigy.R;

class SaveWorkoutClickListener implements View.OnClickListener {
    final EditWorkoutFragment fragment;

    SaveWorkoutClickListener(EditWorkoutFragment fr) {
        fragment = fr;
    }

    @Override
    public void onClick(View v) {
        String newName = fragment.nameEdit.getText().toString();
        String newDescription = fragment.descriptionEdit.getText().toString();
        String newTimeBreak = fragment.timeBreakEdit.getText().toString();
        if (newName.trim().length() == 0) {
            //show warning
            AppUtils.showToast(fragment.activity, "workout name is required");
            return;
        }
        if (newTimeBreak.trim().length() == 0) {
            //show warning
            AppUtils.showToast(fragment.activity, "time break can not be blank");
            return;
        }
        // Text that is no int, such as a number too large for one, is refused too.
        int newTimeBreakInt;
        try {
            // The text is trimmed first, so " 30 " saves as 30.
            newTimeBreakInt = Integer.valueOf(newTimeBreak.trim());
        } catch (NumberFormatException e) {
            AppUtils.showToast(fragment.activity, R.string.time_break_not_number);
            return;
        }
        // saveWorkout also pops the back stack, so the toast and the keyboard hiding run after the
        // pop has been requested.
        fragment.saveWorkout(newName, newDescription, newTimeBreakInt);
        AppUtils.showToast(fragment.activity, R.string.update_successful);
        fragment.hideKeyboard(fragment.activity.getCurrentFocus());
    }
}
