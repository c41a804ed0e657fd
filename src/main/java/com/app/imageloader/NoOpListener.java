/*
 * Empty Listener used as Listener.NO_OP, for callers that need a listener but want no callbacks;
 * both event methods return at once.
 */
package com.app.imageloader;

import com.request.RequestEvent;
import com.request.RequestResult;
import com.request.ResultMetadata;

/**
 * Listener that ignores every event.
 */
public final class NoOpListener implements Listener {

    @Override
    public final void onAdEvent(RequestEvent event) {
    }

    @Override
    public final void onAdHidden(RequestResult result, ResultMetadata metadata) {
    }
}
