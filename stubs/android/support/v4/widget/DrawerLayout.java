/*
 * Extends FrameLayout, unlike the library's DrawerLayout, which is a ViewGroup with its own
 * LayoutParams; only two lock modes exist here, and closed drawers are GONE where the library's
 * are INVISIBLE.
 */
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: a frame whose children with a horizontal
 * layout_gravity (e.g. "start") are drawers. A drawer is shown (VISIBLE, over a dimmed content)
 * when opened and GONE when closed; there is no slide animation or edge swipe. A tap outside an
 * open drawer closes it. Locking closed closes the drawer; like the real one, openDrawer still
 * opens it, while the drawer toggle does not. Listeners hear of a drawer that really opened
 * or closed on a later turn of the main loop (View.post), as after a real drawer's animation; a
 * drawer opened before the first layout is simply shown open, with no transition to tell of.
 */
public class DrawerLayout extends FrameLayout {

    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    private static final int STATE_IDLE = 0;
    private static final int SCRIM_COLOR = 0x99000000;

    public interface DrawerListener {
        void onDrawerStateChanged(int newState);

        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final List<DrawerListener> listeners = new ArrayList<DrawerListener>();
    private DrawerListener setListener;
    private int lockMode = LOCK_MODE_UNLOCKED;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            // Drawers start closed and keep taps from reaching the content below them.
            child.setVisibility(GONE);
            child.setClickable(true);
        }
    }

    public void openDrawer(int gravity) {
        open(findDrawer(gravity));
    }

    public void closeDrawer(int gravity) {
        close(findDrawer(gravity));
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                close(child);
            }
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        // Visibility alone decides, so a drawer counts as open the moment it is shown, where the
        // library waits for its opening to finish.
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** LOCK_MODE_LOCKED_CLOSED also closes the drawers. */
    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawers();
        }
    }

    /**
     * The gravity is ignored: one lock mode covers both edges, where the library keeps one per
     * edge.
     */
    public int getDrawerLockMode(int gravity) {
        return lockMode;
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Replaces the listener given by the previous call of this method. */
    public void setDrawerListener(DrawerListener listener) {
        if (setListener != null) {
            listeners.remove(setListener);
        }
        setListener = listener;
        addDrawerListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View open = openDrawer();
        if (open != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN && !isInside(open, ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View open = openDrawer();
        if (open != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP && !isInside(open, ev)) {
                closeDrawers();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (isDrawer(child) && child.getVisibility() == VISIBLE) {
            canvas.drawColor(SCRIM_COLOR);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    private void open(View drawer) {
        if (drawer == null || drawer.getVisibility() == VISIBLE) {
            return;
        }
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (isLaidOut()) {
            dispatch(drawer, true);
        }
    }

    private void close(View drawer) {
        if (drawer == null || drawer.getVisibility() != VISIBLE) {
            return;
        }
        drawer.setVisibility(GONE);
        if (isLaidOut()) {
            dispatch(drawer, false);
        }
    }

    private void dispatch(final View drawer, final boolean opened) {
        post(new Runnable() {
            @Override
            public void run() {
                for (DrawerListener listener : new ArrayList<DrawerListener>(listeners)) {
                    // Listeners get one slide call at 0 or 1 and a single idle state change, where
                    // the library reports each step of the slide and the dragging and settling
                    // states.
                    listener.onDrawerSlide(drawer, opened ? 1f : 0f);
                    if (opened) {
                        listener.onDrawerOpened(drawer);
                    } else {
                        listener.onDrawerClosed(drawer);
                    }
                    listener.onDrawerStateChanged(STATE_IDLE);
                }
            }
        });
    }

    private View openDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    private View findDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && horizontalGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    private boolean isDrawer(View child) {
        int horizontal = horizontalGravity(child);
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT;
    }

    private int horizontalGravity(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (!(params instanceof FrameLayout.LayoutParams)) {
            return 0;
        }
        int gravity = ((FrameLayout.LayoutParams) params).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private static boolean isInside(View view, MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        return x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }
}
