/*
 * Supplies the default fetcher value, a new CoroutineDispatcher on each invoke. build wraps the
 * shared INSTANCE in a new lazy, so each loader it builds creates at most one dispatcher.
 */
package com.app.imageloader;

import com.DRAVEVIO.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConnectionPoolProvider extends Lambda implements Function0 {

    public static final ConnectionPoolProvider INSTANCE = new ConnectionPoolProvider();

    public ConnectionPoolProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final CoroutineDispatcher invoke() {
        return new CoroutineDispatcher();
    }
}
