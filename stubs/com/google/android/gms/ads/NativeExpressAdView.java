// Stand-in for Play Services' native (express) ad view, created in code at a given size. Shows a
// plain "Ad" box of that size; nothing is fetched from any network.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends BaseAdView {

    private String adUnitId;

    public NativeExpressAdView(Context context) {
        super(context, null);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the size of the box, in dp. */
    public void setAdSize(AdSize size) {
        setSize(size);
    }

    /**
     * No size or unit ID check; Play Services throws IllegalStateException then.
     */
    public void loadAd(AdRequest request) {
        load(request);
    }
}
