/*
 * Pages are fragments placed in this frame by the adapter, whereas the library's pager lays page
 * views side by side and keeps the neighbours of the current page built.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's ViewPager: a frame that shows the page its adapter gives for
 * the current item (no swiping; pages change through setCurrentItem). The adapter's pages use this
 * view's id as their container, so the pager gets a generated id when the layout gives none.
 * Showing a page is done on a later turn of the main loop (through View.post), so a pager filled
 * while its layout is being built finds its arguments set and its parent attached.
 */
public class ViewPager extends FrameLayout {

    /** Told when the current page changes (the real interface's three methods). */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private int currentItem;
    private final List<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();
    private boolean pageDirty;
    private boolean showPosted;
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showPosted = false;
            if (pageDirty && isAttachedToWindow()) {
                pageDirty = false;
                showCurrentPage();
            }
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        scheduleShow();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /** Shows the page at item (clamped to the pages there are); ignored without pages. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        int count = adapter.getCount();
        if (item < 0) {
            item = 0;
        } else if (item >= count) {
            item = count - 1;
        }
        if (item == currentItem) {
            scheduleShow();
            return;
        }
        currentItem = item;
        scheduleShow();
        for (OnPageChangeListener listener : new ArrayList<OnPageChangeListener>(listeners)) {
            listener.onPageSelected(item);
        }
        // onPageScrollStateChanged is never called here, unlike the library's pager, which reports
        // dragging, settling and idle states.
        for (OnPageChangeListener listener : new ArrayList<OnPageChangeListener>(listeners)) {
            listener.onPageScrolled(item, 0f, 0);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pageDirty) {
            scheduleShow();
        }
    }

    private void scheduleShow() {
        pageDirty = true;
        if (!showPosted) {
            showPosted = true;
            post(showRunnable);
        }
    }

    private void showCurrentPage() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (count <= 0) {
            return;
        }
        if (currentItem >= count) {
            currentItem = count - 1;
        }
        adapter.showPage(this, currentItem);
    }
}
