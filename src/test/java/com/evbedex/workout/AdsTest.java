/*
 * Drives the real activity to check that the banner shows only while a workout's screen is open,
 * and that leaving screens logs showInterstitial every third time.
 */
package com.evbedex.workout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;

import com.evbedex.workouthujigy.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTestBase {
	private int interstitials() {
		return ShadowLog.getLogsForTag("workout").stream()
				.filter(log -> log.msg.startsWith("showInterstitial")).toArray().length;
	}

	@Test
	public void bannerFollowsTheScreenAndEveryThirdLeftScreenShowsAnInterstitial() {
		start();
		View banner = activity.findViewById(R.id.banner);
		assertEquals(View.GONE, banner.getVisibility());
		for (int left = 1; left <= 3; left++) {
			clickRow((GridView) find(R.id.list_workouts), 0);
			assertEquals(View.VISIBLE, banner.getVisibility());
			activity.onBackPressed();
			idle();
			assertEquals(View.GONE, banner.getVisibility());
			// Integer division of left by 3 expects 0, 0 and then 1 interstitial, which matches
			// SCREENS_PER_AD of 3.
			assertEquals(left / 3, interstitials());
		}
	}
}
