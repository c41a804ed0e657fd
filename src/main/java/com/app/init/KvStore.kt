/*
 * Wraps an MMKV instance so a value can be stored and read by key, with the MMKV codec chosen from
 * the runtime type of the value or of the default. A set is stored as JSON text of its String
 * elements, and any other object must be Parcelable. The mmkv field must be assigned before get or
 * set is called.
 */
package com.app.init

import android.os.Parcelable
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import com.tencent.mmkv.MMKV
import kotlin.reflect.KClass

class KvStore {

    lateinit var mmkv: MMKV
    private val serializer by lazy { Json }

    /**
     * A missing key, unparseable set JSON or a class that is not Parcelable all give back default,
     * so get("n", 0, null) returns 0 when nothing is stored.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: String, default: Any, class_: KClass<*>?): Any {
        val kv = mmkv
        return when (default) {
            is Boolean -> kv.decodeBool(key, default)
            is Int -> kv.decodeInt(key, default)
            is Long -> kv.decodeLong(key, default)
            is Float -> kv.decodeFloat(key, default)
            is String -> kv.decodeString(key, null) ?: default
            is Set<*> -> kv.decodeString(key)?.let {
                try {
                    serializer.decodeFromString(SetSerializer(String.serializer()), it)
                } catch (e: Exception) { default }
            }
            else -> {
                class_?.let { clz ->
                    if (Parcelable::class.java.isAssignableFrom(clz.java))
                        mmkv.decodeParcelable(key, clz.java as Class<Parcelable>)
                    else null
                }
            }
        } ?: default
    }

    fun set(value: Any?, key: String) {
        val kv = mmkv
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is String -> kv.encode(key, value)
            is Set<*> -> {
                // Non-String elements are dropped before encoding, so a set holding "a" and 1 is
                // stored as ["a"].
                mmkv.encode(key, serializer.encodeToString(SetSerializer(String.serializer()), value.filterIsInstance<String>().toSet()))
            }
            is Parcelable -> kv.encode(key, value)
            else -> throw IllegalArgumentException("Unsupported type: ${value!!::class}")
        }
    }

}
