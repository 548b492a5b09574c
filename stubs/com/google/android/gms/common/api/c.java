// Stand-in for Play Services' GoogleApiClient, used here only for its two callback interfaces.
package com.google.android.gms.common.api;

import android.os.Bundle;

public final class c {

    private c() {
    }

    /** ConnectionCallbacks. */
    public interface b {

        /** onConnected(connectionHint). */
        void a(Bundle connectionHint);

        /** onConnectionSuspended(cause). */
        void a(int cause);
    }

    /** OnConnectionFailedListener. */
    public interface c_2 {

        /** onConnectionFailed(result). */
        void a(com.google.android.gms.common.a_2 result);
    }
}
