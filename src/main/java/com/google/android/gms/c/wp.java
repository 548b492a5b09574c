package com.google.android.gms.c;

public interface wp extends com.google.android.gms.common.api.c.b {

    /**
     * Receives a failed result with the client and id it belongs to.
     */
    public void a(com.google.android.gms.common.a_2 result, com.google.android.gms.common.api.a_2<?> client, int connectionId);
}
