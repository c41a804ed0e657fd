package com.policy

import com.c.data.LimitPolicy
import com.c.data.VodLoadLog
import com.ixleza.LogCallback
import com.lanvotro.StateHolder
import com.limit.LimitChecker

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

    /** A source flagged needLogin (1) plays only with a bound login: [LimitChecker.policyFor]. */
    @JvmStatic
    fun checkLimit(needLogin: Int): LimitPolicy = LimitChecker.policyFor(needLogin)
}
