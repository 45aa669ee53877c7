/*
 * Backs a list of one workout's exercises. getView binds each WorkoutItem's name and an asset
 * image into a recycled row and gives the row's delete button a ShowDeleteDialogListener. That
 * listener stores the row index in selectedPosition and opens the single delete dialog built in
 * the constructor. The dialog's Ok handler calls deleteItem, which passes the exercise's ExIndex
 * and workoutId to the database, removes the entry from the in-memory list and refreshes the view.
 * selectedPosition is the shared state that links the button click to the deletion.
 */
package com.evbedex.workout.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbedex.workout.WorkoutItem;
import com.evbedex.workouthujigy.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ExerciseListAdapter extends BaseAdapter {

	/**
	 * Raw list that must hold only WorkoutItem entries, because getExercise casts every entry it
	 * returns.
	 */
	ArrayList items;
	Context context;
	int layoutResId;
	AlertDialog deleteDialog;
	AlertDialog.Builder dialogBuilder;
	/**
	 * Row whose delete button was last clicked; ShowDeleteDialogListener writes it and
	 * ConfirmDeleteListener reads it.
	 */
	int selectedPosition;
	WorkoutDatabase database;
	/**
	 * Workout whose exercises are listed; deleteItem passes it to the database together with each
	 * exercise's ExIndex.
	 */
	private int workoutId = -1;
	int timeBreak;

	public ExerciseListAdapter(Context context, int layoutResId,
			ArrayList items, WorkoutDatabase database, int workoutId,
			int timeBreak) {
		super();
		this.context = context;
		this.database = database;
		this.layoutResId = layoutResId;
		this.items = items;
		this.workoutId = workoutId;
		this.timeBreak = timeBreak;

		// Built once here so every row shares one dialog; showDeleteDialog needs it to be
		// non-null.
		this.createDeleteDialog();
	}

	public WorkoutItem getExercise(int position) {
		return (WorkoutItem) items.get(position);
	}

	public void createDeleteDialog() {
		this.dialogBuilder = new AlertDialog.Builder(context);
		dialogBuilder.setTitle(R.string.alert_delete_exercise);
		dialogBuilder.setNegativeButton("Cancel", new DismissDialogListener(
				this));
		dialogBuilder.setPositiveButton("Ok", new ConfirmDeleteListener(this));
		this.deleteDialog = dialogBuilder.create();

		this.deleteDialog
				.setOnDismissListener(new DeleteDialogDismissListener(this));
	}

	/**
	 * Keeps the caller's list object itself, so later deletions also remove entries from the
	 * caller's list; the view is redrawn at once.
	 */
	public void setItems(ArrayList items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	public void showDeleteDialog() {
		// Prevents a second show call when a delete button is tapped while the dialog is already
		// open.
		if (!this.deleteDialog.isShowing()) {
			this.deleteDialog.show();
		}
	}

	public void deleteItem(int position) {
		// The database id comes from position, but the list entry is removed at selectedPosition;
		// the two are the same index because ConfirmDeleteListener passes selectedPosition.
		int id = getExercise(position).getExIndex();
		// The database call comes first, so if it throws, the row stays in the list and on screen.
		this.database.deleteExerciseFromWorkout(id, workoutId);
		this.items.remove(selectedPosition);

		// Makes the ListView query getCount and getView again so the removed row disappears.
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getExercise(position);
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ExerciseListViewHolder holder; // to reference the child views for later
									// actions
		if (convertView == null) {
			holder = new ExerciseListViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(
					this.layoutResId, parent, false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.txt_title);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.addButton = (Button) convertView
					.findViewById(R.id.btn_add_exercise);
			holder.deleteButton = (Button) convertView
					.findViewById(R.id.btn_delete_exercise);
			convertView.setTag(holder);
		} else {
			holder = (ExerciseListViewHolder) convertView.getTag();
		}

		WorkoutItem item = getExercise(position);

		// The null checks let this adapter serve row layouts that lack some of these views.
		if (holder.titleView != null) {
			holder.titleView.setText(item.getName());
		}
		if (holder.imageView != null) {
			Drawable resource = null;
			// Opens assets/image/<imagePath>.png, and try-with-resources closes the stream. If the
			// file is missing, the IOException is logged and the image view is left unchanged.
			try (InputStream stream = this.context.getAssets()
						.open("image/" + item.getImagePath() + ".png")) {
				resource = Drawable.createFromStream(stream, null);
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (resource != null) {
				holder.imageView.setImageDrawable(resource);
			}
		}
		if (holder.deleteButton != null) {
			// A new listener is created on each bind so it captures the position this row shows
			// now, not the position of a row it was recycled from.
			holder.deleteButton.setOnClickListener(new ShowDeleteDialogListener(this,
									position));
		}

		return convertView;
	}
}
