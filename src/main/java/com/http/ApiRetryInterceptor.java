package com.http;

import com.EZq.BGL;
import com.DRAVEVIO.Afs;
import com.DRAVEVIO.Erh;
import com.DRAVEVIO.IYt;
import com.DRAVEVIO.iOk;
import com.DRAVEVIO.jIq;
import com.Y0s.ZVk;
import com.jalbelia.CacheHolder;
import com.context.ContextFactory;
import com.debug.DebugLogger;
import com.app.storage.AppUtils;
import com.strings.StringConcat;

import org.json.JSONObject;
import kotlin.Pair;

/**
 * The reAuthAllowed flags are static, so each retry path re-authenticates at most once per process
 * across all instances until they are reset elsewhere.
 */
public final class ApiRetryInterceptor implements Afs {

	public static boolean apiReAuthAllowed = true;

	public static boolean defaultReAuthAllowed = true;

	public final int mode;

	public final kotlin.jvm.functions.Function0 reAuthOfLine;

	public final kotlin.jvm.functions.Function0 contextFactory;

	/**
	 * cacheHolder is not stored; reAuthOfLine must be a CacheHolder and contextFactory a
	 * ContextFactory, or the casts below fail.
	 */
	public ApiRetryInterceptor(CacheHolder cacheHolder, kotlin.jvm.functions.Function0 reAuthOfLine, kotlin.jvm.functions.Function0 contextFactory, int mode) {
		this.mode = mode;
		this.reAuthOfLine = reAuthOfLine;
		this.contextFactory = contextFactory;
	}

	// Retries once after re-authenticating on code 40401 and runs the second action once on code 40403.
	// Mode 0 also skips download requests and logs every error body.
	@Override
	public final iOk kMR(com.lUa.Wv7 chain) {
		switch (mode) {
			case 0: {
				BGL request = chain.Wv7;
				com.Aih.Ucu requestBuilder = request.waw();
				BGL rebuiltRequest = requestBuilder.QQj();
				iOk response = chain.nkP(rebuiltRequest);
				// The download check reads the rebuilt request, and mode 0 never inspects or
				// retries a download's body.
				boolean isDownload = kotlin.collections.CollectionsKt.contains((Erh) rebuiltRequest.QQj_2, new Pair("N-Download", "1"));
				DebugLogger.log("json => isDD -", isDownload);
				boolean mayReAuth = true;
				boolean mayRunAction = true;
				// The loop runs only while the response is not successful. Each code triggers its
				// action at most once, so this makes at most one extra network call.
				while (!response.Wv7() && !isDownload) {
					com.Y0s.Erh bodyStream;
					IYt body = response.QiR;
					com.Y0s.SM7 source;
					if (body != null && (source = body.gpz()) != null) {
						// Peeking leaves the body unconsumed so the caller can still read it.
						ZVk peeked = source.peek();
						bodyStream = new com.Y0s.Erh(peeked);
					} else {
						bodyStream = null;
					}
					byte[] bytes = bodyStream != null ? com.otU.Ucu.a0k(bodyStream) : null;
					String json = bytes != null ? new String(bytes, kotlin.text.Charsets.UTF_8) : null;
					if (bodyStream != null) {
						bodyStream.close();
					}
					if (json == null || json.length() == 0) {
						// An absent or empty body becomes "{}", which parses to code 0 and exits
						// the loop.
						json = "{}";
					}
					int code;
					try {
						code = new JSONObject(json).optInt("code");
					} catch (Throwable th) {
						AppUtils.logError("json => " + ((jIq) response.QtN.nkP).nkP() + ' ' + th.getMessage());
						AppUtils.logError("json => ".concat(json));
						th.printStackTrace();
						// An unparsable body is treated as code 0, which ends the loop and returns
						// the response as is.
						code = 0;
					}
					AppUtils.logError(StringConcat.newBuilder("json => ", json, " ").append((jIq) request.nkP).toString());
					if (code == 40401 && mayReAuth && apiReAuthAllowed) {
						apiReAuthAllowed = false;
						((CacheHolder) this.reAuthOfLine).invoke();
						// The old response is closed before replacing it so its connection is
						// released.
						response.close();
						response = chain.nkP(requestBuilder.QQj());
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
			default: {
				com.Aih.Ucu requestBuilder = chain.Wv7.waw();
				iOk response = chain.nkP(requestBuilder.QQj());
				boolean mayReAuth = true;
				boolean mayRunAction = true;
				while (!response.Wv7()) {
					com.Y0s.Erh bodyStream;
					IYt body = response.QiR;
					com.Y0s.SM7 source;
					if (body != null && (source = body.gpz()) != null) {
						ZVk peeked = source.peek();
						bodyStream = new com.Y0s.Erh(peeked);
					} else {
						bodyStream = null;
					}
					byte[] bytes = bodyStream != null ? com.otU.Ucu.a0k(bodyStream) : null;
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
						AppUtils.logError("json => " + ((jIq) response.QtN.nkP).nkP() + ' ' + th.getMessage());
						AppUtils.logError("json => ".concat(json));
						th.printStackTrace();
						code = 0;
					}
					if (code == 40401 && mayReAuth && defaultReAuthAllowed) {
						defaultReAuthAllowed = false;
						((CacheHolder) this.reAuthOfLine).invoke();
						response.close();
						response = chain.nkP(requestBuilder.QQj());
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
