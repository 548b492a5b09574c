// Stand-in for Play Services' ad listener: the callbacks an ad view makes about its ad.
// Every callback does nothing unless a subclass overrides it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public AdListener() {
    }

    /** An ad finished loading. */
    public void onAdLoaded() {
    }

    /** An ad failed to load, with one of the AdRequest.ERROR_CODE_* values. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad opened an overlay over the screen. */
    public void onAdOpened() {
    }

    /** The overlay was closed. */
    public void onAdClosed() {
    }

    /** The user left the app through the ad. */
    public void onAdLeftApplication() {
    }
}
