package com.network;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.cache.MemoryCacheBuilder;
import com.common.AppExtensions;
import com.files.FileUtils;
import kotlin.jvm.functions.Function0;
import com.dorririx.AppHelper;
import com.DRAVEVIO.Dns;
import com.DRAVEVIO.HttpBuilder;
import com.DRAVEVIO.HttpCache;
import com.http.HttpInterceptor;
import com.io.PathConverter;
import com.paths.PathNames;
import com.storage.DiskCacheBuilder;
import com.ui.StringFormatter;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * One factory for several lazily built objects. caseId 0 and 1 both open the "login" deep link, 2
 * builds a memory cache, 3 a disk cache, and any other id builds the HTTP client.
 */
public final class ContextFactory implements Function0 {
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
            AppExtensions.handleDeepLink(application, parse, bundle, null, StringFormatter.createUriSession(parse, "parse(...)"));
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            Bundle bundle2 = new Bundle();
            Uri parse2 = Uri.parse("login");
            AppExtensions.handleDeepLink(application, parse2, bundle2, null, StringFormatter.createUriSession(parse2, "parse(...)"));
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            MemoryCacheBuilder memoryCache = new MemoryCacheBuilder(application);
            // The memory cache is sized as a 0.25 fraction of whatever base the builder uses.
            memoryCache.maxSizePercent = 0.25;
            result = memoryCache.build();
            break;
         }
         case 3: {
            DiskCacheBuilder diskCache = new DiskCacheBuilder();
            File cacheDir = application.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
            File coverDir = FileUtils.resolve(cacheDir, "cover_cache");
            String separator = PathNames.SEPARATOR;
            diskCache.directory = PathConverter.fromFile(coverDir);
            // Size is set as a fixed byte cap, not a fraction: 100 * 1024 * 1024 = 104,857,600
            // bytes.
            diskCache.maxSizePercent = 0.0;
            diskCache.maxSizeBytes = 100 * 1024 * 1024L;
            result = diskCache.build();
            break;
         }
         default: {
            HttpBuilder httpBuilder = new HttpBuilder();
            Dns dns = AppHelper.customDns;
            // Falls back to the default resolver when no custom DNS has been set.
            if (dns == null) {
               dns = Dns.DEFAULT;
            }
            httpBuilder.dns(dns);
            httpBuilder.cache = new HttpCache(new File(application.getFilesDir(), "reader"));
            ArrayList interceptors = httpBuilder.interceptors;
            // These two are added before configureClient, which gets the same builder and may add
            // more.
            interceptors.add(new HttpInterceptor(2));
            interceptors.add(new HttpInterceptor(8));
            AppHelper.configureClient(httpBuilder, application);
            // Added after configureClient, as a network interceptor rather than an application
            // one.
            httpBuilder.networkInterceptors.add(new HttpInterceptor(3));
            result = new OkHttpClient(httpBuilder);
         }
      }
      return result;
   }
}
