package com.limit

import com.account.AccountManager
import com.c.data.LimitPolicy
import android.net.Uri
import com.app.AppGlobals
import com.quanerel.RouteRegistry

/**
 * Login gate of a play source: a source flagged needLogin (1) plays only with a bound login; the
 * refused policy (state false) leads to the login page.
 */
object LimitChecker {

    @JvmStatic
    fun policyFor(needLogin: Int): LimitPolicy =
        if (needLogin == 1 && !AccountManager.isLoginBound()) LimitPolicy(false, "login") else LimitPolicy(true)

    @JvmField
    val handler = LoginHandler()

    /** Acts on a refused policy by opening its link (the login page). */
    class LoginHandler {
        fun login(policy: LimitPolicy) {
            if (!policy.state) {
                RouteRegistry.route(AppGlobals.context(), Uri.parse(policy.linkUrl), null)
            }
        }
    }
}
