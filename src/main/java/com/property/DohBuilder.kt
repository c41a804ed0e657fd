package com.property

import com.app.storage.MmkvPropertyFactory
import kotlin.reflect.KProperty

/**
 * A Boolean/Int/Long property kept in MMKV under the property's name: [get] reads the key with
 * [defaultValue] as its fallback, [set] writes it. The store is the owner's when it is an
 * MmkvProvider, the default one otherwise.
 */
class DohBuilder<T>(
    private val get: (Any, Any, Any?) -> Any?,
    private val set: (Any, Any, Any?) -> Any?,
    private val defaultValue: T,
) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, property: KProperty<*>): T =
        get(MmkvPropertyFactory.getMmkv(thisRef), property.name, defaultValue) as T

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        set(MmkvPropertyFactory.getMmkv(thisRef), property.name, value)
    }
}
