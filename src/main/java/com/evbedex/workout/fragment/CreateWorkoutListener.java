/*
 * Handles the Create button of the new-workout dialog by reading the name and description from
 * that dialog's fields and handing them to MyWorkoutFragment, which stores the workout and lists
 * it.
 */
package com.evbedex.workout.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.evbedex.workout.AppUtils;
import com.evbedex.workouthujigy.R;

class CreateWorkoutListener implements DialogInterface.OnClickListener {
    final MyWorkoutFragment fragment;
    final View dialogView;

    CreateWorkoutListener(MyWorkoutFragment fr, View dialogView) {
        fragment = fr;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialogView is the view inflated for this one dialog, so these lookups find only its
        // fields; a name made only of spaces trims to length 0.
        String name = ((EditText) dialogView.findViewById(R.id.edit_workout_name)).getText().toString();
        String description = ((EditText) dialogView.findViewById(R.id.edit_workout_description)).getText().toString();
        // As on the edit screen, a blank name is refused and the description may be empty.
        if (name.trim().length() == 0) {
            AppUtils.showToast(fragment.activity, R.string.workout_name_required);
            return;
        }
        // addWorkout stores the name as typed, untrimmed, as a Type 2 workout in the current
        // language, and then reloads the grid.
        fragment.addWorkout(name, description);
    }
}
