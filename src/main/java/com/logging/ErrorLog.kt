package com.logging

import com.common.AppVersionUtils

/** Logging of errors that were caught and handled. */
object ErrorLog {
    /** Logs [prefix] and [error]; [value] (named [name]) is the caught value, which must not be null. */
    @JvmStatic
    fun logCaught(value: Any, name: String, prefix: String, error: Any?) {
        AppVersionUtils.log(prefix + error)
    }
}
