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
        // Blankness is tested on the trimmed text, but the name is saved untrimmed. The
        // description may be empty.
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
        // Only blank input is rejected above, so the text must parse as an int.
        int newTimeBreakInt = Integer.valueOf(newTimeBreak);
        fragment.saveWorkout(newName, newDescription, newTimeBreakInt);
        AppUtils.showToast(fragment.activity, R.string.update_successful);
        // popBackStack is asynchronous, so at this point the edit view can still hold focus.
        fragment.hideKeyboard(fragment.activity.getCurrentFocus());
    }
}
