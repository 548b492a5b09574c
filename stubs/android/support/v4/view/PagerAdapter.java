/*
 * showPage is not in the library class, which uses instantiateItem and destroyItem instead.
 */
package android.support.v4.view;

/**
 * Stand-in for the support library's PagerAdapter: what a {@link ViewPager} asks of its pages.
 * The pager calls showPage(pager, position) to put the current page on screen; the fragment
 * adapter implements it.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

    /** The title of a page; none by default. */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Shows the page at position in the pager and hides the one shown before. Does nothing here;
     * subclasses that own pages do the work.
     */
    protected void showPage(ViewPager pager, int position) {
    }
}
