package com.http;

import com.EZq.BGL;
import com.DRAVEVIO.Afs;
import com.DRAVEVIO.Erh;
import com.DRAVEVIO.Pv0;
import com.DRAVEVIO.QQ5;
import com.DRAVEVIO.ZVk;
import com.DRAVEVIO.iOk;
import com.DRAVEVIO.jIq;
import com.DRAVEVIO.jxg;
import com.DRAVEVIO.tqi;
import com.account.ActivityCallbacks;
import com.files.FileUtils;
import com.network.NetworkUtils;
import com.app.storage.LineRepository;
import com.app.storage.MmkvStore;
import com.strings.StringConcat;

import java.io.File;
import java.io.FileInputStream;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Offline-only interceptor: replays cached CDN responses or fails fast, and passes every request
 * through unchanged when the network is up.
 */
public final class CdnCacheInterceptor implements Afs {

	// Matches the scheme and host part of a URL.
	public static final Regex ORIGIN_PATTERN = new Regex("https?://[\\w\\-\\.\\:]+/");

	public final String cacheFolder;

	public CdnCacheInterceptor(String cacheFolder) {
		this.cacheFolder = cacheFolder;
	}

	@Override
	public final iOk kMR(com.lUa.Wv7 chain) {
		try {
			boolean online = NetworkUtils.isNetworkAvailable(ActivityCallbacks.getContext());
			// The request is read before the online check so both branches use the same instance.
			BGL request = chain.Wv7;
			if (!online) {
				// Offline: answer CDN requests from the cache, first by the request URL, then by the same path on the last line.
				String cacheFolder = this.cacheFolder;
				kotlin.Pair cdnHeader = new kotlin.Pair("X-CDN", "1");
				Erh headers = (Erh) request.QQj_2;
				// Only requests tagged with the header X-CDN: 1 may be served from the cache; any
				// other offline request goes straight to the counters and the exception.
				boolean fromCdn = kotlin.collections.CollectionsKt.contains(headers, cdnHeader);
				File file = null;
				if (fromCdn) {
					jIq url = (jIq) request.nkP;
					String urlString = url.bmD;
					String hash = com.Y0s.JZD.Ucu(urlString).md5().hex();
					// Cache files are named by the MD5 hex of the full URL plus ".1", under
					// cacheFolder in the app cache directory.
					File cacheFile = new File(ActivityCallbacks.getContext().getCacheDir(), cacheFolder + "/" + hash + ".1");
					if (!cacheFile.exists() || FileUtils.getSize(cacheFile) <= 0L) {
						LineRepository lineRepository = LineRepository.INSTANCE;
						String lastLine = MmkvStore.INSTANCE.getLastCache2();
						if (lastLine != null) {
							String path = ORIGIN_PATTERN.replace(urlString, "");
							String lineUrl = StringsKt.trimEnd(lastLine, '/') + "/" + path;
							ZVk urlBuilder = new ZVk();
							urlBuilder.QQj(null, lineUrl);
							// The hash is taken from the URL as the builder renders it, so it
							// matches the key used when the line URL was cached.
							String lineHash = com.Y0s.JZD.Ucu(urlBuilder.nkP().bmD).md5().hex();
							cacheFile = new File(ActivityCallbacks.getContext().getCacheDir(), cacheFolder + "/" + lineHash + ".1");
						} else {
							cacheFile = null;
						}
						// A zero-length file counts as a miss in the same way a missing file does.
						if (cacheFile != null && cacheFile.exists() && FileUtils.getSize(cacheFile) > 0L) {
							file = cacheFile;
						}
					} else {
						file = cacheFile;
					}
				}
				if (file != null) {
					jxg mediaType = com.DRAVEVIO.Wv7.JZD("application/json");
					FileInputStream stream = new FileInputStream(file);
					byte[] bytes;
					try {
						bytes = com.otU.Ucu.a0k(stream);
					} catch (Throwable error) {
						try {
							throw error;
						} finally {
							// This closes the stream with the read error attached before the error
							// propagates.
							com.vG9.nqP.SM7(stream, error);
						}
					}
					stream.close();
					com.Y0s.RI1 buffer = new com.Y0s.RI1();
					buffer.VPI(bytes);
					long length = bytes.length;
					// The cached bytes are always labelled application/json with their exact
					// length; the status is a fixed 200.
					tqi body = new tqi(mediaType, length, buffer, 0);
					Pv0 responseBuilder = new Pv0();
					responseBuilder.Ucu("Content-Type", String.valueOf(mediaType));
					responseBuilder.Ucu("Content-Length", String.valueOf(length));
					responseBuilder.QQj = 200;
					responseBuilder.kMR = "cache api";
					responseBuilder.bmD = body;
					QQ5 protocol = QQ5.HTTP_1_0;
					responseBuilder.Pzr_2 = protocol;
					responseBuilder.Wv7 = request;
					return responseBuilder.kMR();
				}
				boolean cdnRequest = kotlin.collections.CollectionsKt.contains(headers, new kotlin.Pair("X-CDN", "1"));
				int floor = -1;
				if (cdnRequest) {
					int count = ErrorCounter.cdnErrorCount;
					int decremented = count - 1;
					// Each offline miss decrements the counter, but never below -1; for example 0
					// becomes -1, and -1 stays -1.
					int next = decremented >= -1 ? decremented : floor;
					StringConcat.logCount(count, "xxx ");
					ErrorCounter.cdnErrorCount = next;
				} else {
					int decremented = ErrorCounter.errorCount - 1;
					ErrorCounter.errorCount = decremented >= -1 ? decremented : floor;
				}
				// Every offline request that has no cached answer ends here.
				throw new NoNetworkException();
			}
			return chain.nkP(request);
		} catch (Throwable thrown) {
			// Checked exceptions from the chain propagate unchanged without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
