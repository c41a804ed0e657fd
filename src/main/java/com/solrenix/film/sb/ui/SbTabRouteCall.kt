/*
 * Handles a tab deep link. When a top activity exists and its class name does not contain
 * MainActivity, it first routes to "main". In every case it then asks the tab API to open the tab
 * named by the request URI.
 */
package com.solrenix.film.sb.ui

import androidx.core.net.toUri
import com.account.ActivityCallbacks as ActivityStack
import com.account.AccountManager as LoginPluginManager
import com.quanerel.DeepLinkHandler
import com.quanerel.DeepLinkRequest
import com.ktx.route

/**
 * Tab跳转
 */
class SbTabRouteCall : DeepLinkHandler {
    override fun call(request: DeepLinkRequest) {
        val curActivity = ActivityStack.topActivity()
        if (curActivity != null) {
            val activityClassName = curActivity.componentName.className
            if (!activityClassName.contains("MainActivity")) {
                val url = "main"
                request.context.route(
                    url.toUri()
                )
            }
        }

        LoginPluginManager.tabApi.openTab(request.uri.toString())
    }
}
