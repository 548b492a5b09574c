/*
 * Extends ScrollView, unlike the design library's NavigationView, which is a FrameLayout listing
 * its items in a RecyclerView; app:headerLayout and the item tint and text appearance attributes
 * are not read here, so no header is shown.
 */
package android.support.design.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Stand-in for the design library's NavigationView: a scrolling column with one clickable text
 * row per visible top-level item of the menu resource named by the layout's app:menu attribute.
 * The checked item's row is activated and drawn on a grey background. Tapping a row calls the
 * listener; if it returns true and the item is checkable, the item is checked (a group with
 * checkableBehavior="single" unchecks the others). Rows are rebuilt when the menu's items change:
 * after a tap, and on the main loop's next turn after any getMenu() call. The view is focusable,
 * so the activity has a view that can hold focus.
 */
public class NavigationView extends ScrollView {

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private static final int CHECKED_BACKGROUND = 0xFFE0E0E0;

    /** Told when a row is tapped; returns whether the item becomes the selected one. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final LinearLayout rows;
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;
    private String shownState;
    private boolean refreshPosted;
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshPosted = false;
            refreshRows();
        }
    };

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = menuResource(attrs);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFFFF);
        }
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        refreshRows();
    }

    /** The menu shown; changes made to its items show on the main loop's next turn. */
    public Menu getMenu() {
        if (!refreshPosted) {
            refreshPosted = true;
            post(refreshRunnable);
        }
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshRows();
    }

    private void onRowClicked(MenuItem item) {
        boolean selected = listener != null && listener.onNavigationItemSelected(item);
        if (selected && item.isCheckable()) {
            item.setChecked(true);
        }
        refreshRows();
    }

    private void refreshRows() {
        String state = describeMenu();
        if (state.equals(shownState)) {
            return;
        }
        shownState = state;
        rows.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(0xDE000000);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(Math.round(48 * density));
            row.setPadding(padding, 0, padding, 0);
            Drawable icon = item.getIcon();
            if (icon != null) {
                int size = Math.round(24 * density);
                icon.setBounds(0, 0, size, size);
                row.setCompoundDrawablesRelative(icon, null, null, null);
                row.setCompoundDrawablePadding(2 * padding);
            }
            row.setEnabled(item.isEnabled());
            row.setActivated(item.isChecked());
            if (item.isChecked()) {
                row.setBackgroundColor(CHECKED_BACKGROUND);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRowClicked(item);
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private String describeMenu() {
        StringBuilder state = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Icons are not part of this string, so changing only an item's icon leaves its row as
            // drawn.
            state.append(item.getItemId()).append(item.isVisible() ? 'v' : '-')
                    .append(item.isChecked() ? 'c' : '-').append(item.isEnabled() ? 'e' : '-')
                    .append(item.getTitle()).append('\n');
        }
        return state.toString();
    }

    /** The app:menu resource id; looked up by name too, whatever namespace the build stored. */
    private static int menuResource(AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        int res = attrs.getAttributeResourceValue(APP_NAMESPACE, "menu", 0);
        for (int i = 0; res == 0 && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                res = attrs.getAttributeResourceValue(i, 0);
            }
        }
        return res;
    }
}
