package com.common

import com.account.AccountManager
import com.account.AppContextHolder

/** The parameters every reported event carries: the app, its channel, the user and the device. */
object ReportParams {

    @JvmStatic
    fun commonParams(): Map<String, String> = mapOf(
        "os" to "android",
        "appId" to "hkan",
        "userChannel" to "c300500",
        "userId" to AccountManager.currentUser.id,
        "deviceId" to AppContextHolder.getDeviceId(),
    )
}
