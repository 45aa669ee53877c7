/*
 * Backs an indexed list of exercises that can be added to a workout or marked as favorites.
 * getView binds each item's name, asset image and favorite star, and attaches listeners to the
 * row. The add button stores the row in selectedPosition and opens the shared add dialog. The
 * dialog's Ok handler, SaveTimeListener, reads a break time and calls onSetSelected to store the
 * exercise through the database. The star's ToggleSelectedListener flips the favorite flag in both
 * the database and the item. The SectionIndexer methods map characters of SECTION_LETTERS to the
 * first row that starts with that character, for fast scrolling.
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
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.evbedex.workout.WorkoutItem;
import com.evbedex.workouthujigy.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ExerciseSectionAdapter extends BaseAdapter implements
		SectionIndexer {

	/**
	 * The adapter holds its own list, so later adds or removes on the caller's list do not change
	 * what this adapter shows.
	 */
	ArrayList items;
	ArrayList filteredItems;
	Context context;
	int layoutResId;
	WorkoutDatabase database;
	/**
	 * Section 0 is '#', and sections 1 to 26 are 'A' to 'Z'.
	 */
	private static String SECTION_LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	/**
	 * Row whose add button was last clicked; OpenAddDialogListener writes it and SaveTimeListener
	 * reads it.
	 */
	int selectedPosition;
	AlertDialog.Builder addDialogBuilder;
	AlertDialog addDialog;
	private int workoutId = -1;

	public ExerciseSectionAdapter(Context context, int layoutResId,
			ArrayList items, WorkoutDatabase database) {
		super();
		this.context = context;
		this.database = database;
		this.layoutResId = layoutResId;
		this.items = new ArrayList();
		this.items.addAll(items);

		this.filteredItems = new ArrayList();
		this.filteredItems.addAll(items);
		// Built once here; showAddDialog and every row's add button depend on it.
		this.createAddDialog();
	}

	public void onSectionClick(int id) {
	}

	public void onSetSelected(int exIndex, int breakTime) {
		// Passes workoutId, the exercise's ExIndex, a fixed 10 and the parsed break time to the
		// database.
		database.addExerciseToWorkout(workoutId, exIndex, 10, breakTime);
	}

	public void onFilterChanged(String filter) {
	}

	public String[] getSectionLetters() {
		// Builds a new 27-element array with one single-character string per entry; for example,
		// index 1 is "A". getSections returns this array.
		String[] letters = new String[SECTION_LETTERS.length()];
		for (int i = 0; i < SECTION_LETTERS.length(); i++) {
			letters[i] = String.valueOf(SECTION_LETTERS.charAt(i));
		}
		return letters;
	}

	public void createAddDialog() {
		this.addDialogBuilder = new AlertDialog.Builder(context);
		addDialogBuilder.setTitle(R.string.add_workout);

		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent because setView attaches it to the dialog. The same view goes to
		// SaveTimeListener so that it can read edit_time.
		View parent = inflater.inflate(R.layout.dialog_add_exercise, null);

		// Each button's behavior comes from its listener: the Cancel label gets CancelAddListener,
		// and the Ok label gets SaveTimeListener.
		addDialogBuilder.setPositiveButton("Cancel", new CancelAddListener(this));
		addDialogBuilder.setNegativeButton("Ok", new SaveTimeListener(this, parent));
		addDialogBuilder.setView(parent);

		this.addDialog = addDialogBuilder.create();
		this.addDialog.setOnDismissListener(new AddDialogDismissListener(
				this));
	}

	public void showAddDialog() {
		// Prevents a second show call if an add button is tapped while the dialog is open.
		if (!this.addDialog.isShowing()) {
			this.addDialog.show();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public int getPositionForSection(int section) {

		// Scans the rows in order for the first name whose uppercased first character equals the
		// section's character. For example, section 2 ('B') returns the first name that starts
		// with b or B. When nothing matches, 0 is returned, which is the top of the list. Every
		// name must be non-empty, since charAt(0) is read.
		for (int i = 0; i < this.getCount(); i++) {
			if (((WorkoutItem) (this.items.get(i))).getName().toUpperCase()
					.charAt(0) == SECTION_LETTERS.charAt(section)) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {

		return 0;
	}

	@Override
	public Object[] getSections() {

		return this.getSectionLetters();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SectionViewHolder holder; // to reference the child views for later
									// actions
		if (convertView == null) {
			holder = new SectionViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(
					this.layoutResId, parent, false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.txt_title);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.addButton = (Button) convertView
					.findViewById(R.id.btn_add_exercise);
			holder.deleteButton = (Button) convertView
					.findViewById(R.id.btn_delete_exercise);
			holder.selectedView = (ImageView) convertView.findViewById(R.id.img_favorite);
			convertView.setTag(holder);
		} else {
			holder = (SectionViewHolder) convertView.getTag();
		}

		final WorkoutItem item = (WorkoutItem) getItem(position);

		if (holder.titleView != null) {
			holder.titleView.setText(item.getName());
		}
		// Loads the exercise image from assets and closes the stream. If the file is missing, the
		// error is logged and the image view keeps what it already showed.
		if (holder.imageView != null) {
			Drawable resource = null;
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
		if (holder.addButton != null) {
			// A new listener on each bind stores this row's current position, so a recycled row
			// never opens the dialog for an old index.
			holder.addButton.setOnClickListener(new OpenAddDialogListener(this,
					position));
		}
		if (holder.deleteButton != null) {
			// This listener captures the item itself rather than the row position.
			holder.deleteButton.setOnClickListener(new AddExerciseListener(this,
					item));
		}

		if (holder.selectedView != null) {
			ImageView selectedView = holder.selectedView;

			// The star is selected when the item's favorite flag is 1.
			int isFavorite = item.getFavorite();
			// The favorite update is keyed by the item's id, not its ExIndex.
			final int exerciseId = item.getId();

			// Both branches set the state explicitly because a recycled row may still show the
			// previous item's star.
			if (isFavorite == 1) {
				selectedView.setSelected(true);
			} else {
				selectedView.setSelected(false);
			}
			// The listener decides which way to toggle from the view's selected state, so that
			// state must match the item's flag, which the branch above ensures.
			selectedView.setOnClickListener(new ToggleSelectedListener(this,
					selectedView, exerciseId, item));
		}
		return convertView;
	}
}
