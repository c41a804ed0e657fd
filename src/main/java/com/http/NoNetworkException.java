/*
 * An IOException with a fixed message, thrown by CdnCacheInterceptor when offline with no cached
 * reply.
 */
package com.http;

import java.io.IOException;

public final class NoNetworkException extends IOException {

	public NoNetworkException() {
		super("网络异常，请检查网络状态");
	}
}
