package com.evbedex.workout;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evbedex.workout.adapter.WorkoutDatabase;
import com.evbedex.workouthujigy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts MainActivity as the launcher does and drives its screens. Each test gets a fresh
 * database copy, as a new install would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected MainActivity activity;
	private ActivityController<MainActivity> controller;

	@Before
	public void freshInstall() throws Exception {
		Field instance = WorkoutDatabase.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		AppUtils.language = 1;
	}

	protected MainActivity start() {
		// A phone's screen is touched: no list row holds a keyboard selection.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	/** Turns the phone: a new activity takes over the retained screens, as on a device. */
	protected void rotate() {
		controller.recreate();
		activity = controller.get();
		idle();
	}

	/** Ends the activity, so a playing workout's timers stop with the test. */
	@After
	public void close() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
	}

	/** Runs what the main looper has, letting screen transitions finish. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	protected Fragment screen() {
		return activity.getFragmentManager().findFragmentById(R.id.main_content);
	}

	protected <T extends View> T find(int id) {
		return screen().getView().findViewById(id);
	}

	protected String text(int id) {
		return ((TextView) find(id)).getText().toString();
	}

	protected void click(int id) {
		find(id).performClick();
		idle();
	}

	/** The titles the list shows, row by row. */
	protected static String titles(AdapterView<?> list) {
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			titles.append(((TextView) row.findViewById(R.id.txt_title)).getText()).append('|');
		}
		return titles.toString();
	}

	/** The rows the query finds in the app's database, "a,b|c,d|". */
	protected String query(String sql) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				activity.getDatabasePath("Workout.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		StringBuilder rows = new StringBuilder();
		try (Cursor c = db.rawQuery(sql, null)) {
			while (c.moveToNext()) {
				for (int i = 0; i < c.getColumnCount(); i++) {
					rows.append(c.getString(i)).append(i + 1 < c.getColumnCount() ? "," : "|");
				}
			}
		}
		db.close();
		return rows.toString();
	}

	protected void menu(int itemId) {
		shadowOf(activity).clickMenuItem(itemId);
		idle();
	}

	protected static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	protected static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected static String spoken() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}

	/** Lets the player's one-second timers tick in real time. */
	protected static void waitMillis(long millis) throws InterruptedException {
		Thread.sleep(millis);
		idle();
	}

	protected static void clickRow(AdapterView<?> list, int position) {
		list.performItemClick(null, position, 0);
		idle();
	}
}
