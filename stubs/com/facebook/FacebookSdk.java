// Stand-in for the Facebook SDK's entry point. Facebook is not rebuilt here: sdkInitialize does
// nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /** Nothing to set up. */
    public static void sdkInitialize(Context context) {
    }
}
