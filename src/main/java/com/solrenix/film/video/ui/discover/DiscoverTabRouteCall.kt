/*
 * Handles a deep link for the discover tab. If there is a top activity and its class name does not
 * contain "MainActivity", it first navigates to the "main" route. Whether or not that happens, it
 * then stores the request URI as a string in AccountManager.routeCache.
 */
package com.solrenix.film.video.ui.discover

import android.net.Uri
import android.os.Bundle
import com.quanerel.DeepLinkHandler
import com.quanerel.DeepLinkRequest
import com.account.AccountManager
import com.account.ActivityCallbacks
import com.dialog.util.UriSession
import com.uihelpers.UiHelpers

class DiscoverTabRouteCall : DeepLinkHandler {
    override fun call(request: DeepLinkRequest) {
        ActivityCallbacks.topActivity()?.let { topActivity ->
            val topName = topActivity.componentName.className
            // Go back to the main screen first when another page is on top
            if (!topName.contains("MainActivity")) {
                // The navigation gets an empty bundle and a new UriSession, so it carries no
                // extras.
                val bundle = Bundle()
                val uri = Uri.parse("main")
                val route = UriSession()
                UiHelpers.navigate(request.context, uri, bundle, null, route)
            }
        }
        AccountManager.routeCache.cacheString(request.uri.toString())
    }
}
