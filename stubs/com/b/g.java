// Stand-in for the Facebook SDK's entry point (FacebookSdk). Facebook is not rebuilt here:
// sdkInitialize does nothing.
package com.b;

import android.content.Context;

public final class g {

    private g() {
    }

    /** sdkInitialize(context): nothing to set up. */
    public static void a(Context context) {
    }
}
