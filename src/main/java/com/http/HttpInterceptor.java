package com.http;

import com.account.AccountManager;
import com.account.ActivityCallbacks;
import com.account.AppContextHolder;
import com.gardelia.controls.ViewBindings;
import com.c.NativeUtil;
import com.chain.ExchangeCodec;
import com.connection.Call;
import com.connection.Connection;
import com.connection.Exchange;
import com.connection.RequestBodySink;
import com.connectivity.LazyKt;
import com.errors.ConnectionShutdownException;
import com.exceptions.ExceptionUtils;
import com.flow.FlowUtil;
import com.game.UserSession;
import com.game.UserStore;
import com.httpcore.CacheControl;
import com.httpcore.EventListener;
import com.httpcore.Headers;
import com.httpcore.HeadersBuilder;
import com.DRAVEVIO.HttpUrl;
import com.httpcore.MediaType;
import com.httpcore.MediaTypes;
import com.httpcore.RequestBody;
import com.DRAVEVIO.Response;
import com.httpcore.ResponseBuilder;
import com.httpcore.SourceResponseBody;
import com.DRAVEVIO.UrlBuilder;
import com.io.Buffer;
import com.io.BufferedSink;
import com.io.Sink;
import com.app.storage.AppUtils;
import kotlin.reflect.KProperty;
import com.streams.AdapterDataSetter;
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

/**
 * One interceptor type covering several chain steps, picked by mode. Modes 0 to 8 each rewrite or
 * inspect a request or response. Any other value performs the actual network exchange and never
 * calls proceed, so an instance with such a mode has to be last in the chain.
 */
public final class HttpInterceptor implements Interceptor {
    public final int mode;

