package com.common

import android.util.Log

object AppVersionUtils {
    @JvmStatic
    fun log(message: String) {
        Log.e("TTTT", message)
    }
}
