package com.common

import com.app.storage.MmkvPropertyFactory
import com.service.ServiceLocator
import com.squareup.moshi.Moshi
import kotlin.reflect.KProperty

/**
 * A property kept as JSON in MMKV under the property's name (kind 20), read and written with the
 * app's Moshi; a missing or unreadable value gives [defaultValue].
 */
class ControllerHost(private val type: Class<*>, private val defaultValue: Any, kind: Int) {

    private val adapter by lazy {
        ServiceLocator.getService(Moshi::class.java, Moshi::class.java.name)!!.adapter<Any>(type)
    }

    fun getValue(thisRef: Any, property: KProperty<*>): Any {
        val json = MmkvPropertyFactory.getMmkv(thisRef).decodeString(property.name) ?: return defaultValue
        return try {
            adapter.fromJson(json) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        MmkvPropertyFactory.getMmkv(thisRef).encode(property.name, adapter.toJson(value))
    }
}
