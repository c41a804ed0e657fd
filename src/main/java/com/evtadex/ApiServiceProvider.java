/*
 * Returns the Retrofit made by ServiceLocator.factory and calls that factory again on each invoke.
 * If the factory was never set, it throws UninitializedPropertyAccessException naming
 * defaultRetrofitFactory, so the factory must be set before first use.
 */
package com.evtadex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.service.ServiceLocator;
import retrofit2.Retrofit;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the shared API service instance.
 */
public final class ApiServiceProvider extends Lambda implements Function0 {
    
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();
    
    public ApiServiceProvider() {
        super(0);
    }
    
    @Override
    @NotNull
    public final Retrofit invoke() {
        Function0 provider = ServiceLocator.factory;
        if (provider != null) {
            return (Retrofit) provider.invoke();
        }

        Intrinsics.throwUninitializedPropertyAccessException("defaultRetrofitFactory");
        // Never reached, because the call above always throws.
        throw null;
    }
}
