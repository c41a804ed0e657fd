package com.app;

import android.app.Application;

import com.adapter.CallbackAdapter;
import com.api.ApiInterceptor;
import com.text.TextBindingAdapter;
import com.download.ApkDownloader;
import kotlin.jvm.functions.Function0;
import com.http.CdnCacheInterceptor;
import com.http.ErrorCounter;
import com.http.HttpInterceptor;
import com.keys.ByteTable;
import com.request.RequestInterceptor;
import com.shared.SharedCallback;

import java.io.File;
import java.util.ArrayList;
import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

/**
 * Builds an HTTP client by kind: 0 for the cache directory named "okhttp", and any other kind for
 * the API client with cache "api".
 */
public final class HttpClientFactory implements Function0 {

    public final Application app;

    // Selects which client configuration invoke() builds.
    public final int kind;

    public final SharedCallback config;

    @Override
    public final Object invoke() {
        // The system DNS is the fallback whenever no custom resolver has been set on
        // TextBindingAdapter.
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
                byte[] bytes = ByteTable.BYTES;
                httpBuilder.callbackFactory = new CallbackAdapter(sharedCallback, 21);
                // Each kind gets its own cache subdirectory, so the two clients never share cached
                // responses.
                httpBuilder.cache = new Cache(new File(application.getCacheDir(), "okhttp"));
                HttpInterceptor httpInterceptor = new HttpInterceptor(8);
                // App interceptors run once per call. Network interceptors run for each network
                // request, including redirects, in the order they were added.
                httpBuilder.interceptors.add(httpInterceptor);
                HttpInterceptor httpInterceptor2 = new HttpInterceptor(3);
                httpBuilder.networkInterceptors.add(httpInterceptor2);
                return new OkHttpClient(httpBuilder);
            default:
                OkHttpClient.Builder httpBuilder2 = new OkHttpClient.Builder();
                byte[] bytes2 = ByteTable.BYTES;
                httpBuilder2.callbackFactory = new CallbackAdapter(sharedCallback, 21);
                Dns dns4 = TextBindingAdapter.dns;
                if (dns4 != null) {
                    dns = dns4;
                }
                httpBuilder2.dns(dns);
                httpBuilder2.cache = new Cache(new File(application.getCacheDir(), "api"));
                // Order matters here: the request interceptor runs before the CDN cache
                // interceptor, and both run before the API interceptor.
                RequestInterceptor requestInterceptor = new RequestInterceptor();
                ArrayList appInterceptors = httpBuilder2.interceptors;
                appInterceptors.add(requestInterceptor);
                appInterceptors.add(new CdnCacheInterceptor("api"));
                appInterceptors.add(new ApiInterceptor(1));
                // The downloader and the binding adapter may change the builder further, so they
                // run after the app interceptors are set.
                ApkDownloader.configure(httpBuilder2);
                TextBindingAdapter.applyTo(httpBuilder2, application);
                // The error counter is the first network interceptor, so it sees every response
                // before the HttpInterceptor instances behind it.
                ErrorCounter errorCounter = new ErrorCounter(0);
                ArrayList networkInterceptors = httpBuilder2.networkInterceptors;
                networkInterceptors.add(errorCounter);
                HttpInterceptor httpInterceptor3 = new HttpInterceptor(8);
                networkInterceptors.add(httpInterceptor3);
                HttpInterceptor httpInterceptor4 = new HttpInterceptor(0);
                networkInterceptors.add(httpInterceptor4);
                HttpInterceptor httpInterceptor5 = new HttpInterceptor(3);
                networkInterceptors.add(httpInterceptor5);
                return new OkHttpClient(httpBuilder2);
        }
    }

    public HttpClientFactory(SharedCallback sharedCallback, Application application, int i) {
        this.kind = i;
        this.config = sharedCallback;
        this.app = application;
    }
}
