/*
 * Callback contract: connected and suspended events, plus a failure method that receives the
 * result, the failing Api and its client id.
 */
package com.google.android.gms.c;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public interface wp extends GoogleApiClient.ConnectionCallbacks {

    public void a(ConnectionResult result, Api<?> client, int connectionId);
}
