// Stand-in for Request<T> of Play Services' internal Volley copy: a method, a URL and an error
// listener; subclasses parse a response and deliver the result.
package com.google.android.gms.c;

public abstract class ma<T> {

    private final int method;
    private final String url;
    private final oc.a_2 errorListener;

    public ma(int method, String url, oc.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** deliverError: hands the error to the error listener, if there is one. */
    public void deliverError(Throwable error) {
        if (errorListener != null) {
            errorListener.a(error);
        }
    }

    /** parseNetworkResponse(response). */
    protected abstract oc<T> a(jy response);

    /** deliverResponse(response). */
    protected abstract void a(T response);
}
