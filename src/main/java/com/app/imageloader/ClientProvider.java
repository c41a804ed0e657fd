/*
 * Creates the memory cache lazily. When no memory cache was set, ImageLoaderConfig.build wraps
 * this zero-argument function in LazyKt.lazy, so invoke runs only on the first read of that lazy.
 */
package com.app.imageloader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.memorycache.MemoryCache;
import com.memorycache.MemoryCacheBuilder;

import org.jetbrains.annotations.NotNull;

public final class ClientProvider extends Lambda implements Function0 {
    final ImageLoaderConfig config;
    public ClientProvider(ImageLoaderConfig config) {
        super(0);
        this.config = config;
    }
    @Override
    @NotNull
    public final MemoryCache invoke() {
        return new MemoryCacheBuilder(this.config.appContext).build();
    }
}
