// Stand-in for Play Services' Api<O> descriptor: names one API a client may connect to. O is the
// options type of that API.
package com.google.android.gms.common.api;

public final class Api<O> {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
