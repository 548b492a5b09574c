/*
 * Tests two library classes through their public methods, under Robolectric so that Android types
 * such as Bundle work. The first test runs a y request over a canned network response and checks
 * the string its listener receives for two charsets. The second test expects wo to reject
 * callbacks until a wp is attached with a, and then to pass each callback on to it.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {

    /**
     * Runs one request through parsing and delivery: status 200, the given body, and a single
     * Content-Type header that carries the charset. It returns the one string the listener
     * collected, and any other count fails the test.
     */
    private static String deliver(byte[] body, String contentType) {
        final List<String> delivered = new ArrayList<>();
        y request = new y(0, "https://example.org/", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                delivered.add(response);
            }
        }, null);
        Response<String> parsed = request.parseNetworkResponse(new NetworkResponse(200, body, Collections.singletonMap("Content-Type", contentType), false));
        request.deliverResponse((Object) parsed.result);
        assertEquals(1, delivered.size());
        return delivered.get(0);
    }

    @Test
    public void stringRequestDecodesWithTheNamedCharset() throws Exception {
        // getBytes("UTF-16") writes a byte order mark before big-endian text, so the right string
        // comes back only if decoding uses the named charset.
        assertEquals("Grüße", deliver("Grüße".getBytes("UTF-16"), "text/plain; charset=UTF-16"));
        // An unknown charset name falls back to the platform's default charset.
        assertEquals("plain text", deliver("plain text".getBytes(), "text/plain; charset=no-such-charset"));
    }

    @Test
    public void callbacksReachTheAttachedHelperOnly() {
        final List<Object> calls = new ArrayList<>();
        Api<Object> api = new Api<>("api");
        wo callbacks = new wo(api, 7);
        // With no helper attached, the test expects a NullPointerException whose message names the
        // missing attachment.
        try {
            callbacks.onConnectionSuspended(1);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.", e.getMessage());
        }

        callbacks.a(new wp() {
            @Override
            public void onConnected(Bundle connectionHint) {
                calls.add(connectionHint);
            }

            @Override
            public void onConnectionSuspended(int cause) {
                calls.add(cause);
            }

            @Override
            public void a(ConnectionResult result, Api<?> client, int connectionId) {
                calls.add(result);
                calls.add(client);
                calls.add(connectionId);
            }
        });
        Bundle hint = new Bundle();
        ConnectionResult failure = new ConnectionResult(4);
        callbacks.onConnected(hint);
        callbacks.onConnectionSuspended(2);
        callbacks.onConnectionFailed(failure);

        // There are five entries, in call order: the hint, cause 2, then failure, api and 7. So
        // the Api and the number passed to the constructor travel with the failure.
        assertEquals(5, calls.size());
        assertSame(hint, calls.get(0));
        assertEquals(2, calls.get(1));
        assertSame(failure, calls.get(2));
        assertSame(api, calls.get(3));
        assertEquals(7, calls.get(4));
    }
}
