/*
 * Produces the peer certificate chain for a pin check as a deferred function. invoke() cleans the
 * chain for the hostname when the pinner has a cleaner, or else keeps it unchanged, then copies it
 * into a new list.
 */
package com.DRAVEVIO

import com.a01.CollectionUtils2
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Cleans the peer chain when a cleaner is set and returns it as X509 certificates
class PeerCertificateList(private val pinner: CertificatePinner, private val peerCertificates: List<Certificate>, private val hostname: String) :
    Lambda<List<X509Certificate>>(0), Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        val cleaner = this.pinner.certificateChainCleaner
        val cleaned = if (cleaner != null) cleaner.clean(this.hostname, this.peerCertificates) else this.peerCertificates
        return CollectionUtils2.sizeOrDefault(cleaned, 10).let { size ->
            ArrayList<X509Certificate>(size).apply {
                for (item in cleaned) {
                    // Any entry that is not an X509Certificate throws ClassCastException.
                    add(item as X509Certificate)
                }
            }
        }
    }
}
