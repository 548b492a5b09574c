package android.support.v7.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for the support library's ActionBarDrawerToggle: while its indicator is enabled, the
 * Toolbar shows a drawer icon (three white bars) whose click closes the start drawer when open and
 * opens it unless it is locked closed; the icon's description is the open or close string. With
 * the indicator disabled the Toolbar has no drawer icon and the click does nothing. It listens to
 * the drawer to keep the description in step.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescription;
    private final int closeDescription;
    private final Drawable icon;
    private boolean indicatorEnabled = true;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescription = openDrawerContentDescRes;
        this.closeDescription = closeDrawerContentDescRes;
        // One fixed three-bar icon; the support toggle draws an icon that turns into an arrow as
        // the drawer opens.
        this.icon = new BarsIcon(activity.getResources().getDisplayMetrics().density);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle();
                }
            });
        }
        updateIndicator();
    }

    public void setDrawerIndicatorEnabled(boolean enable) {
        indicatorEnabled = enable;
        updateIndicator();
    }

    /** Brings the icon and its description in line with the drawer. */
    public void syncState() {
        updateIndicator();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * Does nothing here, while the support toggle moves its arrow icon with slideOffset.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        updateIndicator();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        updateIndicator();
    }

    private void toggle() {
        if (!indicatorEnabled || drawerLayout == null) {
            return;
        }
        // Closes any open drawer, even one locked open; the support toggle closes only a visible
        // drawer not locked open.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (drawerLayout.getDrawerLockMode(Gravity.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    private void updateIndicator() {
        if (toolbar == null) {
            return;
        }
        if (indicatorEnabled) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(
                    drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START) ? closeDescription : openDescription);
        } else {
            // Removes the icon; the support toggle puts back the Toolbar's earlier navigation
            // icon.
            toolbar.setNavigationIcon(null);
        }
    }

    /** Three horizontal bars, 24dp square. */
    private static final class BarsIcon extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BarsIcon(float density) {
            size = Math.round(24 * density);
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left + w * 0.125f;
            float right = getBounds().right - w * 0.125f;
            float bar = h / 12f;
            for (int i = 0; i < 3; i++) {
                float top = getBounds().top + h * (0.25f + 0.25f * i) - bar / 2;
                canvas.drawRect(left, top, right, top + bar, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
