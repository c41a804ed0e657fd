package com.common

import android.util.Log

object AppVersionUtils {
    @JvmStatic
    fun log(message: String) {
        Log.e("TTTT", message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d("TTTT", message)
    }

    @JvmStatic
    fun logE(message: String) {
        Log.e("TTTT", message)
    }

    @JvmStatic
    fun isValidUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://") || url.startsWith("https://"))
}
