/*
 * Context element keyed by ExceptionHandlerKey whose handleException does nothing, so any
 * exception routed to it is dropped. The loader field is stored, but handleException never reads
 * it.
 */
package com.app.imageloader;

import com.async.CoroutineExceptionHandler;
import com.async.ExceptionHandlerKey;
import com.coroutines.AbstractContextElement;

/**
 * Coroutine exception handler for the loader.
 */
public final class LoaderExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public final ImageLoader loader;
    public LoaderExceptionHandler(ImageLoader loader) {
        super(ExceptionHandlerKey.INSTANCE);

        this.loader = loader;
    }
    @Override
    public final void handleException(Throwable e) {
        // Exceptions are ignored.
    }
}
