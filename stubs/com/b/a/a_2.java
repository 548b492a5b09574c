// Stand-in for the Facebook SDK's app events logger (AppEventsLogger). Facebook is not rebuilt
// here: activating and deactivating the app log nothing.
package com.b.a;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    /** activateApp(context): nothing to report. */
    public static void a(Context context) {
    }

    /** deactivateApp(context): nothing to report. */
    public static void b(Context context) {
    }
}
