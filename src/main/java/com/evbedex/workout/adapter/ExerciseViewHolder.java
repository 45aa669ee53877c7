/*
 * Cached child views of one exercise row, stored as the row's tag by ExerciseAdapter.getView.
 */
package com.evbedex.workout.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ExerciseViewHolder {
	TextView titleView;
	ImageView imageView;
	Button addButton;
	Button deleteButton;
}
