// Stand-in for Play Services' banner ad view (placed in layouts). Shows a plain "Ad" box; loadAd
// reports "loaded" to the listener. Nothing is fetched from any network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        setListener(listener);
    }

    /**
     * No ad size or unit ID is needed; Play Services throws IllegalStateException then.
     */
    public void loadAd(AdRequest request) {
        load(request);
    }

    /** Nothing to restart, as the stand-in does not refresh. */
    public void resume() {
    }

    /** Nothing to stop, as the stand-in does not refresh. */
    public void pause() {
    }

    /** After this the view loads nothing more. */
    public void destroy() {
        destroyAd();
    }
}
