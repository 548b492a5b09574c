// Stand-in for Play Services' analytics entry point (GoogleAnalytics). Nothing is sent anywhere:
// trackers hand their hits here, where they are logged and kept in a list a test can read.
package com.google.android.gms.a;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class c {

    private static final String TAG = "Analytics";
    private static final c INSTANCE = new c();
    private static final List<Map<String, String>> HITS = new ArrayList<>();

    private final Map<String, f> trackers = new HashMap<>();

    private c() {
    }

    /** getInstance(Context): the one instance. */
    public static c a(Context context) {
        return INSTANCE;
    }

    /** newTracker(trackingId): the tracker for that id (the same one on each call). */
    public synchronized f a(String trackingId) {
        f tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new f(trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** Every hit recorded since the last clearHits(), oldest first; an unmodifiable copy. */
    public static List<Map<String, String>> getHits() {
        synchronized (HITS) {
            List<Map<String, String>> copy = new ArrayList<>(HITS.size());
            for (Map<String, String> hit : HITS) {
                copy.add(Collections.unmodifiableMap(new LinkedHashMap<>(hit)));
            }
            return Collections.unmodifiableList(copy);
        }
    }

    /** Forgets every recorded hit. */
    public static void clearHits() {
        synchronized (HITS) {
            HITS.clear();
        }
    }

    static void record(String trackingId, Map<String, String> hit) {
        synchronized (HITS) {
            HITS.add(hit);
        }
        Log.i(TAG, "hit for " + trackingId + ": " + hit);
    }
}
