// Stand-in (stubs/): a small working replacement for a support-library class, see README.
package android.support.v7.app;

import android.app.ActionBar;

/**
 * Stand-in for the shrunk-name support action bar that MainActivity.g() hands the screens:
 * a(boolean) shows the Up arrow, b(boolean) enables the home button. It passes both on to the
 * platform action bar.
 */
public class a {
	private final ActionBar actionBar;

	public a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void a(boolean showUp) {
		actionBar.setDisplayHomeAsUpEnabled(showUp);
	}

	public void b(boolean enabled) {
		actionBar.setHomeButtonEnabled(enabled);
	}
}
