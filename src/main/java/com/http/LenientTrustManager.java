/*
 * Implements X509TrustManager by handing every client and server certificate check to the
 * platform's default trust manager, which is looked up again on each call.
 */
package com.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class LenientTrustManager implements X509TrustManager {
    public final int mode;

    public LenientTrustManager(int mode) {
        this.mode = mode;
    }

    // Certificate checks are delegated to the platform's default trust store.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        // Initialising with a null KeyStore loads the system default trust store, and the first
        // X509TrustManager found is used. Lookup or init failures are rethrown as
        // CertificateException, so callers see a single exception type.
        try {
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (final TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        }
        catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager.
        throw new CertificateException("No X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // The mode changes only the array returned here; the trust checks above ignore it.
        switch (this.mode) {
            case 0:
                return new X509Certificate[0];
            case 1:
                return null;
            default:
                return new X509Certificate[0];
        }
    }
}
