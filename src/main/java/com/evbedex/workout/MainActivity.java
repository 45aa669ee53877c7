package com.evbedex.workout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.evbedex.workout.fragment.CategoryListFragment;
import com.evbedex.workout.fragment.DialogPresenter;
import com.evbedex.workout.fragment.FavoritesFragment;
import com.evbedex.workout.fragment.WorkoutDetailFragment;
import com.evbedex.workout.fragment.WorkoutPagerFragment;
import com.evbedex.workouthujigy.R;

/**
 * The app's one activity: every screen is a fragment in R.id.main_content, starting with the
 * workouts pager. The ad calls are stand-ins for an ad service, which is not part of this
 * project: showBanner and hideBanner show and hide a placeholder view, and showInterstitial only
 * logs where a full-screen ad would be shown.
 */
public class MainActivity extends Activity {
	/** Every this many screen detaches, countAndShowAd shows an interstitial. */
	static final int SCREENS_PER_AD = 3;

	/** Set while a workout plays, so the options menu hides Settings. */
	public boolean hideSettings = false;
	private View banner;
	private int detachCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.language = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt(LanguageClickListener.KEY_LANGUAGE, 1);
		setContentView(R.layout.activity_main);
		banner = findViewById(R.id.banner);
		if (savedInstanceState == null) {
			showWorkouts();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.findItem(R.id.action_settings).setVisible(!hideSettings);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			if (!askBeforeLeaving()) {
				getFragmentManager().popBackStack();
			}
		} else if (id == R.id.action_warmup) {
			showScreen(WorkoutDetailFragment.newInstance(getString(R.string.warm_up), 101));
		} else if (id == R.id.action_exercises) {
			showScreen(new CategoryListFragment());
		} else if (id == R.id.action_favorites) {
			showScreen(FavoritesFragment.newInstance(getString(R.string.favorites), ""));
		} else if (id == R.id.action_settings) {
			new AlertDialog.Builder(this)
					.setTitle(R.string.settings)
					.setItems(R.array.list_languages, new LanguageClickListener(this))
					.show();
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Back leaves the current screen for the one before it, and the app from the first screen.
	 */
	@Override
	public void onBackPressed() {
		if (!askBeforeLeaving() && !getFragmentManager().popBackStackImmediate()) {
			super.onBackPressed();
		}
	}

	/**
	 * Back and Up ask before leaving a screen that presents an exit dialog, such as a playing
	 * workout. Returns whether the dialog was asked for.
	 */
	private boolean askBeforeLeaving() {
		Fragment current = getFragmentManager().findFragmentById(R.id.main_content);
		if (current instanceof DialogPresenter) {
			((DialogPresenter) current).showExitDialog();
			return true;
		}
		return false;
	}

	void showScreen(Fragment fragment) {
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		AppUtils.applySlideAnimation(transaction);
		transaction.replace(R.id.main_content, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	/**
	 * Shows the workouts pager anew, the first screen, with no screen left to go back to.
	 */
	void showWorkouts() {
		getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		getFragmentManager().beginTransaction()
				.replace(R.id.main_content, WorkoutPagerFragment.newInstance("", ""))
				.commit();
	}

	public void countAndShowAd() {
		detachCount++;
		if (detachCount % SCREENS_PER_AD == 0) {
			showInterstitial();
		}
	}

	public void showBanner() {
		banner.setVisibility(View.VISIBLE);
	}

	public void hideBanner() {
		banner.setVisibility(View.GONE);
	}

	/**
	 * Stand-in for the ad service's full-screen ad: it shows nothing and only logs the call.
	 */
	public void showInterstitial() {
		AppUtils.logDebug("showInterstitial: ad service stand-in, no ad shown");
	}
}
