/*
 * Supplies, by caseId, either a routing call or a configured component built from the Application.
 * Cases 0 and 1 pass the "login" URI to RouteRegistry.openExternalUri2 and return Unit, case 2
 * builds a Coil memory cache, case 3 a Coil disk cache under the app cache directory, and any
 * other id an OkHttp client with custom DNS, an HTTP cache and interceptors.
 */
package com.network;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import com.quanerel.RouteRegistry;
import kotlin.jvm.functions.Function0;
import com.text.TextBindingAdapter;
import okhttp3.Cache;
import okhttp3.Dns;
import com.http.HttpInterceptor;
import okio.Path;
import com.dialog.util.UriSession;
import kotlin.Unit;

import java.io.File;
import java.util.List;
import okhttp3.Interceptor;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public final class ContextFactory implements Function0 {
   /** Bytes the client may keep in its disk cache (the size argument is lost in the code). */
   private static final long CACHE_SIZE = 50L * 1024 * 1024;

   public final int caseId;
   public final Application application;

   public ContextFactory(Application application, int caseId) {
      this.caseId = caseId;
      this.application = application;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.caseId) {
         case 0: {
            Bundle bundle = new Bundle();
            Uri parse = Uri.parse("login");
            RouteRegistry.openExternalUri2(application, parse, bundle, null, new UriSession());
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            Bundle bundle2 = new Bundle();
            Uri parse2 = Uri.parse("login");
            RouteRegistry.openExternalUri2(application, parse2, bundle2, null, new UriSession());
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            MemoryCache.Builder memoryCache = new MemoryCache.Builder(application);
            // The memory cache may use up to a quarter of the memory Coil computes as available to
            // the app.
            memoryCache.maxSizePercent(0.25);
            result = memoryCache.build();
            break;
         }
         case 3: {
            DiskCache.Builder diskCache = new DiskCache.Builder();
            File cacheDir = application.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
            // Disk entries go in a cover_cache subdirectory of the app's cache directory.
            File coverDir = kotlin.io.FilesKt.resolve(cacheDir, "cover_cache");
            String separator = Path.DIRECTORY_SEPARATOR;
            diskCache.directory(coverDir);
            diskCache.maxSizePercent(0.0);
            // The fixed cap is 100 MiB, that is 104,857,600 bytes.
            diskCache.maxSizeBytes(100 * 1024 * 1024L);
            result = diskCache.build();
            break;
         }
         default: {
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            // A DNS set on TextBindingAdapter takes precedence; when none is set the system
            // resolver is used.
            Dns dns = TextBindingAdapter.dns;
            if (dns == null) {
               dns = Dns.SYSTEM;
            }
            httpBuilder.dns(dns);
            // Responses are cached in a reader directory under the app's files directory, up to
            // CACHE_SIZE, 52,428,800 bytes.
            httpBuilder.cache(new Cache(new File(application.getFilesDir(), "reader"), CACHE_SIZE));
            List<Interceptor> interceptors = httpBuilder.interceptors();
            // Application interceptors run in the order added, so 2 runs before 8, and both before
            // any later additions.
            interceptors.add(new HttpInterceptor(2));
            interceptors.add(new HttpInterceptor(8));
            TextBindingAdapter.applyTo(httpBuilder, application);
            // A network interceptor sees only requests that reach the network, not responses
            // served from the cache.
            httpBuilder.networkInterceptors().add(new HttpInterceptor(3));
            result = httpBuilder.build();
         }
      }
      return result;
   }
}
