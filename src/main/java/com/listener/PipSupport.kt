package com.listener

import android.os.Build

/** Whether the platform has picture-in-picture with custom actions (Android 8.0, API 26, and up). */
object PipSupport {
    @JvmStatic
    fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
