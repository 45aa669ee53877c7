package com.evbedex.workout;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

/**
 * Settings dialog: the chosen row (0, 1 or 2) becomes content language 1, 2 or 3, is kept for the
 * next start, and the workouts are listed again in that language.
 */
class LanguageClickListener implements DialogInterface.OnClickListener {
	static final String KEY_LANGUAGE = "language";

	final MainActivity activity;

	LanguageClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUtils.language = which + 1;
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putInt(KEY_LANGUAGE, AppUtils.language).apply();
		activity.showWorkouts();
	}
}
