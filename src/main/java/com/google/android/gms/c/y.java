package com.google.android.gms.c;

import java.io.UnsupportedEncodingException;

public class y extends ma {

    private final oc.b<String> a;

    public y(int method, String url, oc.b<String> listener,
             oc.a_2 errorListener) {
        super(method, url, errorListener);
        this.a = listener;
    }

    @Override
    protected oc<String> a(
            jy response) {
        String parsed;
        // An UnsupportedEncodingException for this charset name falls back to the platform default
        // charset.
        try {
            parsed = new String(response.b,
                    vs.a(response.c));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.b);
        }
        return oc.a(parsed, vs.a(response));
    }

    /**
     * The untyped delivery casts to String, so only a String response may arrive here.
     */
    @Override
    protected void a(Object response) {
        a((String) response);
    }

    protected void a(String response) {
        a.a(response);
    }

}
