// Stand-in for Play Services' analytics Tracker: keeps the current screen name and records the
// hits it is sent (through c); nothing leaves the device.
package com.google.android.gms.a;

import java.util.LinkedHashMap;
import java.util.Map;

public final class f {

    private final String trackingId;
    private String screenName;

    f(String trackingId) {
        this.trackingId = trackingId;
    }

    /** setScreenName(name): the screen later screen-view hits are about. */
    public synchronized void a(String screenName) {
        this.screenName = screenName;
    }

    /** send(hit): records a copy of the hit; a screen-view hit gets the current screen name ("cd"). */
    public synchronized void a(Map<String, String> params) {
        Map<String, String> hit = new LinkedHashMap<>(params);
        if (d.TYPE_SCREEN_VIEW.equals(hit.get(d.KEY_TYPE)) && screenName != null
                && !hit.containsKey(d.KEY_SCREEN_NAME)) {
            hit.put(d.KEY_SCREEN_NAME, screenName);
        }
        c.record(trackingId, hit);
    }
}
