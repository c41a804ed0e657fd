package com.service

/**
 * The game API services ("gameHttp"), one per interface, as Kotlin's `CacheRegistry[Api::class.java]`:
 * the game registry is com.network.CacheRegistry.
 */
object CacheRegistry {

    @JvmStatic
    operator fun <T> get(type: Class<T>): T = type.cast(com.network.CacheRegistry.getInstance(type))

    /** [get] under the name the trade screens call. */
    @JvmStatic
    fun <T> getApi(type: Class<T>): T = get(type)
}
