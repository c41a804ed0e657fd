package com.common

import com.app.storage.AppUtils

object AppVersionUtils {
    /** The app's version name (the About screen shows it). */
    @JvmStatic
    fun getVersionName(context: android.content.Context): String = com.screen.appVersionName(context)

    @JvmStatic
    fun log(message: String) = AppUtils.logError(message)

    @JvmStatic
    fun debug(message: String) = AppUtils.logDebug(message)

    @JvmStatic
    fun logE(message: String) = AppUtils.logError(message)

    @JvmStatic
    fun isValidUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://") || url.startsWith("https://"))

    /** [isValidUrl] under the name the next-episode switch calls. */
    @JvmStatic
    fun isUrl(url: String?): Boolean = isValidUrl(url)

    /** Whether [url] is played (and so clears a pending episode switch when it starts): a valid http(s) address. */
    @JvmStatic
    fun needsAsyncLoad(url: String?): Boolean = isValidUrl(url)
}
