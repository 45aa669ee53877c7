/*
 * Plays the built-in workouts through the UI and checks the player: the break and exercise
 * countdowns, spoken prompts, pause, prev and next, and what ends a workout. openFullBody opens
 * the first row of the Workout tab, "Full body"; playToTheEnd presses skip then next once per
 * exercise, which assumes every exercise is preceded by a break that skip ends. After a workout
 * the end dialog offers repeat, finish and stretching; stretching ends with a toast and the
 * warm-up's dialog opens the workout list. The timed checks rest on waitMillis, so the asserted
 * values depend on the chosen durations.
 */
package com.evbedex.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.evbedex.workout.fragment.ExerciseFragment;
import com.evbedex.workout.fragment.PlayWorkoutFragment;
import com.evbedex.workout.fragment.WorkoutDetailFragment;
import com.evbedex.workout.fragment.WorkoutPagerFragment;
import com.evbedex.workouthujigy.R;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

public class PlayTest extends AppTestBase {

	private void openFullBody() {
		start();
		clickRow((GridView) find(R.id.list_workouts), 0);
	}

	/** Skips every break and exercise until the workout ends. */
	private void playToTheEnd(int exercises) {
		// One pass per exercise: skip ends the break before it and next ends the exercise, so
		// after the last pass the end of the workout is shown.
		for (int i = 0; i < exercises; i++) {
			click(R.id.btn_skip);
			click(R.id.btn_next);
		}
	}

	private boolean settingsVisible() {
		// A new menu runs through the activity's create and prepare callbacks, as the action bar
		// would, so the returned visibility reflects the screen shown now.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		return menu.findItem(R.id.action_settings).isVisible();
	}

