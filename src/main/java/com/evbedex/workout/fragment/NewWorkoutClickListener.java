/*
 * Opens the new-workout dialog from MyWorkoutFragment's add button. The dialog's inflated view is
 * passed to CreateWorkoutListener, which reads the fields from it.
 */
package com.evbedex.workout.fragment;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.evbedex.workouthujigy.R;

/**
 * Asks for the new workout's name and description; CreateWorkoutListener saves them.
 */
class NewWorkoutClickListener implements View.OnClickListener {
    final MyWorkoutFragment fragment;

    NewWorkoutClickListener(MyWorkoutFragment fr) {
        fragment = fr;
    }

    @Override
    public void onClick(View v) {
        // The view is inflated with no parent because setView attaches it; this same instance must
        // reach both setView and the listener.
        View dialogView = LayoutInflater.from(fragment.activity).inflate(R.layout.dialog_add_workout, null);
        // Cancel has no listener, so it only closes the dialog and saves nothing.
        new AlertDialog.Builder(fragment.activity)
                .setTitle(R.string.new_workout)
                .setView(dialogView)
                .setPositiveButton(R.string.create, new CreateWorkoutListener(fragment, dialogView))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
