/*
 * Caches a section row's child views, including the favorite star, in the row's tag for reuse.
 */
package com.evbedex.workout.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class SectionViewHolder {
	TextView titleView;
	ImageView imageView;
	Button addButton;
	Button deleteButton;
	ImageView selectedView;
}
