/*
 * Creates a new HttpStreamSource on each createDataSource call, configured from this factory's
 * fields at that moment.
 */
package com.media;

import com.http.RequestProperties;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HttpDataSourceFactory implements DataSource.Factory {
    /**
     * These three settings are public and mutable. createDataSource reads them at each call, so a
     * change affects only sources created afterward.
     */
    public boolean allowCrossProtocolRedirects;
    public boolean keepPostFor302Redirects;
    public String userAgent;
    /**
     * The same instance is passed to every source this factory creates.
     */
    public final RequestProperties defaultRequestProperties = new RequestProperties(5);
    /**
     * Connect and read timeouts are fixed at 8000 ms each.
     */
    public final int connectTimeoutMillis = 8000;
    public final int readTimeoutMillis = 8000;

    public HttpDataSourceFactory() {
    }

    @Override
    public final DataSource createDataSource() {
        String userAgent = this.userAgent;
        boolean allowCrossProtocolRedirects = this.allowCrossProtocolRedirects;
        boolean keepPostFor302Redirects = this.keepPostFor302Redirects;
        int connectTimeoutMillis = this.connectTimeoutMillis;
        int readTimeoutMillis = this.readTimeoutMillis;
        RequestProperties defaultRequestProperties = this.defaultRequestProperties;
        return new HttpStreamSource(userAgent, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, keepPostFor302Redirects, defaultRequestProperties);
    }
}
