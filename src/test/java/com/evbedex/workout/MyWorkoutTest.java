/*
 * Drives the "My workout" tab through its screens and checks both what the user sees and the rows
 * left in the Workouts and ExWo tables. openNewWorkout starts the app, creates "Mine" through the
 * add dialog and opens it on the custom workout screen. addExercise must be called from that
 * screen: it opens the add-exercises screen, adds one row with a break and goes back. Each test
 * asserts the visible result (grid titles, toasts, screen type) before the database rows, where
 * the first user workout gets _id 1001 and Type 2.
 */
package com.evbedex.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.evbedex.workout.fragment.AddExercisesFragment;
import com.evbedex.workout.fragment.CustomWorkoutFragment;
import com.evbedex.workout.fragment.EditWorkoutFragment;
import com.evbedex.workout.fragment.PlayWorkoutFragment;
import com.evbedex.workout.fragment.WorkoutPagerFragment;
import com.evbedex.workouthujigy.R;

import org.junit.Test;

public class MyWorkoutTest extends AppTestBase {

	/** The "My workout" tab's grid; the "Workout" tab has one with the same id. */
	private GridView myWorkouts() {
		// Starting from the add button's parent keeps the lookup inside the page that holds that
		// button.
		View page = (View) find(R.id.btn_add_workout).getParent();
		return page.findViewById(R.id.list_workouts);
	}

	private void createWorkout(String name, String description) {
		click(R.id.btn_add_workout);
		AlertDialog dialog = dialog();
		((EditText) dialog.findViewById(R.id.edit_workout_name)).setText(name);
		((EditText) dialog.findViewById(R.id.edit_workout_description)).setText(description);
		// The positive button runs the dialog's checks; aBlankNameMakesNoWorkout shows a failing
		// name gives a toast and no row.
		press(dialog, AlertDialog.BUTTON_POSITIVE);
	}

	/** Starts the app, makes "Mine" in the My workout tab and opens it. */
	private void openNewWorkout() {
		start();
		createWorkout("Mine", "My own");
		// After a fresh start the new workout is the only row of this tab, so position 0 is
		// "Mine".
		clickRow(myWorkouts(), 0);
	}

	private void clickInRow(GridView list, int position, int buttonId) {
		// getChildAt counts laid-out child views, not adapter positions, so this matches the row
		// only while the grid is scrolled to the top; idle() then runs the work the click posted
		// before any assertion.
		list.getChildAt(position).findViewById(buttonId).performClick();
		idle();
	}

	/** From the custom workout screen, adds exercise `row` of the first category with a break. */
	private void addExercise(int row, String breakTime) {
		click(R.id.btn_add_exercises);
		// Row indexes refer to the first category tab, shown by default, whose rows are Push-ups,
		// Tricep dips and Arm circles.
		clickInRow((GridView) find(R.id.list_exercises), row, R.id.btn_add_exercise);
		AlertDialog dialog = dialog();
		((EditText) dialog.findViewById(R.id.edit_time)).setText(breakTime);
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		// Back leaves the add-exercises screen for the custom workout screen; idle() lets that
		// fragment change finish.
		activity.onBackPressed();
		idle();
	}

	@Test
	public void createListAndDeleteMyWorkouts() {
		start();
		// The slidingTab's first child holds one view per tab, so index 1 is the My workout tab.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) find(R.id.slidingTab)).getChildAt(0);
		tabs.getChildAt(1).performClick();
		idle();
		assertTrue(tabs.getChildAt(1).isSelected());
		assertFalse(tabs.getChildAt(0).isSelected());

		createWorkout("Morning", "Before breakfast");
		// titles joins the grid's rows, each followed by "|", and query joins columns with commas
		// the same way.
		assertEquals("Morning|", titles(myWorkouts()));
		// Built-in WorkIds stay below every user _id, so ExWo rows never mix.
		assertEquals("1001,Morning,Before breakfast,2,1|",
				query("select _id, Name, Description, Type, Language from Workouts where Type = 2"));

		// Deleting asks for confirmation first; only the positive button removes the grid row and
		// the database row.
		clickInRow(myWorkouts(), 0, R.id.btn_delete_workout);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("", titles(myWorkouts()));
		assertEquals("", query("select * from Workouts where Type = 2"));
	}

