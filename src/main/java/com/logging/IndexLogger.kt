package com.logging

import com.common.AppVersionUtils

/** Logs a found position after its message. */
object IndexLogger {
    @JvmStatic
    fun log(index: Int, message: String) = AppVersionUtils.log(message + index)
}
