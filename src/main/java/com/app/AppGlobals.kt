package com.app

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The application and the reporting SDK's settings, set by the "hen" startup task: the app id
 * (its channel) and key. Reports are sent only once the app id is set.
 */
object AppGlobals {

    @JvmField
    var application: Application? = null

    @JvmField
    var appId: String = ""

    @JvmField
    var key: String = ""

    /** The line SDK's key-value store ("mHenCommon"). */
    @JvmField
    val storage = com.storage.KeyValueStore.instance

    @JvmStatic
    fun requireApplication(): Application = checkNotNull(application) { "AppGlobals.application is not set" }

    @JvmStatic
    @JvmName("getContext")
    fun context(): Context = requireApplication()

    @JvmStatic
    fun isReportEnabled(): Boolean = appId.isNotEmpty()

    @JvmStatic
    fun isDebug(): Boolean = requireApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
