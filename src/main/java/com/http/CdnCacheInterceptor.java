/*
 * Passes requests through when the network is available. When it is not, requests marked with
 * header X-CDN: 1 are served from files in the app cache directory. Otherwise the matching
 * ErrorCounter field is lowered and NoNetworkException is thrown. A cache file is named by the MD5
 * hex of the full URL plus ".1" inside cacheFolder. A second lookup rebuilds the URL on the line
 * stored by MmkvStore.getLastCache. Every throwable, checked or not, is rethrown through
 * sneakyThrow.
 */
package com.http;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ByteString;
import com.account.ActivityCallbacks;
import com.ext.NetworkKt;
import com.app.storage.LineRepository;
import com.app.storage.MmkvStore;
import com.app.storage.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CdnCacheInterceptor implements Interceptor {

	// Matches the scheme and host part of a URL.
	public static final Regex ORIGIN_PATTERN = new Regex("https?://[\\w\\-\\.\\:]+/");

	/**
	 * Subfolder of the app cache directory holding cached responses; it prefixes every cache file
	 * path.
	 */
	public final String cacheFolder;

	public CdnCacheInterceptor(String cacheFolder) {
		this.cacheFolder = cacheFolder;
	}

	@Override
	public final Response intercept(Interceptor.Chain chain) {
		try {
			boolean online = NetworkKt.isNetworkAvailable(ActivityCallbacks.getContext());
			Request request = chain.request();
			if (!online) {
				// Offline: answer CDN requests from the cache, first by the request URL, then by the same path on the last line.
				String cacheFolder = this.cacheFolder;
				kotlin.Pair cdnHeader = new kotlin.Pair("X-CDN", "1");
				Headers headers = request.headers();
				boolean fromCdn = kotlin.collections.CollectionsKt.contains(headers, cdnHeader);
				File file = null;
				if (fromCdn) {
					HttpUrl url = request.url();
					String urlString = url.toString();
					// The key is the hash of the exact URL string, so any difference in host, path
					// or query gives another file.
					String hash = ByteString.encodeUtf8(urlString).md5().hex();
					File cacheFile = new File(ActivityCallbacks.getContext().getCacheDir(), cacheFolder + "/" + hash + ".1");
					// An empty file counts as missing, and the fallback below also requires a
					// length above zero.
					if (!cacheFile.exists() || cacheFile.length() <= 0L) {
						LineRepository lineRepository = LineRepository.INSTANCE;
						String lastLine = MmkvStore.INSTANCE.getLastCache();
						if (lastLine != null) {
							String path = ORIGIN_PATTERN.replace(urlString, "");
							// trimEnd drops trailing slashes from the stored line, so joining it
							// with the path leaves a single slash between them.
							String lineUrl = StringsKt.trimEnd(lastLine, '/') + "/" + path;
							// HttpUrl.get throws on a malformed line value; the outer catch
							// rethrows that error unchanged.
							HttpUrl lineHttpUrl = HttpUrl.get(lineUrl);
							String lineHash = ByteString.encodeUtf8(lineHttpUrl.toString()).md5().hex();
							cacheFile = new File(ActivityCallbacks.getContext().getCacheDir(), cacheFolder + "/" + lineHash + ".1");
						} else {
							cacheFile = null;
						}
						if (cacheFile != null && cacheFile.exists() && cacheFile.length() > 0L) {
							file = cacheFile;
						}
					} else {
						file = cacheFile;
					}
				}
				// The cached bytes become a 200 JSON response with message "cache api" and
				// HTTP/1.0, attached to the original request.
				if (file != null) {
					MediaType mediaType = MediaType.get("application/json");
					// Reads the whole file into memory; if reading fails, the stream is closed and
					// the error propagates.
					FileInputStream stream = new FileInputStream(file);
					byte[] bytes;
					try {
						bytes = kotlin.io.ByteStreamsKt.readBytes(stream);
					} catch (Throwable error) {
						try {
							throw error;
						} finally {
							kotlin.io.CloseableKt.closeFinally(stream, error);
						}
					}
					stream.close();
					Buffer buffer = new Buffer();
					buffer.write(bytes);
					long length = bytes.length;
					ResponseBody body = ResponseBody.Companion.create(buffer, mediaType, length);
					Response.Builder responseBuilder = new Response.Builder();
					responseBuilder.addHeader("Content-Type", String.valueOf(mediaType));
					responseBuilder.addHeader("Content-Length", String.valueOf(length));
					responseBuilder.code(200);
					responseBuilder.message("cache api");
					responseBuilder.body(body);
					Protocol protocol = Protocol.HTTP_1_0;
					responseBuilder.protocol(protocol);
					responseBuilder.request(request);
					return responseBuilder.build();
				}
				// Reached only when no cache file was used. Each counter is lowered by one but not
				// below -1: 0 becomes -1, and -1 stays -1.
				boolean cdnRequest = kotlin.collections.CollectionsKt.contains(headers, new kotlin.Pair("X-CDN", "1"));
				int floor = -1;
				if (cdnRequest) {
					int count = ErrorCounter.cdnErrorCount;
					int decremented = count - 1;
					int next = decremented >= -1 ? decremented : floor;
					AppUtils.logError("xxx " + count);
					ErrorCounter.cdnErrorCount = next;
				} else {
					int decremented = ErrorCounter.count - 1;
					ErrorCounter.count = decremented >= -1 ? decremented : floor;
				}
				throw new NoNetworkException();
			}
			// With a network, the request proceeds untouched and the cache is never read.
			return chain.proceed(request);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets intercept rethrow checked exceptions without declaring them; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
