package com.service

import retrofit2.Retrofit

/**
 * The game API services ("gameHttp"): one per interface, kept in the game registry that the http
 * startup task fills (com.factories.CacheRegistry: its entries and the handler that builds the
 * game Retrofit).
 */
object CacheRegistry {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(type: Class<T>): T = synchronized(com.factories.CacheRegistry.entries) {
        val entries = com.factories.CacheRegistry.entries as MutableMap<Class<*>, Any>
        type.cast(entries.getOrPut(type) { ((com.factories.CacheRegistry.handler as () -> Any)() as Retrofit).create(type) as Any })
    }
}
