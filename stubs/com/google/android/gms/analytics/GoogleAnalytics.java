// Stand-in for Play Services' analytics entry point. Nothing is sent anywhere:
// trackers hand their hits here, where they are logged and kept in a list a test can read.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GoogleAnalytics {

    private static final String TAG = "Analytics";
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();
    /**
     * Hits stay here until clearHits; Play Services keeps no such list and has no getHits.
     */
    private static final List<Map<String, String>> HITS = new ArrayList<>();

    private final Map<String, Tracker> trackers = new HashMap<>();

    private GoogleAnalytics() {
    }

    /** The one instance. */
    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** The tracker for that id (the same one on each call). */
    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new Tracker(trackingId);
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
