/*
 * Fields for caching one row's title, image, edit and delete views.
 */
package com.evbedex.workout.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	TextView titleView;
	ImageView imageView;
	Button editButton;
	Button deleteButton;
}
