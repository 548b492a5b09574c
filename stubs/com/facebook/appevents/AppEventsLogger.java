// Stand-in for the Facebook SDK's app events logger. Facebook is not rebuilt here: activating and
// deactivating the app log nothing.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    /** Nothing to report. */
    public static void activateApp(Context context) {
    }

    /** Nothing to report. */
    public static void deactivateApp(Context context) {
    }
}