    public HttpInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        switch (this.mode) {
            case 7: {
                // Mode 7 drops the request's Accept-Encoding, then replaces the response's caching
                // headers with one fixed Cache-Control value. Mode 3 does exactly the same.
                final Request request = chain.request;
                final LazyViewModel builder = request.newBuilder();
                ((HeadersBuilder) builder.headers).removeAll("Accept-Encoding");
                final Response response = chain.proceed(builder.build());
                final ResponseBuilder responseBuilder = response.newBuilder();
                ((HeadersBuilder) responseBuilder.headers).removeAll("Pragma");
                ((HeadersBuilder) responseBuilder.headers).removeAll("Cache-Control");
                ((HeadersBuilder) responseBuilder.headers).removeAll("etag");
                ((HeadersBuilder) responseBuilder.headers).removeAll("last-modified");
                final String cacheControl = CacheControl.RESPONSE_CACHE_POLICY.toString();
                ((HeadersBuilder) responseBuilder.headers).add("Cache-Control", cacheControl);
                return responseBuilder.build();
            }
            case 6: {
                final Request request = chain.request;
                // Mode 6 proceeds first and only then reads the request's imageIndex header, so
                // the header still reaches the server. A missing header, "0" or an unsuccessful
                // response returns the response unchanged.
                final Response response = chain.proceed(request);
                final String imageIndex = request.header("imageIndex");
                // Images with a non-zero index are scrambled and restored natively.
                if (response.isSuccessful() && imageIndex != null && !imageIndex.equals("0")) {
                    // A missing body, or a null result from the native call, both end in
                    // CryptException rather than passing the undecoded bytes on.
                    final ResponseBody body = response.body;
                    if (body != null) {
                        final MediaType contentType = body.contentType();
                        final InputStream stream = body.source().inputStream();
                        final byte[] decoded;
                        try {
                            // The whole body is read into memory before the native call. If the
                            // index does not parse (for example "abc" gives NumberFormatException)
                            // or the call throws, the stream is handed to closeWithSuppression
                            // with that error before it is rethrown.
                            decoded = NativeUtil.m12(Integer.parseInt(imageIndex), AdapterDataSetter.readBytes(stream));
                        }
                        catch (Throwable t) {
                            try {
                                throw t;
                            }
                            finally {
                                Toaster.closeWithSuppression(stream, t);
                            }
                        }
                        if (decoded != null) {
                            stream.close();
                            final Buffer buffer = new Buffer();
                            buffer.write(decoded);
                            // The new body keeps the original content type but reports the decoded
                            // length. For example, 48000 decoded bytes give a body length of 48000
                            // whatever the server sent.
                            final SourceResponseBody newBody = new SourceResponseBody(contentType, decoded.length, buffer, 0);
                            final ResponseBuilder builder = response.newBuilder();
                            builder.body = newBody;
                            return builder.build();
                        }
                        stream.close();
                    }
                    throw new CryptException();
                }
                return response;
            }
            case 5: {
                // Mode 5 stamps every request with client and device headers and rewrites the
                // query. Token and user id come from UserSession and UserStore, while mode 1 takes
                // them from AccountManager.
                final Request request = chain.request;
                final LazyViewModel builder = request.newBuilder();
                final Headers headers = (Headers) request.headers;
                // X-CDN: 1 on the outgoing request marks CDN traffic. Such requests get no apiVer
                // header, and a CDN GET only gets userChannel when its path contains config/units.
                final boolean cdn = kotlin.collections.CollectionsKt.contains(headers, new Pair2("X-CDN", "1"));
                final HttpUrl url = (HttpUrl) request.url;
                final String path = url.encodedPath();
                // An empty token or user id means the header is left out rather than sent empty.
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
                final UserStore instance = UserStore.instance;
                if (instance.getGameMe2().getId().length() > 0) {
                    builder.header("userId", instance.getGameMe2().getId());
                }
                final Object deviceInfo = AppContextHolder.deviceInfo.getValue();
                builder.header("deviceInfo", (String) deviceInfo);
                builder.header("channelId", "c300500");
                builder.header("opId", "vod");
                builder.header("x-d-video", "1");
                // The query is chosen by first match. X-DEVICE: 1 adds the full user and device
                // set for any method. Otherwise a GET gets os, appId, userLevel and userChannel
                // when withChannel holds, or just the first three. Other methods keep the URL as
                // is.
                final boolean withDevice = kotlin.collections.CollectionsKt.contains(headers, new Pair2("X-DEVICE", "1"));
                // The method is compared in lower case, so "GET" and "get" both count.
                final String method = ((String) request.method).toLowerCase(Locale.ROOT);
                final boolean isGet = method.equals("get");
                final boolean withChannel = isGet && (!cdn || StringsKt.contains(path, "config/units", false));
                final HttpUrl newUrl;
                if (withDevice) {
                    final UrlBuilder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userChannel", "c300500");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.gameMe.getLevel()));
                    urlBuilder.addQueryParameter("userId", instance.getGameMe2().getId());
                    urlBuilder.addQueryParameter("userCreatedAt", String.valueOf(UserSession.gameMe.getCreatedAt()));
                    urlBuilder.addQueryParameter("deviceId", AppContextHolder.getDeviceId());
                    urlBuilder.addQueryParameter("deviceCreatedAt", AppContextHolder.getDeviceCreatedAt());
                    newUrl = urlBuilder.build();
                }
                else if (withChannel) {
                    final UrlBuilder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userChannel", "c300500");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.gameMe.getLevel()));
                    newUrl = urlBuilder.build();
                }
                else if (isGet) {
                    final UrlBuilder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.gameMe.getLevel()));
                    newUrl = urlBuilder.build();
                }
                else {
                    newUrl = url.newBuilder().build();
                }
                builder.url = newUrl;
                final Response response = chain.proceed(builder.build());
                final String token = Response.header(response, "X-Token");
                // A returned X-Token is stored only when it differs from pendingToken, so repeats
                // of the same token do not write the store again.
                if (token != null && !Objects.equals(UserSession.pendingToken, token)) {
                    UserSession.pendingToken = token;
                    final KProperty property = UserStore.delegatedProperties[2];
                    UserStore.tokenDelegate.setValue(instance, property, token);
                }
                return response;
            }
            case 4: {
                final Request request = chain.request;
                // Modes 4 and 0 differ only in which native routine receives the body.
                final boolean cdn = kotlin.collections.CollectionsKt.contains((Headers) request.headers, new Pair2("X-CDN", "1"));
                final Response response = chain.proceed(request);
                // A failed CDN response is returned as is, while non-CDN failures still go through
                // decryption.
                if (cdn && !response.isSuccessful()) {
                    return response;
                }
                // The response header encrypted: 0 skips decryption. A missing header does not
                // skip it.
                if (kotlin.collections.CollectionsKt.contains(response.headers, new Pair2("encrypted", "0"))) {
                    return response;
                }
                final ResponseBody body = response.body;
                if (body == null) {
                    return response;
                }
                // body.bytes() reads the whole body into memory. A null result from the native
                // call returns the original response.
                final byte[] decrypted = NativeUtil.g11(body.bytes());
                if (decrypted == null) {
                    return response;
                }
                // Decrypted bytes are always labelled application/json, and Content-Type and
                // Content-Length are overwritten to match. For example, 1024 decrypted bytes give
                // Content-Length: 1024.
                final MediaType mediaType = MediaTypes.get("application/json");
                final Buffer buffer = new Buffer();
                buffer.write(decrypted);
                final SourceResponseBody newBody = new SourceResponseBody(mediaType, decrypted.length, buffer, 0);
                final ResponseBuilder builder = response.newBuilder();
                builder.header("Content-Type", String.valueOf(mediaType));
                builder.header("Content-Length", String.valueOf(decrypted.length));
                builder.body = newBody;
                return builder.build();
            }
            case 3: {
                final Request request = chain.request;
                final LazyViewModel builder = request.newBuilder();
                ((HeadersBuilder) builder.headers).removeAll("Accept-Encoding");
                final Response response = chain.proceed(builder.build());
                final ResponseBuilder responseBuilder = response.newBuilder();
                ((HeadersBuilder) responseBuilder.headers).removeAll("Pragma");
                ((HeadersBuilder) responseBuilder.headers).removeAll("Cache-Control");
                ((HeadersBuilder) responseBuilder.headers).removeAll("etag");
                ((HeadersBuilder) responseBuilder.headers).removeAll("last-modified");
                final String cacheControl = CacheControl.RESPONSE_CACHE_POLICY.toString();
                ((HeadersBuilder) responseBuilder.headers).add("Cache-Control", cacheControl);
                return responseBuilder.build();
            }
            case 2: {
                // Mode 2 checks connectivity before anything is sent. With no network it logs the
                // URL and throws NoNetworkException without calling proceed.
                final boolean connected = LazyKt.isNetworkAvailable(ActivityCallbacks.getContext());
                final Request request = chain.request;
                if (!connected) {
                    AppUtils.logError("ConnectivityException => " + (HttpUrl) request.url);
                    throw new NoNetworkException();
                }
                final LazyViewModel builder = request.newBuilder();
                builder.header("N-Download", "1");
                return chain.proceed(builder.build());
            }
            case 1: {
                // Mode 1 mirrors mode 5 with AccountManager as the source of token and user. It
                // also adds st: 2 and sends no opId.
                final Request request = chain.request;
                final LazyViewModel builder = request.newBuilder();
                final Headers headers = (Headers) request.headers;
                final boolean cdn = kotlin.collections.CollectionsKt.contains(headers, new Pair2("X-CDN", "1"));
                final HttpUrl url = (HttpUrl) request.url;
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
                final boolean withDevice = kotlin.collections.CollectionsKt.contains(headers, new Pair2("X-DEVICE", "1"));
                final String method = ((String) request.method).toLowerCase(Locale.ROOT);
                // GET requests to /thread/home.capi get no query parameters added, unless
                // X-DEVICE: 1 is set, since that is checked first.
                final boolean withLevel = method.equals("get") && !path.equals("/thread/home.capi");
                final boolean withChannel = withLevel && (!cdn || StringsKt.contains(path, "config/units", false));
                final HttpUrl newUrl;
                if (withDevice) {
                    final UrlBuilder urlBuilder = url.newBuilder();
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
                    final UrlBuilder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userChannel", "c300500");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(AccountManager.user.getLevel()));
                    newUrl = urlBuilder.build();
                }
                else if (withLevel) {
                    final UrlBuilder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter("os", "android");
                    urlBuilder.addQueryParameter("appId", "hkan");
                    urlBuilder.addQueryParameter("userLevel", String.valueOf(AccountManager.user.getLevel()));
                    newUrl = urlBuilder.build();
                }
                else {
                    newUrl = url.newBuilder().build();
                }
                builder.url = newUrl;
                final Response response = chain.proceed(builder.build());
                final String token = Response.header(response, "X-Token");
                // Unlike mode 5, every X-Token in a response is saved, even when unchanged.
                if (token != null) {
                    AccountManager.saveToken(token);
                }
                return response;
            }
            case 0: {
                final Request request = chain.request;
                final boolean cdn = kotlin.collections.CollectionsKt.contains((Headers) request.headers, new Pair2("X-CDN", "1"));
                final Response response = chain.proceed(request);
                if (cdn && !response.isSuccessful()) {
                    return response;
                }
                if (kotlin.collections.CollectionsKt.contains(response.headers, new Pair2("encrypted", "0"))) {
                    return response;
                }
                final ResponseBody body = response.body;
                if (body == null) {
                    return response;
                }
                final byte[] decrypted = NativeUtil.m11(body.bytes());
                if (decrypted == null) {
                    return response;
                }
                final MediaType mediaType = MediaTypes.get("application/json");
                final Buffer buffer = new Buffer();
                buffer.write(decrypted);
                final SourceResponseBody newBody = new SourceResponseBody(mediaType, decrypted.length, buffer, 0);
                final ResponseBuilder builder = response.newBuilder();
                builder.header("Content-Type", String.valueOf(mediaType));
                builder.header("Content-Length", String.valueOf(decrypted.length));
                builder.body = newBody;
                return builder.build();
            }
            case 8: {
                // Mode 8 passes the request through untouched.
                return chain.proceed(chain.request);
            }
            default: {
                // Last interceptor: writes the request to the connection and reads the response.
                final Exchange exchange = chain.exchange;
                final Call realCall = (Call) exchange.call;
                final ExchangeCodec codec = (ExchangeCodec) exchange.codec;
                final Connection connection = (Connection) exchange.connection;
                final EventListener eventListener = (EventListener) exchange.eventListener;
                final Request request = chain.request;
                final RequestBody requestBody = (RequestBody) request.body;
                // This is recorded before the headers are written and stamped on every response
                // builder, including the one read after an interim response.
                final long sentRequestMillis = System.currentTimeMillis();
                ResponseBuilder responseBuilder = null;
                IOException sendRequestException = null;
                try {
                    try {
                        codec.writeRequestHeaders(request);
                    }
                    catch (IOException e) {
                        eventListener.requestFailed(realCall, e);
                        exchange.trackFailure(e);
                        throw e;
                    }
                    // Methods that permit no body, or a request with a null body, finish the
                    // request side straight away.
                    if (!ViewBindings.permitsRequestBody((String) request.method) || requestBody == null) {
                        realCall.messageDone(exchange, true, false, null);
                    }
                    else {
                        // With Expect: 100-continue the headers are flushed and an early response
                        // is awaited. A null builder means carry on and send the body.
                        if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                            try {
                                codec.flushRequest();
                            }
                            catch (IOException e) {
                                eventListener.requestFailed(realCall, e);
                                exchange.trackFailure(e);
                                throw e;
                            }
                            responseBuilder = exchange.readResponseHeaders(true);
                        }
                        if (responseBuilder == null) {
                            final long contentLength = requestBody.contentLength();
                            final Sink sink = codec.createRequestBody(request, contentLength);
                            final BufferedSink bufferedSink = FlowUtil.buffer(new RequestBodySink(exchange, sink, contentLength));
                            requestBody.writeTo(bufferedSink);
                            bufferedSink.close();
                        }
                        else {
                            // The server answered before the body was sent, so the body is never
                            // written. On a non-HTTP/2 connection that leaves the connection unfit
                            // for another exchange, hence noNewExchanges.
                            realCall.messageDone(exchange, true, false, null);
                            if (connection.http2Connection == null) {
                                codec.connection().noNewExchanges();
                            }
                        }
                    }
                    try {
                        codec.finishRequest();
                    }
                    catch (IOException e) {
                        eventListener.requestFailed(realCall, e);
                        exchange.trackFailure(e);
                        throw e;
                    }
                }
                catch (IOException e) {
                    // A write failure is not always final. Unless the connection was shut down or
                    // the exchange recorded no failure, the error is held and the response is
                    // still read, since the server may already have answered.
                    if (e instanceof ConnectionShutdownException) {
                        throw e;
                    }
                    if (!exchange.hasFailure) {
                        throw e;
                    }
                    sendRequestException = e;
                }
                try {
                    if (responseBuilder == null) {
                        // This is reached either with no early response or after a held send
                        // failure.
                        responseBuilder = exchange.readResponseHeaders(false);
                    }
                    responseBuilder.request = request;
                    responseBuilder.handshake = connection.handshake;
                    responseBuilder.sentRequestAtMillis = sentRequestMillis;
                    responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    Response response = responseBuilder.build();
                    int code = response.code;
                    // Interim 1xx responses (except 101) are skipped in favour of the real one.
                    if (code == 100 || 102 <= code && code < 200) {
                        // Only one interim response is skipped, and the next headers read are
                        // taken as final. For example, 100 then 200 yields 200, while 101 is
                        // returned as is.
                        final ResponseBuilder realResponseBuilder = exchange.readResponseHeaders(false);
                        realResponseBuilder.request = request;
                        realResponseBuilder.handshake = connection.handshake;
                        realResponseBuilder.sentRequestAtMillis = sentRequestMillis;
                        realResponseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                        response = realResponseBuilder.build();
                        code = response.code;
                    }
                    final ResponseBuilder bodyBuilder = response.newBuilder();
                    bodyBuilder.body = exchange.openResponseBody(response);
                    final Response result = bodyBuilder.build();
                    // Connection: close on either the request or the response stops this
                    // connection from being reused.
                    if ("close".equalsIgnoreCase(result.request.header("Connection"))
                            || "close".equalsIgnoreCase(Response.header(result, "Connection"))) {
                        codec.connection().noNewExchanges();
                    }
                    // 204 and 205 responses pass when their length is unknown (-1) or 0. A 204
                    // with Content-Length 12 throws ProtocolException "HTTP 204 had non-zero
                    // Content-Length: 12".
                    if (code != 204 && code != 205) {
                        return result;
                    }
                    final ResponseBody body = result.body;
                    final long contentLength = body != null ? body.contentLength() : -1L;
                    if (contentLength <= 0L) {
                        return result;
                    }
                    final StringBuilder message = new StringBuilder("HTTP ").append(code)
                            .append(" had non-zero Content-Length: ");
                    final Long reportedLength = body != null ? body.contentLength() : null;
                    throw new ProtocolException(message.append(reportedLength).toString());
                }
                catch (IOException e) {
                    // If sending had already failed, that failure is thrown with the read error
                    // attached as suppressed, so the first cause stays primary.
                    if (sendRequestException != null) {
                        ExceptionUtils.addSuppressed(sendRequestException, e);
                        throw sendRequestException;
                    }
                    throw e;
                }
            }
        }
    }
}
