/*
 * Wraps a DefaultHttpDataSource that is built once, in the constructor. Every HttpDataSource
 * method forwards straight to it, so opening, reading, headers and response codes all behave
 * exactly as in ExoPlayer's source. The wrapper adds no state of its own beyond that one delegate.
 */
package com.media;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.List;
import java.util.Map;

/**
 * One HTTP source of HttpDataSourceFactory: ExoPlayer's DefaultHttpDataSource with the factory's
 * user agent, timeouts, redirect rules and default request properties.
 */
public final class HttpStreamSource implements HttpDataSource {
    /**
     * The single delegate, created once and used for this wrapper's whole life.
     */
    private final HttpDataSource source;

    public HttpStreamSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, boolean keepPostFor302Redirects,
            // Named in full: inside the class, HttpDataSource's own RequestProperties shadows it.
            com.http.RequestProperties defaultRequestProperties) {
        // The factory's settings are applied in order, then createDataSource builds the one
        // source. Timeouts are in milliseconds, and the default request properties go in as the
        // snapshot taken here.
        this.source = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setConnectTimeoutMs(connectTimeoutMillis)
                .setReadTimeoutMs(readTimeoutMillis)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)
                .setKeepPostFor302Redirects(keepPostFor302Redirects)
                .setDefaultRequestProperties(defaultRequestProperties.getSnapshot())
                .createDataSource();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        source.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        // Returns the byte count the delegate resolves for the DataSpec, or C.LENGTH_UNSET when
        // the length is unknown.
        return source.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        // Returns the number of bytes read, or C.RESULT_END_OF_INPUT once the stream is exhausted.
        return source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return source.getResponseHeaders();
    }

    @Override
    public void close() throws HttpDataSourceException {
        source.close();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        // Sets a per-request property on the delegate; a property of the same name set here takes
        // precedence over the default request properties.
        source.setRequestProperty(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        source.clearRequestProperty(name);
    }

    @Override
    public void clearAllRequestProperties() {
        source.clearAllRequestProperties();
    }

    @Override
    public int getResponseCode() {
        // Negative when no response has been received.
        return source.getResponseCode();
    }
}
