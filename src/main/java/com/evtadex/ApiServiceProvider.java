package com.evtadex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.http.service.DownloadBinding;
import com.app.storage.LazyDataProvider;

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
    public final DownloadBinding invoke() {
        // defaultRetrofitFactory must be assigned before the first call. If it is unset, this
        // throws the uninitialized-property exception naming that field.
        LazyDataProvider provider = ServiceLocator.defaultRetrofitFactory;
        if (provider != null) {
            return (DownloadBinding) provider.invoke();
        }

        Intrinsics.throwUninitializedPropertyAccessException("defaultRetrofitFactory");
        throw null;
    }
}
