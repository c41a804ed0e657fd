// Stand-in for Play services' Api: an API's name, the builder of its clients and the key of its client.
package com.api;

public final class ApiWrapper {
    public final String name;
    public final Object clientBuilder;
    public final Object clientKey;

    public ApiWrapper(String name, Object clientBuilder, Object clientKey) {
        if (clientBuilder == null) {
            throw new NullPointerException("Cannot construct an Api with a null ClientBuilder");
        }
        if (clientKey == null) {
            throw new NullPointerException("Cannot construct an Api with a null ClientKey");
        }
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
