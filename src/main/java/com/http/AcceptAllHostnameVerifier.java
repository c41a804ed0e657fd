package com.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Checks host names with the platform's default host name verifier.
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
	/**
	 * Despite the class name, this delegates to the platform default verifier and accepts nothing
	 * extra.
	 */
	@Override
	public final boolean verify(String str, SSLSession sSLSession) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
	}
}
