// Stand-in for the cache entry of Play Services' internal Volley copy (Cache.Entry): what a
// response leaves for the cache.
package com.google.android.gms.c;

import java.util.Collections;
import java.util.Map;

public final class fd {

    /** The response body. */
    public byte[] data;

    /** The ETag header, or null. */
    public String etag;

    /** The server's Date header in milliseconds since the epoch, or 0 when absent or unreadable. */
    public long serverDate;

    /** All response headers. */
    public Map<String, String> responseHeaders = Collections.emptyMap();
}
