// Stand-in for NetworkResponse of Play Services' internal Volley copy: a status code, the body and
// the headers of one HTTP response.
package com.google.android.gms.c;

import java.util.Collections;
import java.util.Map;

public class jy {

    /** HTTP status code. */
    public final int a;

    /** Response body. */
    public final byte[] b;

    /** Response headers (never null). */
    public final Map<String, String> c;

    public jy(int statusCode, byte[] data, Map<String, String> headers) {
        this.a = statusCode;
        this.b = data;
        this.c = headers == null ? Collections.<String, String>emptyMap() : headers;
    }
}
