/*
 * Walks the exercise browser from the menu through a category to one exercise, checking each
 * screen's type, the activity title and the rows listed. The database is a fresh copy for the
 * test.
 */
package com.evbedex.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.evbedex.workout.fragment.CategoryListFragment;
import com.evbedex.workout.fragment.ExerciseFragment;
import com.evbedex.workout.fragment.ExerciseListFragment;
import com.evbedex.workouthujigy.R;

import org.junit.Test;

public class ExercisesTest extends AppTestBase {
	@Test
	public void exercisesAreBrowsedByCategory() {
		start();
		menu(R.id.action_exercises);
		assertTrue(screen() instanceof CategoryListFragment);
		assertEquals("Exercises", activity.getTitle().toString());
		ListView categories = find(R.id.list_categories);
		assertEquals("Arms Exercises|Abs Exercises|Legs Exercises|Stretching Exercises|", titles(categories));
		// The row view is built fresh from the adapter. Row 2 is Legs, so its icon must come from
		// R.drawable.category_legs.
		ImageView icon = categories.getAdapter().getView(2, null, categories).findViewById(R.id.image);
		assertEquals(R.drawable.category_legs, org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());

		// A tapped category row opens that category's exercise grid and sets the activity title to
		// the category's name.
		clickRow(categories, 2);
		assertTrue(screen() instanceof ExerciseListFragment);
		assertEquals("Legs Exercises", activity.getTitle().toString());
		GridView exercises = find(R.id.list_exercises);
		assertEquals("Squats|Lunges|Jumping jacks|", titles(exercises));

		// Row 1 of the Legs grid is Lunges, and its detail screen shows that name.
		clickRow(exercises, 1);
		assertTrue(screen() instanceof ExerciseFragment);
		assertEquals("Lunges", text(R.id.txt_exercise_name));
	}
}
