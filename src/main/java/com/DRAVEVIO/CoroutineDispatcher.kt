/*
 * Holds an HTTP client configuration read once from an HttpBuilder and creates calls from it. The
 * init block copies each builder setting and picks a proxy selector. It then fills in the TLS
 * pieces: when any connection spec is TLS, it takes the builder's SSL socket factory or asks
 * Platform.current for a trust manager, socket factory and chain cleaner. It rebuilds the
 * certificate pinner so that it uses that same cleaner. Last, it checks that the TLS fields agree
 * with the connection specs and throws IllegalStateException if they do not. newCall wraps each
 * request in a Call that holds this instance.
 */
package com.DRAVEVIO

import com.EIY.ViewRunnable
import com.EZq.ConnectionConfig
import com.IIx.DelegateHolder
import com.IIx.TelemetryRequestFactory
import com.KEO.NullProxySelector
import com.LD9.Call
import com.Nfj.Platform
import com.RJM.Collections2
import com.AiA.ImageLoadCallback
import com.BhK.ApkDownloader
import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Every field is a val assigned in init, so the configuration cannot change after construction.
 */
class CoroutineDispatcher(builder: HttpBuilder) : Cloneable, CallFactory {

    @JvmField val dispatcher: ImageLoadCallback
    @JvmField val connectionPool: DelegateHolder
    @JvmField val interceptors: List<Interceptor>
    @JvmField val networkInterceptors: List<Interceptor>
    @JvmField val eventListenerFactory: ViewRunnable
    @JvmField val followRedirects: Boolean
    @JvmField val cache: Authenticator?
    @JvmField val retryOnConnectionFailure: Boolean
    @JvmField val followSslRedirects: Boolean
    @JvmField val authenticator: Authenticator
    @JvmField val cookieJar: HttpCache
    @JvmField val dns: Dns
    @JvmField val proxy: Proxy?
    @JvmField val proxySelector: ProxySelector
    @JvmField val proxyAuthenticator: Authenticator
    @JvmField val socketFactory: SocketFactory
    @JvmField val sslSocketFactory: SSLSocketFactory?
    @JvmField val certificateChainCleaner: ApkDownloader?
    @JvmField val hostnameVerifier: HostnameVerifier
    @JvmField val certificatePinner: CertificatePinner
    @JvmField val protocols: List<Protocol>
    @JvmField val connectionSpecs: List<ConnectionSpec>
    @JvmField val x509TrustManager: X509TrustManager?
    @JvmField val callTimeoutMillis: Int
    @JvmField val connectTimeoutMillis: Int
    @JvmField val readTimeoutMillis: Int
    @JvmField val writeTimeoutMillis: Long
    @JvmField val routeDatabase: TelemetryRequestFactory

    /**
     * Uses a fresh HttpBuilder, so every field takes that builder's starting value.
     */
    constructor() : this(HttpBuilder())

