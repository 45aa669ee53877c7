/*
 * Checks favorite marking end to end: stars toggle their selected state, the Exercises table's
 * Favorite column follows, the mark survives reopening the list, and the Favorites screen lists
 * the marked exercises. Each test starts from a fresh database copy, so no exercise starts marked.
 */
package com.evbedex.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.evbedex.workout.fragment.ExerciseFragment;
import com.evbedex.workout.fragment.FavoritesFragment;
import com.evbedex.workouthujigy.R;

import org.junit.Test;

public class FavoritesTest extends AppTestBase {

	/**
	 * getChildAt counts laid-out child views, so row here is a view index, not an adapter
	 * position.
	 */
	private View star(AdapterView<?> list, int row) {
		return list.getChildAt(row).findViewById(R.id.img_favorite);
	}

	/**
	 * Category row 0 is Arms Exercises, the first of the category titles.
	 */
	private GridView openArms() {
		menu(R.id.action_exercises);
		clickRow((ListView) find(R.id.list_categories), 0);
		return find(R.id.list_exercises);
	}

	@Test
	public void aStarMarksAnExerciseAndStaysAfterReopening() {
		start();
		GridView arms = openArms();
		assertFalse(star(arms, 2).isSelected());
		star(arms, 2).performClick();
		assertTrue(star(arms, 2).isSelected());
		// The query reads the database file itself, so this proves the tap was written and is not
		// only shown.
		assertEquals("1|", query("select Favorite from Exercises where Name = 'Arm circles'"));

		// Leaving and reopening the category builds a new grid from the database, so the star's
		// state must come from the stored Favorite value.
		activity.onBackPressed();
		idle();
		clickRow((ListView) find(R.id.list_categories), 0);
		arms = find(R.id.list_exercises);
		assertTrue(star(arms, 2).isSelected());
		star(arms, 2).performClick();
		assertFalse(star(arms, 2).isSelected());
		assertEquals("0|", query("select Favorite from Exercises where Name = 'Arm circles'"));
	}

	@Test
	public void favoritesListsTheMarkedExercisesAndOpensThem() {
		start();
		// Workout rows have no star; a workout's exercise rows do.
		assertNull(((GridView) find(R.id.list_workouts)).getChildAt(0).findViewById(R.id.img_favorite));
		// One exercise is marked from a workout's exercise list and another from the Arms
		// category, so the Favorites screen must gather marks made on both screens.
		clickRow((GridView) find(R.id.list_workouts), 1);
		star((GridView) find(R.id.list_exercises), 1).performClick();
		activity.onBackPressed();
		idle();
		star(openArms(), 0).performClick();

		menu(R.id.action_favorites);
		assertTrue(screen() instanceof FavoritesFragment);
		assertEquals("Favorites", activity.getTitle().toString());
		ListView favorites = find(R.id.list_favorite);
		// Only the two starred exercises are listed.
		assertEquals("Push-ups|Plank|", titles(favorites));

		clickRow(favorites, 1);
		assertTrue(screen() instanceof ExerciseFragment);
		assertEquals("Plank", text(R.id.txt_exercise_name));
	}

	@Test
	public void noFavoritesShowAnEmptyList() {
		start();
		menu(R.id.action_favorites);
		// With nothing marked, the list has no rows and titles returns an empty string.
		assertEquals("", titles((ListView) find(R.id.list_favorite)));
	}
}
