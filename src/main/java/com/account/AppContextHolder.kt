package com.account

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.util.Base64
import com.core.DeviceIdStore
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import java.util.UUID

/** 设备标识：deviceId 与创建时间首次启动时生成并存入 MMKV "device"，之后每次请求都带上 */
object AppContextHolder {

    @JvmField
    var application: Application? = null

    /** Base64 的设备描述 JSON（品牌、型号、分辨率、系统、ABI、androidId、uuid、gaid） */
    @JvmField
    val deviceInfo: Lazy<Any?> = lazy {
        val metrics = Resources.getSystem().displayMetrics
        // 首次调用时生成 uuid 并存入 MMKV，之后保持不变
        var uuid = DeviceIdStore.uuidDelegate.getValue(DeviceIdStore.INSTANCE, DeviceIdStore.delegateProperties[1]) as String
        if (uuid.isBlank()) {
            uuid = UUID.randomUUID().toString()
            DeviceIdStore.uuidDelegate.setValue(DeviceIdStore.INSTANCE, DeviceIdStore.delegateProperties[1], uuid)
        }
        val json = JSONObject(mapOf(
            "brand" to Build.MANUFACTURER, "model" to Build.MODEL, "type" to "phone",
            "resolutionX" to metrics.widthPixels.toString(), "resolutionY" to metrics.heightPixels.toString(),
            "orientation" to Resources.getSystem().configuration.orientation.toString(),
            "osName" to "android", "osVersion" to Build.VERSION.RELEASE, "osLevel" to Build.VERSION.SDK_INT.toString(),
            "abi" to Build.SUPPORTED_ABIS.joinToString(","),
            "androidId" to (Settings.Secure.getString(application!!.contentResolver, "android_id") ?: ""),
            "uuid" to uuid, "gaid" to gaidLazy.value,
        )).toString()
        Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
    }

    @JvmField
    val gaidLazy: Lazy<Any?> = lazy { "" }

    private val store: Lazy<Any?> = lazy { MMKV.mmkvWithID("device") }

    private fun mmkv() = store.value as MMKV

    @JvmStatic
    fun get(): Context = application!!

    /** 首次调用时生成 deviceId 与 deviceCreatedAt，之后保持不变 */
    @JvmStatic
    fun init() {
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
