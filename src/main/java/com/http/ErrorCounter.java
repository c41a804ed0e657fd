package com.http;

import java.io.IOException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Counters of failed requests, and (mode 0) the network interceptor that counts the failures it
 * sees: CDN requests (X-CDN: 1) in cdnErrorCount, all others in count. CdnCacheInterceptor takes
 * one back for each offline miss; screens reset count when a request succeeds and raise it in their
 * error handlers.
 */
public final class ErrorCounter implements Interceptor {
    public static int count;
    public static int cdnErrorCount;
    public static int historyCount;
    public static int contentFailCount;
    public static int playFailCount;

    public final int mode;

    public ErrorCounter(int mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        boolean cdn = CollectionsKt.contains(request.headers(), new Pair("X-CDN", "1"));
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            countFailure(cdn);
            throw e;
        }
        if (!response.isSuccessful()) {
            countFailure(cdn);
        }
        return response;
    }

    private static void countFailure(boolean cdn) {
        if (cdn) {
            cdnErrorCount++;
        } else {
            count++;
        }
    }
}
