package com.service;

import com.control.CastAction;

/**
 * The AVTransport service of a cast session's renderer, as the action that controls it.
 */
public final class ServiceHolder {
    public final CastAction action;

    public ServiceHolder(CastAction action) {
        this.action = action;
    }
}
