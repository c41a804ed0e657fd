package com.storage

import com.tencent.mmkv.MMKV
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.KType

/**
 * The line SDK's key-value store ("mHenCommon", set by the "hen" startup task). Strings and
 * numbers are kept as they are; any other value as JSON. Writes take the value first, then the key.
 */
class KeyValueStore {

    var mmkv: MMKV? = null

    private val store: MMKV get() = mmkv ?: MMKV.mmkvWithID("mHenCommon")

    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /** The value under [key], or [default] when none is stored; [type] names a JSON value's type. */
    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    operator fun <T> get(key: String, default: T, type: KType? = null): T {
        val store = store
        if (!store.containsKey(key)) return default
        return when (default) {
            is String -> store.decodeString(key, default)
            is Long -> store.decodeLong(key, default)
            is Int -> store.decodeInt(key, default)
            is Boolean -> store.decodeBool(key, default)
            is Float -> store.decodeFloat(key, default)
            else -> {
                val text = store.decodeString(key) ?: return default
                val serializer = if (type != null) serializer(type) else serializer(default!!::class.java)
                try {
                    json.decodeFromString(serializer, text)
                } catch (e: Exception) {
                    default
                }
            }
        } as T
    }

    fun put(value: Any, key: String) {
        when (value) {
            is String -> store.encode(key, value)
            is Long -> store.encode(key, value)
            is Int -> store.encode(key, value)
            is Boolean -> store.encode(key, value)
            is Float -> store.encode(key, value)
            else -> store.encode(key, json.encodeToString(serializer(value::class.java), value))
        }
    }

    fun putString(value: String, key: String) = put(value, key)

    fun putLong(value: Long, key: String) = put(value, key)

    fun setTxtConfig(value: Any, key: String) = put(value, key)

    fun setMaxDays(value: Any, key: String) = put(value, key)

    companion object {
        @JvmField
        val instance = KeyValueStore()

        @JvmStatic
        fun getInstance(): KeyValueStore = instance
    }
}
