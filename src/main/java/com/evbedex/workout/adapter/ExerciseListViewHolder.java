/*
 * Caches one exercise row's child views in the row's tag so getView can skip findViewById when the
 * row is reused.
 */
package com.evbedex.workout.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ExerciseListViewHolder {
	TextView titleView;
	ImageView imageView;
	Button addButton;
	Button deleteButton;
}
