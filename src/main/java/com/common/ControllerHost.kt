package com.common

import com.app.storage.MmkvPropertyFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.reflect.KProperty

/**
 * MMKV 委托属性（kind 20）：值以 JSON 存在属性名对应的 key 下；没有存过或解析失败时返回 [defaultValue]。
 */
class ControllerHost(private val type: Class<*>, private val defaultValue: Any?, private val kind: Int) {

    private val adapter by lazy { moshi.adapter<Any>(type) }

    fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val json = MmkvPropertyFactory.getMmkv(thisRef).decodeString(property.name)
        if (json.isNullOrEmpty()) return defaultValue
        return try {
            adapter.fromJson(json) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        MmkvPropertyFactory.getMmkv(thisRef).encode(property.name, adapter.toJson(value))
    }

    private companion object {
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
