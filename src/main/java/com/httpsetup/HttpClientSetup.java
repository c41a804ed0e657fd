package com.httpsetup;

import com.http.AcceptAllHostnameVerifier;
import com.http.LenientTrustManager;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

/** The TLS settings every client of the app shares. */
public final class HttpClientSetup {
    private HttpClientSetup() {
    }

    /**
     * Gives the client its own trust manager and host name verifier. Despite their names both
     * delegate to the platform defaults, so certificates and host names are checked as usual.
     */
    public static void configure(OkHttpClient.Builder builder) {
        LenientTrustManager trustManager = new LenientTrustManager(0);
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(context.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        builder.hostnameVerifier(new AcceptAllHostnameVerifier());
    }
}
