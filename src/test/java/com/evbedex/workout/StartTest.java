/*
 * Checks that a fresh start shows the workout pager titled "Workout" with the three built-in
 * workouts read from the database.
 */
package com.evbedex.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.evbedex.workout.fragment.WorkoutPagerFragment;
import com.evbedex.workouthujigy.R;

import org.junit.Test;

public class StartTest extends AppTestBase {
	@Test
	public void startShowsTheBuiltInWorkoutsFromTheDatabase() {
		start();
		assertTrue(screen() instanceof WorkoutPagerFragment);
		assertEquals("Workout", activity.getTitle().toString());
		GridView workouts = find(R.id.list_workouts);
		// 100 and 101 (stretching, warm-up) are reached elsewhere, not listed here.
		assertEquals("Full body|Core|Legs|", titles(workouts));
	}
}
