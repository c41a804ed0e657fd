package com.common

import com.app.storage.AppConfig
import com.c.data.Doh
import com.jaldavel.AutoSizeAdapter
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

/**
 * The resolver of the DoH in use (AppConfig.mDohId), which the http startup task makes the global
 * TextBindingAdapter.dns: "custom" resolves through dnsjava, an https url through DnsOverHttps, and
 * the system entry ("") gives null, i.e. the system resolver.
 */
fun dohDns(): Dns? {
    val id = AppConfig.INSTANCE.getMDohId()
    val doh = AppConfig.dohList.filterIsInstance<Doh>().firstOrNull { it.id == id } ?: return null
    return when {
        doh.url == "custom" -> AutoSizeAdapter(16)
        doh.url.startsWith("http") -> DnsOverHttps.Builder()
            .client(OkHttpClient())
            .url(doh.url.toHttpUrl())
            .build()
        else -> null
    }
}
