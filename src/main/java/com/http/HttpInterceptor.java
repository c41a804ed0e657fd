/*
 * Rewrites OkHttp traffic in one of several ways, chosen by the mode passed at construction. Modes
 * 1 and 5 add app, device and user headers and query parameters to outgoing requests, then store
 * any X-Token the server returns. Modes 0 and 4 turn encrypted response bodies into JSON through
 * NativeUtil, and mode 6 rebuilds image bodies flagged by an imageIndex request header. Modes 3
 * and 7 strip cache validators, mode 2 refuses to send without a network and mode 8 passes calls
 * through. Any other mode performs the network exchange itself, so that instance must sit last in
 * the chain.
 */
package com.http;

import com.account.AccountManager;
import com.account.ActivityCallbacks;
import com.account.AppContextHolder;
import com.c.NativeUtil;
import com.collections.ListUtils;
import com.flow.FlowUtil;
import com.ext.NetworkKt;
import com.game.UserSession;
import com.game.UserStore;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Response;
import okio.Buffer;
import com.app.storage.AppUtils;
import kotlin.reflect.KProperty;
import com.misalio.ConnectionConfig;
import com.jaldavel.Toaster;
import com.util.Pair2;
import com.brinolia.LazyViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.Locale;
import java.util.Objects;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.http.CallServerInterceptor;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public final class HttpInterceptor implements Interceptor {
    /**
     * Selects the branch in intercept: values 0 to 8 each have their own behaviour, and any other
     * value falls to the default exchange.
     */
    public final int mode;

    // The one caching policy stamped on every response (its value is lost in the code).
    private static final CacheControl RESPONSE_CACHE_POLICY = new CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build();

    public HttpInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        switch (this.mode) {
            case 7: {
                final Request request = chain.request();
                final Request.Builder builder = request.newBuilder();
                // The request goes out without Accept-Encoding, so it asks for no particular
                // content encoding; cases 3 and 7 are identical.
                builder.removeHeader("Accept-Encoding");
                final Response response = chain.proceed(builder.build());
                final Response.Builder responseBuilder = response.newBuilder();
                responseBuilder.removeHeader("Pragma");
                responseBuilder.removeHeader("Cache-Control");
                responseBuilder.removeHeader("etag");
                responseBuilder.removeHeader("last-modified");
                final String cacheControl = RESPONSE_CACHE_POLICY.toString();
                responseBuilder.addHeader("Cache-Control", cacheControl);
                return responseBuilder.build();
            }
            case 6: {
                final Request request = chain.request();
                final Response response = chain.proceed(request);
                // This header is read from the request, not the response. A missing header, the
                // value "0" or an unsuccessful status returns the response untouched.
                final String imageIndex = request.header("imageIndex");
                // Images with a non-zero index are scrambled and restored natively.
                if (response.isSuccessful() && imageIndex != null && !imageIndex.equals("0")) {
                    final ResponseBody body = response.body();
                    if (body != null) {
                        final MediaType contentType = body.contentType();
                        final InputStream stream = body.source().inputStream();
                        final byte[] decoded;
                        try {
                            // The parsed index and the whole body go to NativeUtil.m12, and a null
                            // result is treated as failure below; a non-numeric index makes
                            // parseInt throw here.
                            decoded = NativeUtil.m12(Integer.parseInt(imageIndex), ByteStreamsKt.readBytes(stream));
                        }
                        catch (Throwable t) {
                            // On any error while reading or decoding, closeFinally closes the
                            // stream while keeping the original throwable primary, and that
                            // throwable is then rethrown.
                            try {
                                throw t;
                            }
                            finally {
                                CloseableKt.closeFinally(stream, t);
                            }
                        }
                        if (decoded != null) {
                            stream.close();
                            final Buffer buffer = new Buffer();
                            buffer.write(decoded);
                            // The new body keeps the original content type and takes the decoded
                            // length, so 2048 decoded bytes give a body of length 2048.
                            final ResponseBody newBody = ResponseBody.Companion.create(buffer, contentType, decoded.length);
                            final Response.Builder builder = response.newBuilder();
                            builder.body(newBody);
                            return builder.build();
                        }
                        stream.close();
                    }
                    // Reached when the body is null or decoding returned null, so a flagged image
                    // never reaches the caller in its raw form.
                    throw new CryptException();
                }
                return response;
            }
            case 5: {
                final Request request = chain.request();
                final Request.Builder builder = request.newBuilder();
                final Headers headers = request.headers();
                // Headers are compared as exact name and value pairs, so only X-CDN: 1 marks a CDN
                // request. The marker itself is still sent with the request.
                final boolean cdn = kotlin.collections.CollectionsKt.contains(headers, new Pair("X-CDN", "1"));
                final HttpUrl url = request.url();
                final String path = url.encodedPath();
                // header() replaces any header of the same name the caller set, so these values
                // override the caller's; the token is added only when it is non-empty.
                if (UserSession.getToken().length() > 0) {
                    builder.header("X-Token", UserSession.getToken());
                }
                if (!cdn) {
                    builder.header("apiVer", "v2");
                }
                builder.header("User-Agent", (String) ActivityCallbacks.userAgent.getValue());
                builder.header("appId", "hkan");
                builder.header("os", "android");
                builder.header("appVersion", (String) ActivityCallbacks.appVersion.getValue());
                final Object packageName = ActivityCallbacks.packageName.getValue();
                builder.header("package", (String) packageName);
                builder.header("deviceId", AppContextHolder.getDeviceId());
                builder.header("deviceCreatedAt", AppContextHolder.getDeviceCreatedAt());
                final UserStore instance = UserStore.INSTANCE;
                // userId comes from UserStore here, while the level and creation time in the query
                // come from UserSession.gameMe.
                if (instance.getGameMe().getId().length() > 0) {
                    builder.header("userId", instance.getGameMe().getId());
                }
                final Object deviceInfo = AppContextHolder.deviceInfo.getValue();
                builder.header("deviceInfo", (String) deviceInfo);
                builder.header("channelId", "c300500");
                builder.header("opId", "vod");
                builder.header("x-d-video", "1");
                // X-DEVICE: 1 takes priority over the method, so even a POST then gets the full
                // user and device query.
                final boolean withDevice = kotlin.collections.CollectionsKt.contains(headers, new Pair("X-DEVICE", "1"));
                final String method = (request.method()).toLowerCase(Locale.ROOT);
                final boolean isGet = method.equals("get");
                // For example, a CDN GET to a path without config/units gets only os, appId and
                // userLevel, while a GET to a path containing config/units also gets userChannel.
                // A non-CDN GET always gets userChannel.
                final boolean withChannel = isGet && (!cdn || StringsKt.contains(path, "config/units", false));
                final HttpUrl newUrl;
                if (withDevice) {
                    final HttpUrl.Builder urlBuilder = url.newBuilder();
                    // addQueryParameter appends, so a parameter already present in the URL appears
                    // twice.
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userChannel", "c300500");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.gameMe.getLevel()));
                    urlBuilder.addQueryParameter("userId", instance.getGameMe().getId());
                    urlBuilder.addQueryParameter("userCreatedAt", String.valueOf(UserSession.gameMe.getCreatedAt()));
                    urlBuilder.addQueryParameter("deviceId", AppContextHolder.getDeviceId());
                    urlBuilder.addQueryParameter("deviceCreatedAt", AppContextHolder.getDeviceCreatedAt());
                    newUrl = urlBuilder.build();
                }
                else if (withChannel) {
                    final HttpUrl.Builder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userChannel", "c300500");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.gameMe.getLevel()));
                    newUrl = urlBuilder.build();
                }
                else if (isGet) {
                    final HttpUrl.Builder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.gameMe.getLevel()));
                    newUrl = urlBuilder.build();
                }
                else {
                    // A non-GET request without X-DEVICE keeps its URL unchanged.
                    newUrl = url.newBuilder().build();
                }
                builder.url(newUrl);
                final Response response = chain.proceed(builder.build());
                final String token = response.header("X-Token");
                // The store is written only when the token differs from UserSession.pendingToken.
                // Setting pendingToken first stops later responses carrying the same token from
                // writing it again.
                if (token != null && !Objects.equals(UserSession.pendingToken, token)) {
                    UserSession.pendingToken = token;
                    // The update goes through the token delegate, with the property at index 2 of
                    // UserStore.properties.
                    final KProperty property = UserStore.properties[2];
                    UserStore.tokenDelegate.setValue(instance, property, token);
                }
                return response;
            }
            case 4: {
                final Request request = chain.request();
                final boolean cdn = kotlin.collections.CollectionsKt.contains(request.headers(), new Pair("X-CDN", "1"));
                final Response response = chain.proceed(request);
                // A failed CDN response passes through undecrypted, while a failed non-CDN
                // response still goes through decryption.
                if (cdn && !response.isSuccessful()) {
                    return response;
                }
                // A response header encrypted: 0 marks a plain body that is returned as is.
                if (kotlin.collections.CollectionsKt.contains(response.headers(), new Pair("encrypted", "0"))) {
                    return response;
                }
                final ResponseBody body = response.body();
                if (body == null) {
                    return response;
                }
                // peek() copies the bytes without consuming the source, because body.bytes() below
                // consumes and closes it. raw is what rebuilds the original body if decryption
                // yields null.
                final byte[] raw = body.source().peek().readByteArray();
                // Cases 0 and 4 differ only in this call: g11 here, m11 in case 0.
                final byte[] decrypted = NativeUtil.g11(body.bytes());
                if (decrypted == null) {
                    // The fallback restores the original bytes and content type, and the response
                    // headers stay as received.
                    return response.newBuilder().body(ResponseBody.Companion.create(raw, body.contentType())).build();
                }
                // The decrypted body is labelled JSON whatever the server sent, and Content-Length
                // is reset to its size, so 512 bytes give Content-Length: 512.
                final MediaType mediaType = MediaType.get("application/json");
                final Buffer buffer = new Buffer();
                buffer.write(decrypted);
                final ResponseBody newBody = ResponseBody.Companion.create(buffer, mediaType, decrypted.length);
                final Response.Builder builder = response.newBuilder();
                builder.header("Content-Type", String.valueOf(mediaType));
                builder.header("Content-Length", String.valueOf(decrypted.length));
                builder.body(newBody);
                return builder.build();
            }
            // Same behaviour as case 7.
            case 3: {
                final Request request = chain.request();
                final Request.Builder builder = request.newBuilder();
                builder.removeHeader("Accept-Encoding");
                final Response response = chain.proceed(builder.build());
                final Response.Builder responseBuilder = response.newBuilder();
                responseBuilder.removeHeader("Pragma");
                responseBuilder.removeHeader("Cache-Control");
                responseBuilder.removeHeader("etag");
                responseBuilder.removeHeader("last-modified");
                final String cacheControl = RESPONSE_CACHE_POLICY.toString();
                responseBuilder.addHeader("Cache-Control", cacheControl);
                return responseBuilder.build();
            }
            case 2: {
                // Connectivity is checked before anything is sent. An offline call is logged with
                // its URL and fails with NoNetworkException without reaching the chain.
                final boolean connected = NetworkKt.isNetworkAvailable(ActivityCallbacks.getContext());
                final Request request = chain.request();
                if (!connected) {
                    AppUtils.logError("ConnectivityException => " + request.url());
                    throw new NoNetworkException();
                }
                final Request.Builder builder = request.newBuilder();
                // Every request sent through this mode is tagged N-Download: 1.
                builder.header("N-Download", "1");
                return chain.proceed(builder.build());
            }
            case 1: {
                // Works like case 5, with three differences: token, user id, level and creation
                // time come from AccountManager, st: 2 is sent instead of opId, and every returned
                // token is saved.
                final Request request = chain.request();
                final Request.Builder builder = request.newBuilder();
                final Headers headers = request.headers();
                final boolean cdn = kotlin.collections.CollectionsKt.contains(headers, new Pair("X-CDN", "1"));
                final HttpUrl url = request.url();
                final String path = url.encodedPath();
                if (AccountManager.getToken().length() > 0) {
                    builder.header("X-Token", AccountManager.getToken());
                }
                if (!cdn) {
                    builder.header("apiVer", "v2");
                }
                builder.header("User-Agent", (String) ActivityCallbacks.userAgent.getValue());
                builder.header("appId", "hkan");
                builder.header("os", "android");
                builder.header("appVersion", (String) ActivityCallbacks.appVersion.getValue());
                final Object packageName = ActivityCallbacks.packageName.getValue();
                builder.header("package", (String) packageName);
                builder.header("deviceId", AppContextHolder.getDeviceId());
                builder.header("deviceCreatedAt", AppContextHolder.getDeviceCreatedAt());
                if (AccountManager.getUserId().length() > 0) {
                    builder.header("userId", AccountManager.getUserId());
                }
                final Object deviceInfo = AppContextHolder.deviceInfo.getValue();
                builder.header("deviceInfo", (String) deviceInfo);
                builder.header("channelId", "c300500");
                builder.header("x-d-video", "1");
                builder.header("st", "2");
                final boolean withDevice = kotlin.collections.CollectionsKt.contains(headers, new Pair("X-DEVICE", "1"));
                final String method = (request.method()).toLowerCase(Locale.ROOT);
                // withLevel excludes the exact encoded path /thread/home.capi, so a GET there
                // without X-DEVICE keeps its URL unchanged.
                final boolean withLevel = method.equals("get") && !path.equals("/thread/home.capi");
                final boolean withChannel = withLevel && (!cdn || StringsKt.contains(path, "config/units", false));
                final HttpUrl newUrl;
                if (withDevice) {
                    final HttpUrl.Builder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userChannel", "c300500");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(AccountManager.user.getLevel()));
                    urlBuilder.addQueryParameter("userId", AccountManager.getUserId());
                    urlBuilder.addQueryParameter("userCreatedAt", String.valueOf(AccountManager.user.getCreatedAt()));
                    urlBuilder.addQueryParameter("deviceId", AppContextHolder.getDeviceId());
                    urlBuilder.addQueryParameter("deviceCreatedAt", AppContextHolder.getDeviceCreatedAt());
                    newUrl = urlBuilder.build();
                }
                else if (withChannel) {
                    final HttpUrl.Builder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userChannel", "c300500");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(AccountManager.user.getLevel()));
                    newUrl = urlBuilder.build();
                }
                else if (withLevel) {
                    final HttpUrl.Builder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(AccountManager.user.getLevel()));
                    newUrl = urlBuilder.build();
                }
                else {
                    newUrl = url.newBuilder().build();
                }
                builder.url(newUrl);
                final Response response = chain.proceed(builder.build());
                final String token = response.header("X-Token");
                // Unlike case 5, nothing is compared with the current token: any X-Token header,
                // even an unchanged one, is passed to AccountManager.saveToken.
                if (token != null) {
                    AccountManager.saveToken(token);
                }
                return response;
            }
            case 0: {
                final Request request = chain.request();
                final boolean cdn = kotlin.collections.CollectionsKt.contains(request.headers(), new Pair("X-CDN", "1"));
                final Response response = chain.proceed(request);
                if (cdn && !response.isSuccessful()) {
                    return response;
                }
                if (kotlin.collections.CollectionsKt.contains(response.headers(), new Pair("encrypted", "0"))) {
                    return response;
                }
                final ResponseBody body = response.body();
                if (body == null) {
                    return response;
                }
                final byte[] raw = body.source().peek().readByteArray();
                // Same flow as case 4, but decrypting with m11.
                final byte[] decrypted = NativeUtil.m11(body.bytes());
                if (decrypted == null) {
                    return response.newBuilder().body(ResponseBody.Companion.create(raw, body.contentType())).build();
                }
                final MediaType mediaType = MediaType.get("application/json");
                final Buffer buffer = new Buffer();
                buffer.write(decrypted);
                final ResponseBody newBody = ResponseBody.Companion.create(buffer, mediaType, decrypted.length);
                final Response.Builder builder = response.newBuilder();
                builder.header("Content-Type", String.valueOf(mediaType));
                builder.header("Content-Length", String.valueOf(decrypted.length));
                builder.body(newBody);
                return builder.build();
            }
            case 8: {
                // Mode 8 forwards the request and returns the response unchanged.
                return chain.proceed(chain.request());
            }
            default: {
                // Last interceptor: writes the request to the connection and reads the response.
                // OkHttp's own CallServerInterceptor does the exchange.
                return new CallServerInterceptor(false).intercept(chain);
            }
        }
    }
}
