package com.property

import com.app.storage.MmkvPropertyFactory
import kotlin.reflect.KProperty

/**
 * MMKV 委托属性（Boolean/Int/Long）：以属性名为 key，读取时缺省为 [defaultValue]。
 * 存储由 thisRef 决定（MmkvProvider 用自己的 MMKV，否则用默认 MMKV）。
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
