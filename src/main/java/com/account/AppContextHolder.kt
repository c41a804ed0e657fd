/*
 * Keeps the device's identity in the MMKV store that InitTask 8 yields: init() writes a random
 * UUID and the creation time in seconds once, and the getters read them back. Before init() has
 * run, each getter gives an empty string. The store, the device info and the gaid are built lazily
 * on first read.
 */
package com.account

import android.app.Application
import android.content.Context
import com.app.init.InitTask
import com.tencent.mmkv.MMKV
import java.util.UUID

/** 设备标识：deviceId 与创建时间首次启动时生成并存入 MMKV "device"，之后每次请求都带上 */
object AppContextHolder {

    @JvmField
    var application: Application? = null

    /** Base64 的设备描述 JSON（品牌、型号、分辨率、系统、ABI、androidId、uuid、gaid），由 InitTask 7 生成 */
    @JvmField
    val deviceInfo: Lazy<Any?> = lazy(InitTask(7))

    @JvmField
    val gaidLazy: Lazy<Any?> = lazy(InitTask(6))

    private val store: Lazy<Any?> = lazy(InitTask(8))

    private fun mmkv() = store.value as MMKV

    @JvmStatic
    fun get(): Context = application!!

    /** 首次调用时生成 deviceId 与 deviceCreatedAt，之后保持不变 */
    @JvmStatic
    fun init() {
        // A blank or missing id counts as absent, so both values are written afresh.
        if (mmkv().decodeString("deviceId").isNullOrBlank()) {
            mmkv().encode("deviceCreatedAt", (System.currentTimeMillis() / 1000).toString())
            mmkv().encode("deviceId", UUID.randomUUID().toString())
        }
    }

    @JvmStatic
    fun getDeviceId(): String = mmkv().decodeString("deviceId") ?: ""

    @JvmStatic
    fun getDeviceCreatedAt(): String = mmkv().decodeString("deviceCreatedAt") ?: ""
}
