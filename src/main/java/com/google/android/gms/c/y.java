/*
 * Volley request that decodes the response body to a String and passes it to the given listener;
 * errors go to the error listener handed to the superclass.
 */
package com.google.android.gms.c;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class y extends Request {

    private final Response.Listener<String> listener;

    public y(int method, String url, Response.Listener<String> listener,
             Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(
            NetworkResponse response) {
        String parsed;
        try {
            // Uses the charset named in the Content-Type header, which HttpHeaderParser defaults
            // when absent; an unsupported name drops to the platform default charset in the catch.
            parsed = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Object response) {
        // The raw Request type passes Object here; the cast routes it to the String overload,
        // which holds because parseNetworkResponse only yields Strings.
        deliverResponse((String) response);
    }

    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }

}
