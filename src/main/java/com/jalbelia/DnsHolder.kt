package com.jalbelia

import okhttp3.Dns
import okhttp3.OkHttpClient
import org.xbill.DNS.Address
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * The line SDK's "custom" (系统增强) resolver: names are looked up with dnsjava instead of the
 * system resolver. The debug builds' instance also carries [httpBuilder], the hook applied to the
 * SDK's HTTP client builders.
 */
class DnsHolder(val httpBuilder: ((OkHttpClient.Builder) -> Any?)? = null) : Dns {

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return Address.getAllByName(hostname).toList()
        } catch (e: UnknownHostException) {
            throw e
        } catch (e: Exception) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply { initCause(e) }
        }
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instance: DnsHolder? = null

        /**
         * The "sign" field of the SDK's registration calls. It is made by the SDK's native library
         * from a secret it holds; that library is absent here, so there is no signature (null).
         */
        @JvmStatic
        fun sign(fields: Map<String, String?>): String? = null

        @JvmStatic
        fun create(httpBuilder: (OkHttpClient.Builder) -> Any?): DnsHolder = DnsHolder(httpBuilder)
    }
}
