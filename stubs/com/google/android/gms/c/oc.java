// Stand-in for Response<T> of Play Services' internal Volley copy: a parsed result with its cache
// entry, plus the listener interfaces a request reports to.
package com.google.android.gms.c;

public class oc<T> {

    /** The parsed result. */
    public final T result;

    /** The cache entry for the response, or null. */
    public final fd cacheEntry;

    private oc(T result, fd cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    /** success(result, cacheEntry). */
    public static <T> oc<T> a(T result, fd cacheEntry) {
        return new oc<T>(result, cacheEntry);
    }

    public T getResult() {
        return result;
    }

    public fd getCacheEntry() {
        return cacheEntry;
    }

    /** ErrorListener. */
    public interface a_2 {

        /** onErrorResponse(error). */
        void a(Throwable error);
    }

    /** Listener. */
    public interface b<T> {

        /** onResponse(response). */
        void a(T response);
    }
}