	@Test
	public void aBlankNameMakesNoWorkout() {
		start();
		// Two spaces count as blank, so the name is checked after trimming.
		createWorkout("  ", "No name");
		assertEquals("Workout name is required", toast());
		assertEquals("", titles(myWorkouts()));
		assertEquals("", query("select * from Workouts where Type = 2"));
	}

	@Test
	public void anEmptyWorkoutDoesNotPlay() {
		openNewWorkout();
		assertTrue(screen() instanceof CustomWorkoutFragment);
		assertEquals("Mine", activity.getTitle().toString());
		assertEquals("Mine", text(R.id.workout_name));
		assertEquals("My own", text(R.id.workout_description));
		// Rotating recreates the activity, and the title must come back from the screen that
		// survives it.
		rotate();
		assertEquals("Mine", activity.getTitle().toString());
		// Play on a workout with no ExWo rows stays on the same screen and only shows a toast.
		click(R.id.btn_workout_play);
		assertEquals("This workout has no exercises yet", toast());
		assertTrue(screen() instanceof CustomWorkoutFragment);
	}

	@Test
	public void addedExercisesAreListedAndPlay() {
		openNewWorkout();
		click(R.id.btn_add_exercises);
		assertTrue(screen() instanceof AddExercisesFragment);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) find(R.id.slidingTab)).getChildAt(0);
		// Four category tabs are shown.
		assertEquals(4, tabs.getChildCount());
		GridView arms = find(R.id.list_exercises);
		assertEquals("Push-ups|Tricep dips|Arm circles|", titles(arms));
		// Delete is hidden for an exercise that is not in the workout yet; adding swaps it with
		// the add button.
		assertEquals(View.INVISIBLE, arms.getChildAt(1).findViewById(R.id.btn_delete_exercise).getVisibility());

		clickInRow(arms, 1, R.id.btn_add_exercise);
		AlertDialog dialog = dialog();
		// A blank break is refused first, then 99999999999, which is larger than an int holds,
		// gets its own message.
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Break time can not be blank", toast());
		((EditText) dialog.findViewById(R.id.edit_time)).setText("99999999999");
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Break time must be a whole number of seconds", toast());
		// A refused break keeps the dialog open so the user can correct the value.
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.edit_time)).setText("20");
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertEquals("Exercise added", toast());
		assertEquals(View.INVISIBLE, arms.getChildAt(1).findViewById(R.id.btn_add_exercise).getVisibility());
		assertEquals(View.VISIBLE, arms.getChildAt(1).findViewById(R.id.btn_delete_exercise).getVisibility());
		// A workout with no exercises yet gives new ones 10 s.
		assertEquals("1001,2,10,20|", query("select * from ExWo where WorkId = 1001"));

		// The earlier dialog reference is filled again, which relies on each add showing the same
		// dialog instance.
		clickInRow(arms, 0, R.id.btn_add_exercise);
		((EditText) dialog.findViewById(R.id.edit_time)).setText("15");
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		// Deleting from the add screen removes the row at once, with no confirmation dialog,
		// leaving only Tricep dips in ExWo.
		clickInRow(arms, 0, R.id.btn_delete_exercise);
		assertEquals(View.VISIBLE, arms.getChildAt(0).findViewById(R.id.btn_add_exercise).getVisibility());
		assertEquals("1001,2,10,20|", query("select * from ExWo where WorkId = 1001"));

		activity.onBackPressed();
		idle();
		assertTrue(screen() instanceof CustomWorkoutFragment);
		assertEquals("Tricep dips|", titles((GridView) find(R.id.list_exercises)));
		click(R.id.btn_workout_play);
		assertTrue(screen() instanceof PlayWorkoutFragment);
		// Skip ends the get-ready break; the exercise then counts from the 10 s stored in its ExWo
		// row.
		click(R.id.btn_skip);
		assertEquals("Tricep dips", text(R.id.txt_exercise_name));
		assertEquals("00:10", text(R.id.txt_time));
	}

	@Test
	public void anExerciseIsDeletedFromTheWorkout() {
		openNewWorkout();
		addExercise(0, "20");
		// Rows 0 and 2 are Push-ups and Arm circles.
		addExercise(2, "20");
		GridView exercises = find(R.id.list_exercises);
		assertEquals("Push-ups|Arm circles|", titles(exercises));

		// From the custom workout screen, deleting an exercise needs confirmation.
		clickInRow(exercises, 1, R.id.btn_delete_exercise);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("Push-ups|", titles(exercises));
		// Only the Push-ups row is left, ExIndex 1.
		assertEquals("1001,1,10,20|", query("select * from ExWo where WorkId = 1001"));
	}

	@Test
	public void editSavesNameDescriptionAndBreak() {
		openNewWorkout();
		addExercise(0, "25");
		click(R.id.btn_edit_workout);
		assertTrue(screen() instanceof EditWorkoutFragment);
		assertEquals("Mine", text(R.id.edit_workout_name));
		assertEquals("My own", text(R.id.edit_workout_description));
		// The break of the workout's exercises, as Save writes it.
		assertEquals("25", text(R.id.edit_workout_time_break));

		EditText name = find(R.id.edit_workout_name);
		// The field the user typed in holds the focus; Robolectric keeps it apart from the views'.
		shadowOf(activity).setCurrentFocus(name);
		name.setText("Evening");
		((EditText) find(R.id.edit_workout_description)).setText("After work");
		((EditText) find(R.id.edit_workout_time_break)).setText("12");
		click(R.id.btn_save);
		assertEquals("Workout saved", toast());
		assertTrue(screen() instanceof CustomWorkoutFragment);
		assertEquals("Evening", text(R.id.workout_name));
		assertEquals("After work", text(R.id.workout_description));
		// Save writes the new break to the workout's ExWo row (Push-ups, ExIndex 1) as well as the
		// name and description to Workouts.
		assertEquals("Evening,After work,1,12|",
				query("select Name, Description, ExIndex, Break from Workouts, ExWo where Workouts._id = ExWo.WorkId AND Type = 2"));

		// Back returns to the pager, whose grid has to show the new name.
		activity.onBackPressed();
		idle();
		assertTrue(screen() instanceof WorkoutPagerFragment);
		assertEquals("Evening|", titles(myWorkouts()));
	}

	@Test
	public void editRefusesABlankNameOrBreak() {
		openNewWorkout();
		click(R.id.btn_edit_workout);
		((EditText) find(R.id.edit_workout_name)).setText(" ");
		click(R.id.btn_save);
		// These messages are worded differently from the create dialog's, and the assertions
		// compare the exact text.
		assertEquals("workout name is required", toast());
		((EditText) find(R.id.edit_workout_name)).setText("Renamed");
		((EditText) find(R.id.edit_workout_time_break)).setText("");
		click(R.id.btn_save);
		assertEquals("time break can not be blank", toast());
		((EditText) find(R.id.edit_workout_time_break)).setText("99999999999");
		click(R.id.btn_save);
		// An overflowing break gets the same message as in the add-exercise dialog.
		assertEquals("Break time must be a whole number of seconds", toast());
		assertTrue(screen() instanceof EditWorkoutFragment);
		// After three refused saves the screen stays open and the stored name is unchanged.
		assertEquals("Mine|", query("select Name from Workouts where Type = 2"));
	}
}
