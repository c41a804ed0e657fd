/*
 * Intercepts OkHttp calls and, when a response fails, reads a peeked copy of its body as JSON and
 * acts on its numeric "code". Code 40401 runs a re-authentication callback and resends the request
 * once, and code 40403 runs a second callback once. The per-call flags mayReAuth and mayRunAction
 * limit each action to one run per call. The static flags are set false on the first
 * re-authentication, so while they stay false no later call in that mode re-authenticates.
 */
package com.http;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.ResponseBody;
import okhttp3.Response;
import okio.BufferedSource;
import com.jalbelia.CacheHolder;
import com.network.ContextFactory;
import com.debug.DebugLogger;
import com.app.storage.AppUtils;
import com.strings.StringConcat;

import org.json.JSONObject;
import kotlin.Pair;

public final class ApiRetryInterceptor implements Interceptor {

	/**
	 * Shared by all mode-0 instances; while false, code 40401 no longer triggers re-authentication
	 * in mode 0.
	 */
	public static boolean apiReAuthAllowed = true;

	/**
	 * Shared by all instances with a mode other than 0, and used the same way as apiReAuthAllowed.
	 */
	public static boolean defaultReAuthAllowed = true;

	/**
	 * 0 selects the branch that skips requests carrying header N-Download: 1 and logs each error
	 * body with its URL; any other value selects the plain branch.
	 */
	public final int mode;

	public final kotlin.jvm.functions.Function0 reAuthOfLine;

	public final kotlin.jvm.functions.Function0 contextFactory;

	/**
	 * cacheHolder is not stored; reAuthOfLine is cast to CacheHolder and contextFactory to
	 * ContextFactory when invoked, so they must be of those types.
	 */
	public ApiRetryInterceptor(CacheHolder cacheHolder, kotlin.jvm.functions.Function0 reAuthOfLine, kotlin.jvm.functions.Function0 contextFactory, int mode) {
		this.mode = mode;
		this.reAuthOfLine = reAuthOfLine;
		this.contextFactory = contextFactory;
	}

	// Retries once after re-authenticating on code 40401 and runs the second action once on code 40403.
	// Mode 0 also skips download requests and logs every error body.
	@Override
	public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		switch (mode) {
			case 0: {
				Request request = chain.request();
				Request.Builder requestBuilder = request.newBuilder();
				// The builder is kept so that a retry after re-authentication sends a fresh copy
				// of the same request.
				Request rebuiltRequest = requestBuilder.build();
				Response response = chain.proceed(rebuiltRequest);
				// Headers iterate as name/value pairs, so only the exact value 1 matches; download
				// responses are returned unchanged even when unsuccessful.
				boolean isDownload = kotlin.collections.CollectionsKt.contains(rebuiltRequest.headers(), new Pair("N-Download", "1"));
				DebugLogger.log("json => isDD -", isDownload);
				boolean mayReAuth = true;
				boolean mayRunAction = true;
				// At most one resend happens. A 40401 then a 40403 runs three passes:
				// re-authenticate, run the action, then break.
				while (!response.isSuccessful() && !isDownload) {
					java.io.InputStream bodyStream;
					ResponseBody body = response.body();
					BufferedSource source;
					if (body != null && (source = body.source()) != null) {
						// Peeking reads the body without consuming it, so the caller still gets
						// the full error body in the returned response.
						BufferedSource peeked = source.peek();
						bodyStream = peeked.inputStream();
					} else {
						bodyStream = null;
					}
					byte[] bytes = bodyStream != null ? kotlin.io.ByteStreamsKt.readBytes(bodyStream) : null;
					String json = bytes != null ? new String(bytes, kotlin.text.Charsets.UTF_8) : null;
					if (bodyStream != null) {
						bodyStream.close();
					}
					// A missing or empty body becomes an empty object, whose optInt gives 0, which
					// matches no action and ends the loop.
					if (json == null || json.length() == 0) {
						json = "{}";
					}
					int code;
					try {
						// optInt gives 0 when "code" is absent or not numeric; text that is not a
						// JSON object throws and is also treated as 0.
						code = new JSONObject(json).optInt("code");
					} catch (Throwable th) {
						AppUtils.logError("json => " + response.request().url() + ' ' + th.getMessage());
						AppUtils.logError("json => ".concat(json));
						th.printStackTrace();
						code = 0;
					}
					AppUtils.logError(StringConcat.newBuilder("json => ", json, " ").append(request.url()).toString());
					if (code == 40401 && mayReAuth && apiReAuthAllowed) {
						// Cleared before invoking, so the flag stays false even if the callback
						// throws.
						apiReAuthAllowed = false;
						((CacheHolder) this.reAuthOfLine).invoke();
						// The failed response is closed before it is replaced, so its connection
						// is released.
						response.close();
						response = chain.proceed(requestBuilder.build());
						mayReAuth = false;
					} else {
						// The 40403 action doesn't resend, so the next pass rereads the same body,
						// finds mayRunAction false and breaks.
						if (code != 40403 || !mayRunAction) {
							break;
						}
						((ContextFactory) this.contextFactory).invoke();
						mayRunAction = false;
					}
				}
				return response;
			}
			// Same handling as mode 0, but download requests are not skipped, bodies are logged
			// only when parsing fails, and defaultReAuthAllowed gates re-authentication.
			default: {
				Request.Builder requestBuilder = chain.request().newBuilder();
				Response response = chain.proceed(requestBuilder.build());
				boolean mayReAuth = true;
				boolean mayRunAction = true;
				while (!response.isSuccessful()) {
					java.io.InputStream bodyStream;
					ResponseBody body = response.body();
					BufferedSource source;
					if (body != null && (source = body.source()) != null) {
						BufferedSource peeked = source.peek();
						bodyStream = peeked.inputStream();
					} else {
						bodyStream = null;
					}
					byte[] bytes = bodyStream != null ? kotlin.io.ByteStreamsKt.readBytes(bodyStream) : null;
					String json = bytes != null ? new String(bytes, kotlin.text.Charsets.UTF_8) : null;
					if (bodyStream != null) {
						bodyStream.close();
					}
					if (json == null || json.length() == 0) {
						json = "{}";
					}
					int code;
					try {
						code = new JSONObject(json).optInt("code");
					} catch (Throwable th) {
						AppUtils.logError("json => " + response.request().url() + ' ' + th.getMessage());
						AppUtils.logError("json => ".concat(json));
						th.printStackTrace();
						code = 0;
					}
					if (code == 40401 && mayReAuth && defaultReAuthAllowed) {
						defaultReAuthAllowed = false;
						((CacheHolder) this.reAuthOfLine).invoke();
						response.close();
						response = chain.proceed(requestBuilder.build());
						mayReAuth = false;
					} else {
						if (code != 40403 || !mayRunAction) {
							break;
						}
						((ContextFactory) this.contextFactory).invoke();
						mayRunAction = false;
					}
				}
				return response;
			}
		}
	}
}
