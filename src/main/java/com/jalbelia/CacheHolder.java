/*
 * Maps an integer id to one object-building recipe so a single Function0 class can back several
 * Kotlin lazy values; for example, DomainPinger2 passes 0 and UserStore passes 4. invoke()
 * switches on factoryId and returns that case's object: an OkHttp client, a Json instance, a
 * Retrofit instance, an MMKV store, an app string, or Unit for cases that only run side effects.
 * Any id without its own case falls to the default branch and gets the "domains" MMKV store, so
 * ids 5–9, 11, 15 and 20 land there too.
 */
package com.jalbelia;

import android.app.Application;

import com.c.data.Me;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.solrenix.film.sb.data.BaseMe;
import com.solrenix.film.user.ui.AccelerateActivity;
import com.solrenix.film.user.ui.AppCenterActivity;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.ui.review.CommentItemView;
import com.solrenix.film.video.ui.review.CommentReplySubView;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import okhttp3.OkHttpClient;

public final class CacheHolder implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the switch branch in invoke(); it is final, so an instance always builds the same
     * kind of object.
     */
    public final int factoryId;

    public CacheHolder(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        // Starts as the system resolver and is replaced only if DohRegistry.defaultDnsResolver is
        // set at the moment invoke() runs; a resolver assigned later does not reach a client that
        // was already built.
        okhttp3.Dns dns = okhttp3.Dns.SYSTEM;
        Object responseBody = null;
        Unit unit = Unit.INSTANCE;
        switch (this.factoryId) {
            case 0:
                // Cases 0 and 1 build identical clients with no proxy, 10-second connect, read and
                // write timeouts, and no connection retry.
                OkHttpClient.Builder ms = new OkHttpClient.Builder();
                Application appContext = com.app.AppGlobals.application;
                ms.proxy(Proxy.NO_PROXY);
                okhttp3.Dns customDns = DohRegistry.defaultDnsResolver;
                if (customDns != null) {
                    dns = customDns;
                }
                ms.dns(dns);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                ms.connectTimeout(10, TimeUnit.SECONDS);
                ms.readTimeout(10, TimeUnit.SECONDS);
                ms.writeTimeout(10, TimeUnit.SECONDS);
                // With retry off, a failed connection surfaces at once as an exception, which
                // DomainPinger2 turns into -1000.
                ms.retryOnConnectionFailure(false);
                // The optional DnsHolder hook runs after every setting above, so it can override
                // any of them before the client is built.
                if (DnsHolder.instance != null && DnsHolder.instance.getHttpBuilder() != null) DnsHolder.instance.getHttpBuilder().invoke(ms);
                return new OkHttpClient(ms);
            case 1:
                OkHttpClient.Builder ms2 = new OkHttpClient.Builder();
                Application appContext2 = com.app.AppGlobals.application;
                ms2.proxy(Proxy.NO_PROXY);
                okhttp3.Dns customDns2 = DohRegistry.defaultDnsResolver;
                if (customDns2 != null) {
                    dns = customDns2;
                }
                ms2.dns(dns);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                ms2.connectTimeout(10, TimeUnit.SECONDS);
                ms2.readTimeout(10, TimeUnit.SECONDS);
                ms2.writeTimeout(10, TimeUnit.SECONDS);
                ms2.retryOnConnectionFailure(false);
                if (DnsHolder.instance != null && DnsHolder.instance.getHttpBuilder() != null) DnsHolder.instance.getHttpBuilder().invoke(ms2);
                return new OkHttpClient(ms2);
            case 2:
                // The Json instance starts from Json.Default and is adjusted by the builder
                // callback ConfigCallbacks(1).
                return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1) new ConfigCallbacks(1));
            case 3:
                return com.app.AppGlobals.storage;
            case 4:
                return com.app.AppGlobals.storage;
            case 10:
                com.evtanix.GameAuthApi authorizationServiceWrapper = com.service.ServiceLocator.create(com.evtanix.GameAuthApi.class);
                // AccountManager.currentUser must be non-null here, or getId() throws before any
                // request is made.
                retrofit2.Call<XuSimpleResult<BaseMe>> profileCall = authorizationServiceWrapper.getAuthToken(com.account.AccountManager.currentUser.getId());
                ConfigCallbacks configCallbacks = new ConfigCallbacks(6);
                // The call is launched in GlobalScope: ConfigCallbacks(6) handles success and
                // ConfigCallbacks(7) is set as the error handler. invoke() returns Unit without
                // waiting for the response.
                com.evtadex.RequestsKt.request(profileCall, kotlinx.coroutines.GlobalScope.INSTANCE, (kotlin.jvm.functions.Function1) configCallbacks).onError = (kotlin.jvm.functions.Function1) new ConfigCallbacks(7);
                return unit;
            case 12:
                retrofit2.Retrofit.Builder clientBuilder = new retrofit2.Retrofit.Builder();
                com.service.ServiceLocator container = com.service.ServiceLocator.INSTANCE;
                // Both lookups below must succeed before build(); a missing "gameHttp" client or
                // Moshi instance throws NullPointerException with the shown message.
                OkHttpClient gameClient = (OkHttpClient) container.getService(OkHttpClient.class, "gameHttp");
                Objects.requireNonNull(gameClient, "client == null");
                clientBuilder.client(gameClient);
                clientBuilder.baseUrl("https://api.line/");
                com.squareup.moshi.Moshi jsonMapper = (com.squareup.moshi.Moshi) container.getService(com.squareup.moshi.Moshi.class, com.squareup.moshi.Moshi.class.getName());
                if (jsonMapper == null) {
                    throw new NullPointerException("moshi == null");
                }
                // Lenient mode lets the converter accept JSON that strict parsing would reject.
                retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(jsonMapper).asLenient();
                clientBuilder.addConverterFactory(converterFactory);
                return clientBuilder.build();
            case 13:
                // Delegates to the factory registered in ServiceLocator; when none is registered,
                // the Kotlin helper throws UninitializedPropertyAccessException, so the throw null
                // after it is never reached.
                kotlin.jvm.functions.Function0 defaultFactory = com.service.ServiceLocator.INSTANCE.getFactory();
                if (defaultFactory == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("defaultRetrofitFactory");
                    throw null;
                }
                return (retrofit2.Retrofit) defaultFactory.invoke();
            case 14:
                MMKV defaultMMKV = MMKV.defaultMMKV();
                return defaultMMKV;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                // Leaves the switch and reaches the final return, giving the same Unit as cases
                // 16–18.
                break;
            case 21:
                return com.app.AppGlobals.storage;
            case 22:
                int accelerateStatus = AccelerateActivity.DEFAULT_STATUS;
                return unit;
            case 23:
                int accelerateStatus2 = AccelerateActivity.DEFAULT_STATUS;
                return new com.lanlarix.AppSectionAdapter();
            case 24:
                int appCenterStatus = AppCenterActivity.DEFAULT_STATUS;
                return new com.lanlarix.AppSectionAdapter();
            case 25:
                return com.app.AppGlobals.requireApplication().getPackageName();
            case 26:
                return com.screen.ScreenExtKt.appVersionName(com.app.AppGlobals.requireApplication());
            case 27:
                // Builds a user-agent string of the form package/versionName/0.1.2 followed by the
                // JVM http.agent property; if that property is absent, string concatenation
                // appends "null".
                return com.app.AppGlobals.requireApplication().getPackageName() + "/" + com.screen.ScreenExtKt.appVersionName(com.app.AppGlobals.requireApplication()) + "/0.1.2 "
                        + System.getProperty("http.agent");
            case 28:
                com.app.storage.AppUtils.logError("dbClean init");
                return unit;
            default:
                // Every unlisted id, including negative ones and ids above 28, returns the MMKV
                // instance with ID "domains".
                MMKV domainsMmkv = MMKV.mmkvWithID("domains");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(domainsMmkv, "mmkvWithID(...)");
                return domainsMmkv;
        }
        return unit;
    }
}
