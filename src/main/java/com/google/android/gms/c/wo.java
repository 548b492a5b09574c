package com.google.android.gms.c;

import android.os.Bundle;

/**
 * Forwards connection callbacks to the attached wp helper. Failures also carry this client and its
 * id, so the helper can tell which client failed.
 */
public class wo implements com.google.android.gms.common.api.c.b, com.google.android.gms.common.api.c.c_2 {

    public final com.google.android.gms.common.api.a_2<?> a;
    private final int b;
    private wp c_3;

    public wo(com.google.android.gms.common.api.a_2<?> apiClient, int clientId) {
        this.a = apiClient;
        this.b = clientId;
    }

    /**
     * Runs before every forward, so a helper must be attached through a(wp) first.
     */
    private void a() {
        com.google.android.gms.common.internal.c.a(this.c_3, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override
    public void a(int cause) {
        this.a();
        this.c_3.a(cause);
    }

    @Override
    public void a(Bundle connectionHint) {
        this.a();
        this.c_3.a(connectionHint);
    }

    public void a(wp helper) {
        this.c_3 = helper;
    }

    @Override
    public void a(com.google.android.gms.common.a_2 result) {
        this.a();
        this.c_3.a(result, this.a, this.b);
    }
}
