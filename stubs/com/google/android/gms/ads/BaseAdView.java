// Stand-in for the base view shared by Play Services' ad views. No ad is fetched: the view shows a
// plain grey box reading "Ad" and, when asked to load, tells its listener the ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

abstract class BaseAdView extends FrameLayout {

    /** Height of the box when no size was given (a banner's height), in dp. */
    private static final int DEFAULT_HEIGHT_DP = 50;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private AdListener listener;
    private AdSize adSize;
    private boolean destroyed;

    BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        label.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        label.setMinHeight(dp(DEFAULT_HEIGHT_DP));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setListener(AdListener listener) {
        this.listener = listener;
    }

    void setSize(AdSize size) {
        this.adSize = size;
        label.setMinHeight(size == null ? dp(DEFAULT_HEIGHT_DP) : 0);
        requestLayout();
    }

    /** Reports "loaded" to the listener on the main thread, unless the view has been destroyed. */
    void load(AdRequest request) {
        if (destroyed) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdListener current = listener;
                // Only onAdLoaded is ever called; this stub makes no failure, open, close or leave
                // callbacks.
                if (!destroyed && current != null) {
                    current.onAdLoaded();
                }
            }
        });
    }

    /** After this the view loads nothing more; loads not yet reported are dropped. */
    void destroyAd() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize != null) {
            int width = resolveSize(dp(adSize.getWidth()), widthMeasureSpec);
            int height = resolveSize(dp(adSize.getHeight()), heightMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
