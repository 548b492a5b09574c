/*
 * Unlike the library's adapter, which detaches pages off screen and also builds the pages beside
 * the current one, this one hides pages and makes each only when it first becomes current.
 */
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the support library's FragmentPagerAdapter: pages are fragments made by getItem,
 * once per position, and kept in the given fragment manager inside the pager's view
 * (container id = the pager's id, tag "pager:" + pager id + ":" + position, so a manager that
 * still holds a page from an earlier view of the same screen gives it back instead of a new one).
 * Only the current page is shown; the others are hidden. A page that becomes current is told
 * setMenuVisibility(true) and setUserVisibleHint(true); the one it replaces is told false.
 * Transactions are plain asynchronous commits that tolerate a saved state.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager manager;
    private final SparseArray<Fragment> pages = new SparseArray<Fragment>();
    private final Set<Fragment> visiblePages = new HashSet<Fragment>();

    public FragmentPagerAdapter(FragmentManager fm) {
        this.manager = fm;
    }

    /** The fragment for a page; asked once per position. */
    public abstract Fragment getItem(int position);

    @Override
    protected void showPage(ViewPager pager, int position) {
        android.app.FragmentManager fm = manager.getFrameworkManager();
        android.app.FragmentTransaction transaction = null;
        int count = getCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                continue;
            }
            Fragment other = existingPage(fm, pager, i);
            if (other != null && visiblePages.remove(other)) {
                if (transaction == null) {
                    transaction = fm.beginTransaction();
                }
                transaction.hide(other);
                other.setMenuVisibility(false);
                other.setUserVisibleHint(false);
            }
        }
        Fragment page = existingPage(fm, pager, position);
        if (page == null) {
            page = getItem(position);
            if (page != null) {
                pages.put(position, page);
                if (transaction == null) {
                    transaction = fm.beginTransaction();
                }
                transaction.add(pager.getId(), page, tag(pager, position));
            }
        } else if (!visiblePages.contains(page)) {
            if (transaction == null) {
                transaction = fm.beginTransaction();
            }
            transaction.show(page);
        }
        if (page != null && visiblePages.add(page)) {
            page.setMenuVisibility(true);
            page.setUserVisibleHint(true);
        }
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
        }
    }

    private Fragment existingPage(android.app.FragmentManager fm, ViewPager pager, int position) {
        Fragment page = pages.get(position);
        if (page == null) {
            android.app.Fragment found = fm.findFragmentByTag(tag(pager, position));
            if (found instanceof Fragment) {
                page = (Fragment) found;
                pages.put(position, page);
                if (!found.isHidden()) {
                    visiblePages.add(page);
                }
            }
        }
        return page;
    }

    /**
     * This tag differs from the library's "android:switcher:" form, so pages the library's adapter
     * left in a manager are not found.
     */
    private static String tag(ViewPager pager, int position) {
        return "pager:" + pager.getId() + ":" + position;
    }
}
