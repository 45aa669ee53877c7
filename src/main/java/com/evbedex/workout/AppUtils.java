package com.evbedex.workout;

import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.evbedex.workouthujigy.R;

/**
 * Settings and small helpers shared by the screens. language is the content language of the
 * database rows shown (1 English, 2 German, 3 Spanish); MainActivity loads it at start.
 */
public class AppUtils {
	public static int language = 1;
	public static int sdkVersion = Build.VERSION.SDK_INT;

	public static void logDebug(String message) {
		Log.d("workout", message);
	}

	public static void showToast(Context context, int messageId) {
		Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Makes a grid inside a scrolling screen tall enough for all its rows, measured from its first
	 * item. A grid with no adapter or no items keeps the height its layout gives; before its first
	 * layout a grid reports no column count, and one column is assumed.
	 */
	public static void setGridViewHeight(GridView gridView) {
		ListAdapter adapter = gridView.getAdapter();
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}
		View item = adapter.getView(0, null, gridView);
		item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int columns = Math.max(gridView.getNumColumns(), 1);
		int rows = (adapter.getCount() + columns - 1) / columns;
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		params.height = rows * (item.getMeasuredHeight() + gridView.getVerticalSpacing());
		gridView.setLayoutParams(params);
	}

	public static void applySlideAnimation(FragmentTransaction transaction) {
		transaction.setCustomAnimations(R.animator.slide_in, R.animator.slide_out);
	}
}
