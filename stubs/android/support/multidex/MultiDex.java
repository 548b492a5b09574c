package android.support.multidex;

import android.content.Context;

/**
 * Stand-in for the support library's MultiDex. The platform loads every dex file of the app
 * itself, so install has nothing to do.
 */
public final class MultiDex {

    private MultiDex() {
    }

    /**
     * Does nothing on any platform level, unlike the library before API 21.
     */
    public static void install(Context context) {
    }
}
