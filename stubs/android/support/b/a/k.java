// Stand-in (stubs/): a small working replacement for a support-library class, see README.
package android.support.b.a;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the shrunk-name pager adapter the app's pagers extend, which no served package
 * holds under this name: each page is an android.app.Fragment made by a(int), b() is the page
 * count and b(int) the page title. Pages live in the given fragment manager, tagged by pager id
 * and position, so a page made once is attached again instead of being made anew.
 */
public abstract class k extends PagerAdapter {
	private final FragmentManager fragmentManager;
	private FragmentTransaction transaction;

	public k(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public abstract Fragment a(int position);

	public abstract int b();

	public abstract CharSequence b(int position);

	@Override
	public int getCount() {
		return b();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return b(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (transaction == null) {
			transaction = fragmentManager.beginTransaction();
		}
		String tag = "page:" + container.getId() + ":" + position;
		Fragment page = fragmentManager.findFragmentByTag(tag);
		if (page != null) {
			transaction.attach(page);
		} else {
			page = a(position);
			transaction.add(container.getId(), page, tag);
		}
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (transaction == null) {
			transaction = fragmentManager.beginTransaction();
		}
		transaction.detach((Fragment) object);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (transaction != null) {
			transaction.commitAllowingStateLoss();
			transaction = null;
			fragmentManager.executePendingTransactions();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).getView() == view;
	}
}
