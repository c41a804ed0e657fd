package com.policy

import com.account.AccountManager
import com.c.data.LimitPolicy
import com.c.data.VodLoadLog
import com.ixleza.LogCallback
import com.lanvotro.StateHolder

/** What the online player may play, and where its load logs go. */
object VodPolicy {

    /** Policy changes, for screens that follow them. */
    @JvmField
    val state = StateHolder<Any>()

    /** Load logs of the online player: each one posted is sent to the server (vod/loadLog). */
    @JvmField
    val loadLogChannel = LoadLogChannel

    object LoadLogChannel {
        fun post(log: VodLoadLog) {
            LogCallback(13).invoke(log)
        }
    }

    /** A source that needs a login plays only for a signed-in user; otherwise the login page is offered. */
    @JvmStatic
    fun checkLimit(needLogin: Boolean): LimitPolicy =
        if (needLogin && !AccountManager.isLoggedIn()) LimitPolicy(false, "user/login") else LimitPolicy(true, "")
}