    init {
        this.dispatcher = builder.dispatcher
        this.connectionPool = builder.connectionPool
        this.interceptors = Collections2.toImmutableList(builder.interceptors)
        this.networkInterceptors = Collections2.toImmutableList(builder.networkInterceptors)
        this.eventListenerFactory = builder.eventListenerFactory
        this.followRedirects = builder.followRedirects
        this.cache = builder.cache
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure
        this.followSslRedirects = builder.followSslRedirects
        this.authenticator = builder.authenticator
        this.cookieJar = builder.cookieJar
        this.dns = builder.dns
        // When proxy is null, the selector falls back from the builder's selector to
        // ProxySelector.getDefault(), which may return null, and then to NullProxySelector, so
        // proxySelector is never null.
        this.proxy = builder.proxy
        // An explicit proxy disables proxy selection
        this.proxySelector = if (builder.proxy != null) NullProxySelector else (builder.proxySelector ?: ProxySelector.getDefault() ?: NullProxySelector)
        this.proxyAuthenticator = builder.proxyAuthenticator
        this.socketFactory = builder.socketFactory
        this.protocols = builder.protocols
        this.connectionSpecs = builder.connectionSpecs
        this.hostnameVerifier = builder.hostnameVerifier
        this.callTimeoutMillis = builder.callTimeoutMillis
        this.connectTimeoutMillis = builder.connectTimeoutMillis
        this.readTimeoutMillis = builder.readTimeoutMillis
        this.writeTimeoutMillis = builder.writeTimeoutMillis
        // A new TelemetryRequestFactory is built when the builder supplies none.
        this.routeDatabase = builder.routeDatabase ?: TelemetryRequestFactory(0x14)

        // One TLS spec among others is enough to take this branch and fill in the socket factory,
        // cleaner, trust manager and pinner.
        if (this.connectionSpecs.any { it.isTls }) {
            // A builder-supplied SSL socket factory is used together with the builder's cleaner
            // and trust manager exactly as given, with no platform lookup.
            if (builder.sslSocketFactory != null) {
                this.sslSocketFactory = builder.sslSocketFactory
                val cleaner = builder.certificateChainCleaner
                this.certificateChainCleaner = cleaner
                this.x509TrustManager = builder.x509TrustManager
                val pinner = builder.certificatePinner
                // The pinner is rebuilt with the same pins whenever its cleaner differs from the
                // one chosen here, so pin checks clean peer chains with this client's cleaner.
                this.certificatePinner = if (pinner.certificateChainCleaner != cleaner) {
                    CertificatePinner(pinner.pins, cleaner)
                } else {
                    pinner
                }
            } else {
                // The trust manager is fetched first because both the socket factory and the chain
                // cleaner are built from it.
                val trustManager = Platform.current.trustManager()
                this.x509TrustManager = trustManager
                this.sslSocketFactory = Platform.current.newSslSocketFactory(trustManager)
                val cleaner = Platform.current.buildCertificateChainCleaner(trustManager)
                this.certificateChainCleaner = cleaner
                val pinner = builder.certificatePinner
                this.certificatePinner = if (pinner.certificateChainCleaner != cleaner) {
                    CertificatePinner(pinner.pins, cleaner)
                } else {
                    pinner
                }
            }
            // The cast lets contains(null) compile against the non-null element type; a null entry
            // stops construction, and the message shows the whole list.
            if ((this.interceptors as List<Interceptor?>).contains(null)) {
                throw IllegalStateException("Null interceptor: ${this.interceptors}")
            }
            if ((this.networkInterceptors as List<Interceptor?>).contains(null)) {
                throw IllegalStateException("Null network interceptor: ${this.networkInterceptors}")
            }
            // With TLS specs, each of the three TLS fields must be non-null; the first missing one
            // throws an IllegalStateException that names it.
            if (this.connectionSpecs.any { it.isTls }) {
                if (this.sslSocketFactory == null) {
                    throw IllegalStateException("sslSocketFactory == null")
                }
                if (this.certificateChainCleaner == null) {
                    throw IllegalStateException("certificateChainCleaner == null")
                }
                if (this.x509TrustManager == null) {
                    throw IllegalStateException("x509TrustManager == null")
                }
            } else {
                // Without TLS specs, the socket factory, cleaner and trust manager must all be
                // null and the pinner must equal CertificatePinner.DEFAULT; check() throws
                // IllegalStateException on failure, as the explicit throws do.
                check(this.sslSocketFactory == null)
                check(this.certificateChainCleaner == null)
                if (this.x509TrustManager != null) {
                    throw IllegalStateException("Check failed.")
                }
                if (this.certificatePinner != CertificatePinner.DEFAULT) {
                    throw IllegalStateException("Check failed.")
                }
            }
        } else {
            // With no TLS spec, the TLS fields are cleared and the pinner is reset to DEFAULT,
            // which is what the checks below require.
            this.sslSocketFactory = null
            this.certificateChainCleaner = null
            this.x509TrustManager = null
            this.certificatePinner = CertificatePinner.DEFAULT
            // Same interceptor and TLS-consistency checks as in the TLS branch.
            if ((this.interceptors as List<Interceptor?>).contains(null)) {
                throw IllegalStateException("Null interceptor: ${this.interceptors}")
            }
            if ((this.networkInterceptors as List<Interceptor?>).contains(null)) {
                throw IllegalStateException("Null network interceptor: ${this.networkInterceptors}")
            }
            if (this.connectionSpecs.any { it.isTls }) {
                if (this.sslSocketFactory == null) {
                    throw IllegalStateException("sslSocketFactory == null")
                }
                if (this.certificateChainCleaner == null) {
                    throw IllegalStateException("certificateChainCleaner == null")
                }
                if (this.x509TrustManager == null) {
                    throw IllegalStateException("x509TrustManager == null")
                }
            } else {
                check(this.sslSocketFactory == null)
                check(this.certificateChainCleaner == null)
                if (this.x509TrustManager != null) {
                    throw IllegalStateException("Check failed.")
                }
                if (this.certificatePinner != CertificatePinner.DEFAULT) {
                    throw IllegalStateException("Check failed.")
                }
            }
        }
    }

    /**
     * Object.clone makes a shallow copy, so the lists, pool and factories are shared with the
     * original.
     */
    public override fun clone(): Any = super.clone()

    /**
     * The call is only constructed here; this method sends nothing itself.
     */
    override fun newCall(request: ConnectionConfig): Call = Call(this, request)

    companion object {
        @JvmField val PROTOCOLS = Collections2.immutableListOf(Protocol.HTTP_2, Protocol.HTTP_1_1)

        @JvmField val CONNECTION_SPECS = Collections2.immutableListOf(ConnectionSpec.SPEC_TLS, ConnectionSpec.SPEC_CLEARTEXT)
    }
}
