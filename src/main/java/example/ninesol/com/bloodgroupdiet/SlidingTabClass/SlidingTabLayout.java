/*
 * Horizontal, scrollable tab bar for a ViewPager. setViewPager builds one centred white TextView
 * per adapter page title inside a SlidingTabStrip and gives each tab a click that selects its
 * page. It also registers a page listener that sends the pager's position and offset to the
 * strip's setScrollPosition. Layout options such as setDistributeEvenly and the colorizer must be
 * set before setViewPager, because the tabs are built only there.
 */
package example.ninesol.com.bloodgroupdiet.SlidingTabClass;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page title of a {@link ViewPager}, over a {@link SlidingTabStrip} that draws the
 * indicator under the current page. Tapping a tab shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator colour of the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * Holds the tab views and is the scroll view's only child.
     */
    private final SlidingTabStrip tabStrip;
    /**
     * Read only inside setViewPager, so a change afterwards has no effect on tabs that are already
     * built.
     */
    private boolean distributeEvenly;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to at least the scroll view's width, which lets evenly
        // weighted tabs fill the bar.
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Must be called before setViewPager, which lays the tabs out.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setViewPager(final ViewPager viewPager) {
        // Clears tabs from an earlier call, so calling again with a new pager does not duplicate
        // them.
        tabStrip.removeAllViews();
        // The pager must already have an adapter, because its count and titles drive the loop
        // below.
        PagerAdapter adapter = viewPager.getAdapter();
        // Converts 16 dp to pixels. For example, at density 2.0 the padding is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.WHITE);
            tab.setPadding(padding, padding, padding, padding);
            if (distributeEvenly) {
                // A width of 0 with weight 1 gives every tab an equal share of the strip. For
                // example, three tabs on a 1080 px strip are 360 px wide each.
                tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            } else {
                tabStrip.addView(tab);
            }
            // The anonymous listener needs a final copy of the loop index.
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
        }
        // Places the indicator under the page that is already current before any scroll happens.
        tabStrip.setScrollPosition(viewPager.getCurrentItem(), 0f);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset is the fraction of the way from page position to the next page.
                // For example, position 1 with offset 0.5 puts the indicator halfway between tabs
                // 1 and 2 while setCurrentItem animates.
                tabStrip.setScrollPosition(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Snaps the indicator exactly onto the newly selected tab.
                tabStrip.setScrollPosition(position, 0f);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
