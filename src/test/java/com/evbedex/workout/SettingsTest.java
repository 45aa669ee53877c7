/*
 * Checks the language setting: choosing one in the settings dialog reloads the lists in that
 * language, stores the choice in the default shared preferences and sets the player's speech
 * language. The default locale is saved when the test object is built and restored after each
 * test, because thePlayerSpeaksTheContentLanguage changes it.
 */
package com.evbedex.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.GridView;

import com.evbedex.workout.fragment.WorkoutPagerFragment;
import com.evbedex.workouthujigy.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

public class SettingsTest extends AppTestBase {
	/**
	 * Captured when the test object is built, before any test changes the default locale.
	 */
	private final Locale deviceLocale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(deviceLocale);
	}

	@Test
	public void theChosenLanguageListsItsRowsAndIsKept() {
		start();
		clickRow((GridView) find(R.id.list_workouts), 0);
		menu(R.id.action_settings);
		// The settings dialog offers three languages.
		assertEquals(3, dialog().getListView().getCount());
		// Item 1 gives the German lists and is stored as 2 under "language".
		shadowOf(dialog()).clickOnItem(1);
		idle();
		assertTrue(screen() instanceof WorkoutPagerFragment);
		// Choosing a language returns to the workout pager with an empty back stack.
		assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
		assertEquals("Ganzkörper|Rumpf|Beine|", titles((GridView) find(R.id.list_workouts)));
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("language", 1));

		// The next start keeps it, for the built-in lists, exercises and the warm-up alike.
		AppUtils.language = 1;
		start();
		assertEquals("Ganzkörper|Rumpf|Beine|", titles((GridView) find(R.id.list_workouts)));
		menu(R.id.action_warmup);
		assertEquals("Aufwärmen", activity.getTitle().toString());
		assertEquals("Hampelmann|Armkreisen|", titles((GridView) find(R.id.list_exercises)));
	}

	@Test
	public void thePlayerSpeaksTheContentLanguage() {
		// The device locale is Spanish too, and item 2 picks the Spanish content.
		Locale.setDefault(Locale.forLanguageTag("es-ES"));
		start();
		menu(R.id.action_settings);
		shadowOf(dialog()).clickOnItem(2);
		idle();
		menu(R.id.action_warmup);
		assertEquals("Calentamiento", activity.getTitle().toString());
		click(R.id.btn_workout_play);
		// The speech engine reports it is ready, as a device's does.
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// The player sets its speech language only after the engine reports success, so the test
		// delivers that callback itself.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		click(R.id.btn_skip);
		assertEquals("Saltos de tijera", text(R.id.txt_exercise_name));
		assertEquals(Locale.forLanguageTag("es-ES"),
				shadowOf(tts).getCurrentLanguage());
	}
}
