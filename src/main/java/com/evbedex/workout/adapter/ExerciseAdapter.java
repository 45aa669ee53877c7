/*
 * List adapter for one workout's exercise picker, backed by WorkoutDatabase. Each row shows an
 * exercise with add and delete buttons, and every bind asks the database whether that exercise is
 * already in the workout to choose which button shows. Add opens one shared break-time dialog and
 * stores the row position in selectedPosition. The dialog's Ok handler reads that position and
 * inserts an ExWo row with this adapter's time. Delete removes the ExWo rows by exercise index.
 * Both changes call notifyDataSetChanged so rows rebind and the buttons flip.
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

public class ExerciseAdapter extends BaseAdapter {
	Context context;
	WorkoutDatabase database;
	int layoutResId;
	/**
	 * A copy of the caller's list, so later changes to that list do not alter the rows; getCount
	 * and getExercise read it.
	 */
	ArrayList exercises;
	ArrayList exercisesBackup;
	AlertDialog.Builder dialogBuilder;
	AlertDialog breakTimeDialog;
	/**
	 * Position of the row whose add button was last pressed; the break-time Ok handler looks the
	 * exercise up by it.
	 */
	int selectedPosition;
	private int workId = -1;
	/**
	 * Time value stored on every ExWo row this adapter adds.
	 */
	int time;

	public ExerciseAdapter(Context context, int layoutResId,
			ArrayList exercises, WorkoutDatabase database, int workId, int time) {
		super();
		this.context = context;
		this.database = database;
		this.layoutResId = layoutResId;
		this.exercises = new ArrayList();
		this.exercises.addAll(exercises);

		exercisesBackup = new ArrayList();
		exercisesBackup.addAll(exercises);

		initBreakTimeDialog();
		this.workId = workId;
		this.time = time;
		initBreakTimeDialog();
	}

	public WorkoutItem getExercise(int position) {
		return (WorkoutItem) exercises.get(position);
	}

	public void initBreakTimeDialog() {
		dialogBuilder = new AlertDialog.Builder(context);
		dialogBuilder.setTitle(R.string.set_break_time);

		LayoutInflater li = LayoutInflater.from(context);
		View v = li.inflate(R.layout.dialog_add_exercise, null);
		dialogBuilder.setNegativeButton("Cancel", new CancelClickListener(this));
		// A null listener still shows the Ok button; DialogShowListener installs its real handler
		// after the dialog is shown.
		dialogBuilder.setPositiveButton("Ok", null);
		dialogBuilder.setView(v);
		breakTimeDialog = dialogBuilder.create();
		breakTimeDialog.setOnDismissListener(new DialogDismissListener(this));
		breakTimeDialog.setOnShowListener(new DialogShowListener(this, v));
	}

	public void addExercise(int exIndex, int breakTime) {
		database.addExerciseToWorkout(workId, exIndex, time, breakTime);
		// The rebind makes isExerciseInWorkout true for that exercise, so its row now hides add
		// and shows delete.
		notifyDataSetChanged();
	}

	public void showBreakTimeDialog() {
		// Prevents a second show call while the dialog is already up.
		if (!breakTimeDialog.isShowing()) {
			breakTimeDialog.show();
		}
	}

	public void deleteExercise(int exIndex) {
		database.deleteExerciseFromWorkout(exIndex, workId);
		notifyDataSetChanged();
	}

	public boolean isExerciseInWorkout(int exIndex) {
		return database.isExerciseInWorkout(exIndex, workId);
	}

	@Override
	public int getCount() {
		return exercises.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ExerciseViewHolder viewHolder;
		// Views are inflated and looked up only for a new row; a recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
			viewHolder = new ExerciseViewHolder();
			convertView = LayoutInflater.from(context).inflate(layoutResId,
					parent, false);
			viewHolder.titleView = ((TextView) convertView
					.findViewById(R.id.txt_title));
			viewHolder.imageView = ((ImageView) convertView
					.findViewById(R.id.image));
			viewHolder.addButton = ((Button) convertView
					.findViewById(R.id.btn_add_exercise));
			viewHolder.deleteButton = ((Button) convertView
					.findViewById(R.id.btn_delete_exercise));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ExerciseViewHolder) convertView.getTag();
		}
		WorkoutItem exercise = getExercise(position);
		// Each view is optional, so the same adapter fits layouts that lack some of these ids.
		if (viewHolder.titleView != null) {
			viewHolder.titleView.setText(exercise.getName());
		}
		if (viewHolder.imageView != null) {
			Drawable image = null;
			try (InputStream ims = context.getAssets()
                     .open("image/" + exercise.getImagePath() + ".png")) {
                // Images load from the assets path image/<path>.png. If loading fails, a reused
                // row keeps its previous drawable. The stream closes once it is read.
                // load image as Drawable
                image= Drawable.createFromStream(ims, null);
            }
            catch(IOException ex) {
                ex.printStackTrace();
            }
			
			if(image != null)
				viewHolder.imageView.setImageDrawable(image);
		}
		if (viewHolder.addButton != null) {
			// The add and delete buttons are shown one at a time.
			if (isExerciseInWorkout(exercise.getExIndex()))
				viewHolder.addButton.setVisibility(View.INVISIBLE);
			else
				viewHolder.addButton.setVisibility(View.VISIBLE);
			
			// The listener is replaced on every bind so that a recycled row reports its current
			// position, not the one it was first bound to.
			viewHolder.addButton.setOnClickListener(new ShowBreakDialogClickListener(this, position));
		}
		if (viewHolder.deleteButton != null) {
			// The database is queried again here, so a row with both buttons costs two lookups per
			// bind.
			if (isExerciseInWorkout(exercise.getExIndex()))
				viewHolder.deleteButton.setVisibility(View.VISIBLE);
			else
				viewHolder.deleteButton.setVisibility(View.INVISIBLE);
			viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, exercise));
		}
		return convertView;
	}

}