	@Test
	public void builtInWorkoutShowsItsDetailAndExercises() {
		openFullBody();
		assertTrue(screen() instanceof WorkoutDetailFragment);
		assertEquals("Full body", activity.getTitle().toString());
		assertEquals("Full body", text(R.id.workout_name));
		assertEquals("A short session for the whole body.", text(R.id.workout_description));
		GridView exercises = find(R.id.list_exercises);
		assertEquals("Push-ups|Squats|Crunches|Lunges|Plank|", titles(exercises));

		// A turned phone gets a new activity: the retained screens set its title and open screens in it.
		rotate();
		assertEquals("Full body", activity.getTitle().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
		clickRow((GridView) find(R.id.list_exercises), 1);
		assertTrue(screen() instanceof ExerciseFragment);
		rotate();
		assertEquals("Squats", activity.getTitle().toString());
		assertEquals("Squats", text(R.id.txt_exercise_name));
		assertTrue(text(R.id.txt_exercise_description).startsWith("Feet shoulder-width apart."));
		WebView image = find(R.id.webview_image);
		// The exercise image is loaded as HTML data whose content names the exercise's gif.
		assertTrue(shadowOf(image).getLastLoadDataWithBaseURL().data.contains("image/g5.gif"));
	}

	@Test
	public void playCountsDownWithBreaksFromTheData() throws Exception {
		openFullBody();
		click(R.id.btn_workout_play);
		assertTrue(screen() instanceof PlayWorkoutFragment);
		assertEquals(View.VISIBLE, find(R.id.time_break_layout).getVisibility());
		assertEquals("Get ready", text(R.id.txt_break_description));
		// The get-ready break counts down from 10; after 1.5 s one tick has passed.
		assertEquals("10", text(R.id.txt_break_timer));
		waitMillis(1500);
		assertEquals("9", text(R.id.txt_break_timer));

		click(R.id.btn_skip);
		assertEquals(View.VISIBLE, find(R.id.play_view).getVisibility());
		assertEquals("Push-ups", text(R.id.txt_exercise_name));
		// The index reads as position over exercise count, 1 of 5.
		assertEquals("1/5", text(R.id.txt_index_workout));
		assertEquals("00:30", text(R.id.txt_time));
		assertEquals("Start with Push-ups", spoken());
		// The first tick after the break is spent, the second counts.
		waitMillis(2500);
		assertEquals("00:29", text(R.id.txt_time));

		click(R.id.btn_play);
		// Pressing play while running pauses and shows the play icon; the time then stays at
		// 00:29.
		assertEquals(R.drawable.ic_play, shadowOf(find(R.id.btn_play).getBackground()).getCreatedFromResId());
		waitMillis(1200);
		assertEquals("00:29", text(R.id.txt_time));
		click(R.id.btn_play);
		assertEquals(R.drawable.ic_pause, shadowOf(find(R.id.btn_play).getBackground()).getCreatedFromResId());

		// The break after Push-ups is its own Break, 15 s.
		click(R.id.btn_next);
		assertEquals("Take a break", text(R.id.txt_break_description));
		assertEquals("15", text(R.id.txt_break_timer));
		click(R.id.btn_skip);
		assertEquals("Squats", text(R.id.txt_exercise_name));
		// The first exercise is announced with "Start with", later ones with "Next exercise".
		assertEquals("Next exercise, Squats", spoken());
		// Prev from the second exercise goes straight back to Push-ups, with no break between.
		click(R.id.btn_prev);
		assertEquals("Push-ups", text(R.id.txt_exercise_name));
		assertEquals("1/5", text(R.id.txt_index_workout));
		// Prev on the first exercise leaves its countdown running.
		click(R.id.btn_prev);
		waitMillis(3500);
		assertFalse("00:30".equals(text(R.id.txt_time)));
	}

	@Test
	public void theEndOffersRepeatAndFinish() {
		openFullBody();
		click(R.id.btn_workout_play);
		playToTheEnd(5);
		// The end of the last exercise shows a completion dialog and speaks a closing line.
		AlertDialog complete = dialog();
		assertTrue(complete.isShowing());
		assertEquals("Workout finished, well done", spoken());

		// The negative button repeats the workout, starting again from the get-ready break.
		press(complete, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(complete.isShowing());
		assertEquals("Get ready", text(R.id.txt_break_description));
		click(R.id.btn_skip);
		assertEquals("Push-ups", text(R.id.txt_exercise_name));

		playToTheEnd(5);
		// The neutral button finishes and returns to the workout's detail screen.
		press(dialog(), AlertDialog.BUTTON_NEUTRAL);
		assertTrue(screen() instanceof WorkoutDetailFragment);
	}

	@Test
	public void backAndUpAskBeforeLeavingAWorkout() throws Exception {
		openFullBody();
		click(R.id.btn_workout_play);
		click(R.id.btn_skip);
		activity.onBackPressed();
		idle();
		AlertDialog leave = dialog();
		assertTrue(leave.isShowing());
		// While the leave dialog shows, the countdown is held: it is still 00:30 after 2.4 s.
		waitMillis(2400);
		assertEquals("00:30", text(R.id.txt_time));

		// Declining keeps the player open and its countdown moves again.
		press(leave, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(screen() instanceof PlayWorkoutFragment);
		waitMillis(2800);
		assertFalse("00:30".equals(text(R.id.txt_time)));

		// Up in the action bar asks the same question as back.
		menu(android.R.id.home);
		assertTrue(dialog().isShowing());
		// The log is cleared so the later check sees only what leaving writes.
		ShadowLog.clear();
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(screen() instanceof WorkoutDetailFragment);
		assertTrue(ShadowLog.getLogsForTag("workout").toString().contains("showInterstitial"));
	}

	@Test
	public void stretchingFollowsAWorkoutAndEndsWithAToast() {
		openFullBody();
		click(R.id.btn_workout_play);
		playToTheEnd(5);
		// The positive button opens stretching, whose detail screen hides the workout name.
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(screen() instanceof WorkoutDetailFragment);
		assertEquals("Stretching", activity.getTitle().toString());
		assertEquals(View.GONE, find(R.id.workout_name).getVisibility());
		assertEquals("Side stretch|Hamstring stretch|Arm circles|", titles((GridView) find(R.id.list_exercises)));

		click(R.id.btn_workout_play);
		playToTheEnd(3);
		// Stretching ends with a toast rather than a dialog and stays on the detail screen.
		assertEquals("Stretching finished", toast());
		assertTrue(screen() instanceof WorkoutDetailFragment);
	}

	@Test
	public void warmUpEndsWithADialogThatOpensTheWorkouts() {
		start();
		menu(R.id.action_warmup);
		assertEquals("Warm up", activity.getTitle().toString());
		assertEquals("Jumping jacks|Arm circles|", titles((GridView) find(R.id.list_exercises)));
		click(R.id.btn_workout_play);
		playToTheEnd(2);
		// The warm-up's end dialog opens the workout list.
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(screen() instanceof WorkoutPagerFragment);
		assertEquals("Workout", activity.getTitle().toString());
	}

	@Test
	public void settingsIsHiddenOnlyWhileAWorkoutPlays() {
		openFullBody();
		assertTrue(settingsVisible());
		click(R.id.btn_workout_play);
		// Settings is hidden on the player and shown again after leaving it with confirmation.
		assertFalse(settingsVisible());
		activity.onBackPressed();
		idle();
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(settingsVisible());
	}
}
