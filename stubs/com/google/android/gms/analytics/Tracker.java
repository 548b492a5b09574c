// Stand-in for Play Services' analytics Tracker: keeps the current screen name and records the
// hits it is sent (through GoogleAnalytics); nothing leaves the device.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** The screen later screen-view hits are about. */
    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Records a copy of the hit; a screen-view hit gets the current screen name ("cd"). */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new LinkedHashMap<>(params);
        // Only screen views get the name; Play Services' tracker adds it to every hit.
        if (HitBuilders.TYPE_SCREEN_VIEW.equals(hit.get(HitBuilders.KEY_TYPE)) && screenName != null
                && !hit.containsKey(HitBuilders.KEY_SCREEN_NAME)) {
            hit.put(HitBuilders.KEY_SCREEN_NAME, screenName);
        }
        GoogleAnalytics.record(trackingId, hit);
    }
}
