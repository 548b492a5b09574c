/*
 * Forwards Google API client connection events to an attached wp helper. Failures also carry the
 * Api and client id, so the helper can tell which client reported them. The helper must be set
 * through a(wp) before any callback fires.
 */
package com.google.android.gms.c;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

public class wo implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public final Api<?> a;
    private final int clientId;
    private wp helper;

    public wo(Api<?> apiClient, int clientId) {
        this.a = apiClient;
        this.clientId = clientId;
    }

    /**
     * Throws NullPointerException with this message when a(wp) has not been called yet, so each
     * callback fails here rather than on the helper call.
     */
    private void checkHelperAttached() {
        Preconditions.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        this.checkHelperAttached();
        this.helper.onConnectionSuspended(cause);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        this.checkHelperAttached();
        this.helper.onConnected(connectionHint);
    }

    public void a(wp helper) {
        this.helper = helper;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        this.checkHelperAttached();
        this.helper.a(result, this.a, this.clientId);
    }
}
