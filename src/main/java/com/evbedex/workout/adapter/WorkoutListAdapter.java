/*
 * Backs the list of workouts. getView binds each Workout's name and a drawable found by name, and
 * puts listeners on the row's edit and delete buttons. The constructor builds one delete dialog
 * with its own confirm and cancel listeners, and showDeleteDialog opens it. deleteItem removes a
 * workout from the database by its id, then removes it from the list and redraws.
 */
package com.evbedex.workout.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbedex.workout.Workout;
import com.evbedex.workouthujigy.R;

import java.util.ArrayList;

public class WorkoutListAdapter extends BaseAdapter {

	/**
	 * Raw list that must hold only Workout entries, because getWorkout and getView cast every
	 * entry.
	 */
	ArrayList items;
	Context context;
	int layoutResId;
	AlertDialog.Builder deleteDialogBuilder;
	AlertDialog deleteDialog;
	int selectedPosition;
	WorkoutDatabase database;

	public WorkoutListAdapter(Context context, WorkoutDatabase database,
			ArrayList items, int layoutResId) {
		this.context = context;
		this.database = database;
		this.items = items;
		this.layoutResId = layoutResId;
		// The dialog must exist before showDeleteDialog is called, so it is built here in the
		// constructor.
		this.createDeleteDialog();
	}

	public Workout getWorkout(int position) {
		return (Workout) items.get(position);
	}

	public void createDeleteDialog() {
		this.deleteDialogBuilder = new AlertDialog.Builder(context);
		deleteDialogBuilder.setTitle(R.string.alert_delete_workout);
		deleteDialogBuilder.setPositiveButton("OK",
				new ConfirmClickListener(this));
		deleteDialogBuilder.setNegativeButton("Cancel",
				new DismissDialogClickListener(this));

		this.deleteDialog = deleteDialogBuilder.create();

	}

	/**
	 * Swaps the list without calling notifyDataSetChanged, so the caller must notify the adapter
	 * for the new list to appear.
	 */
	public void setItems(ArrayList items) {
		this.items = items;
	}

	public void showDeleteDialog() {
		if (!this.deleteDialog.isShowing()) {
			this.deleteDialog.show();
		}
	}

	public void deleteItem(int position) {
		// The database row is removed by the Workout's id first, then the list entry at the same
		// position, and then the view is redrawn.
		int id = ((Workout) items.get(position)).getId();
		this.database.deleteWorkout(id);
		this.items.remove(position);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getWorkout(position);
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder; // to reference the child views for later
							// actions
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(
					this.layoutResId, parent, false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.txt_title);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.editButton = (Button) convertView
					.findViewById(R.id.btn_edit_workout);
			holder.deleteButton = (Button) convertView
					.findViewById(R.id.btn_delete_workout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Workout workout = (Workout) items.get(position);

		// Unlike the buttons, titleView and imageView are used without null checks, so the row
		// layout must contain txt_title and image.
		holder.titleView.setText(workout.getName());

		// Resolves a drawable by the workout's image name at runtime. getIdentifier returns 0 when
		// no drawable has that name, so the check below skips the image for such rows.
		int imageId = this.context.getResources().getIdentifier(
				workout.getImageName(), "drawable",
				this.context.getPackageName());
		if (imageId > 0) {
			holder.imageView.setImageResource(imageId);
		}
		if (holder.editButton != null) {
			holder.editButton.setOnClickListener(new EditWorkoutListener(this));
		}
		if (holder.deleteButton != null) {
			// A new listener on each bind carries this row's current position.
			holder.deleteButton.setOnClickListener(new IndexClickListener(this,
					position));
		}

		return convertView;
	}
}
