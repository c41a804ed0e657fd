/*
 * Builds an OkHttpClient each time it is invoked as a Function0. Kind 0 makes a client cached
 * under "okhttp" with one application interceptor and one network interceptor. Any other kind
 * makes a client cached under "api" with a longer interceptor chain and two external setup hooks.
 * Both kinds use the same event listener and use TextBindingAdapter.dns instead of the system
 * resolver whenever it is set. Each call creates a new builder, Cache and client.
 */
package com.app;

import android.app.Application;

import com.text.TextBindingAdapter;
import com.httpsetup.HttpClientSetup;
import kotlin.jvm.functions.Function0;
import com.http.CdnCacheInterceptor;
import com.http.ErrorCounter;
import com.http.HttpInterceptor;
import okhttp3.internal.Util;
import com.request.RequestInterceptor;
import com.network.SharedCallback;

import java.io.File;
import java.util.List;
import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Function0 {

    /** Bytes each client may keep in its disk cache (the size argument is lost in the code). */
    public static final long CACHE_SIZE = 50L * 1024 * 1024;

    public final Application app;

    // Selects which client configuration invoke() builds.
    public final int kind;

    /**
     * Set as the event listener on every client this instance builds, so one object observes calls
     * from all of them.
     */
    public final SharedCallback config;

    @Override
    public final Object invoke() {
        // Dns.SYSTEM is the fallback. TextBindingAdapter.dns is read on each invoke, so a resolver
        // that is set later applies to clients built after that.
        Dns dns = Dns.SYSTEM;
        SharedCallback sharedCallback = this.config;
        Application application = this.app;
        switch (this.kind) {
            case 0:
                OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                Dns dns3 = TextBindingAdapter.dns;
                if (dns3 != null) {
                    dns = dns3;
                }
                httpBuilder.dns(dns);
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                httpBuilder.eventListener(sharedCallback);
                // The cache sits in a subdirectory of the app cache dir. Kind 0 uses "okhttp" and
                // the other kind uses "api", so the two clients keep separate cache directories.
                httpBuilder.cache(new Cache(new File(application.getCacheDir(), "okhttp"), CACHE_SIZE));
                HttpInterceptor httpInterceptor = new HttpInterceptor(8);
                // OkHttp runs application interceptors once per call, around retries and
                // redirects. Network interceptors run for each network request and are skipped
                // when the response comes from the cache.
                httpBuilder.interceptors().add(httpInterceptor);
                HttpInterceptor httpInterceptor2 = new HttpInterceptor(3);
                httpBuilder.networkInterceptors().add(httpInterceptor2);
                return httpBuilder.build();
            default:
                OkHttpClient.Builder httpBuilder2 = new OkHttpClient.Builder();
                byte[] bytes2 = Util.EMPTY_BYTE_ARRAY;
                httpBuilder2.eventListener(sharedCallback);
                Dns dns4 = TextBindingAdapter.dns;
                if (dns4 != null) {
                    dns = dns4;
                }
                httpBuilder2.dns(dns);
                httpBuilder2.cache(new Cache(new File(application.getCacheDir(), "api"), CACHE_SIZE));
                RequestInterceptor requestInterceptor = new RequestInterceptor();
                // Application interceptors run in the order they are added. RequestInterceptor
                // runs first, then CdnCacheInterceptor, HttpInterceptor(1) and the retry
                // interceptor, so each later one sees the request as the earlier ones changed it.
                List<Interceptor> appInterceptors = httpBuilder2.interceptors();
                appInterceptors.add(requestInterceptor);
                appInterceptors.add(new CdnCacheInterceptor("api"));
                appInterceptors.add(new HttpInterceptor(1));
                appInterceptors.add(new com.http.ApiRetryInterceptor(new com.jalbelia.CacheHolder(19), new com.jalbelia.CacheHolder(19), new com.network.ContextFactory(application, 1), 0));
                // Both hooks run before build(), so any settings they put on the builder end up in
                // the client. Called after build(), those settings would be lost.
                HttpClientSetup.configure(httpBuilder2);
                TextBindingAdapter.applyTo(httpBuilder2, application);
                ErrorCounter errorCounter = new ErrorCounter(0);
                // These also run in insertion order: ErrorCounter is outermost and
                // HttpInterceptor(3) sits closest to the network.
                List<Interceptor> networkInterceptors = httpBuilder2.networkInterceptors();
                networkInterceptors.add(errorCounter);
                HttpInterceptor httpInterceptor3 = new HttpInterceptor(8);
                networkInterceptors.add(httpInterceptor3);
                HttpInterceptor httpInterceptor4 = new HttpInterceptor(0);
                networkInterceptors.add(httpInterceptor4);
                HttpInterceptor httpInterceptor5 = new HttpInterceptor(3);
                networkInterceptors.add(httpInterceptor5);
                return httpBuilder2.build();
        }
    }

    public HttpClientFactory(SharedCallback sharedCallback, Application application, int i) {
        this.kind = i;
        this.config = sharedCallback;
        this.app = application;
    }
}
