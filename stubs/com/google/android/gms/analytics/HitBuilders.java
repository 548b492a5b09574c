// Stand-in for Play Services' analytics HitBuilders: builders of the plain maps a tracker sends.
// Keys: "t" hit type ("screenview" or "event"), "cd" screen name, "ec" category, "ea" action.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HitBuilders {

    /**
     * Keys lack the leading '&' of Play Services' maps, such as '&t' and '&cd'.
     */
    static final String KEY_TYPE = "t";
    static final String KEY_SCREEN_NAME = "cd";
    static final String KEY_CATEGORY = "ec";
    static final String KEY_ACTION = "ea";
    static final String TYPE_SCREEN_VIEW = "screenview";
    static final String TYPE_EVENT = "event";

    private HitBuilders() {
    }

    public static class ScreenViewBuilder {

        public ScreenViewBuilder() {
        }

        /** A screen-view hit; the tracker adds its screen name when sent. */
        public Map<String, String> build() {
            Map<String, String> hit = new LinkedHashMap<>();
            hit.put(KEY_TYPE, TYPE_SCREEN_VIEW);
            return hit;
        }
    }

    public static class EventBuilder {

        private String category;
        private String action;

        public EventBuilder() {
        }

        public EventBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public EventBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        /** An event hit with its category and action (each left out when not set). */
        public Map<String, String> build() {
            Map<String, String> hit = new LinkedHashMap<>();
            hit.put(KEY_TYPE, TYPE_EVENT);
            if (category != null) {
                hit.put(KEY_CATEGORY, category);
            }
            if (action != null) {
                hit.put(KEY_ACTION, action);
            }
            return hit;
        }
    }
}
