// Stand-in for HttpHeaderParser of Play Services' internal Volley copy: reads the charset and the
// cache entry from response headers.
package com.google.android.gms.c;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class vs {

    private static final String DEFAULT_CHARSET = "ISO-8859-1";

    private vs() {
    }

    /**
     * parseCharset: the charset named by the "charset=" parameter of the Content-Type header, or
     * ISO-8859-1 when none is named. Header and parameter names are matched ignoring case.
     */
    public static String a(Map<String, String> headers) {
        String contentType = header(headers, "Content-Type");
        if (contentType != null) {
            String[] parts = contentType.split(";");
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i].trim();
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase("charset")) {
                    String value = part.substring(eq + 1).trim();
                    if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    if (!value.isEmpty()) {
                        return value;
                    }
                }
            }
        }
        return DEFAULT_CHARSET;
    }

    /**
     * parseCacheHeaders: a cache entry holding the response's data, its ETag header, the server
     * date from its Date header (0 when absent or unreadable) and all its headers.
     */
    public static fd a(jy response) {
        fd entry = new fd();
        entry.data = response.b;
        entry.etag = header(response.c, "ETag");
        entry.serverDate = parseDate(header(response.c, "Date"));
        entry.responseHeaders = response.c;
        return entry;
    }

    /** The value of the named header, matching the name ignoring case, or null. */
    private static String header(Map<String, String> headers, String name) {
        if (headers == null) {
            return null;
        }
        String value = headers.get(name);
        if (value != null) {
            return value;
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** An RFC 1123 HTTP date in milliseconds since the epoch, or 0 when absent or unreadable. */
    private static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
