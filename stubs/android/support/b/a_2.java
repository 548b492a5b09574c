package android.support.b;

import android.content.Context;

/**
 * Stand-in for the support library's MultiDex. The platform loads every dex file of the app
 * itself, so install has nothing to do.
 */
public final class a_2 {

    private a_2() {
    }

    /** install(Context): nothing to do. */
    public static void a(Context context) {
    }
}
