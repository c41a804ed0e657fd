package com.misalio;

/** The connection callbacks a {@link BrowserConnector} is built with; the connector enters itself. */
public final class ConnectionConfig {
    public BrowserConnector connector;
    public final BrowserConnectionCallback callback;

    public ConnectionConfig(BrowserConnectionCallback callback) {
        this.callback = callback;
    }
}
