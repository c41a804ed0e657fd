/*
 * Handles a deep link by first navigating to the "main" route when a top activity exists and its
 * class name does not contain MainActivity, then recording the request URI string in the account
 * manager's VIP cache.
 */
package com.solrenix.film.video.ui.video

import android.net.Uri
import android.os.Bundle
import com.account.AccountManager
import com.account.ActivityCallbacks
import com.ktx.navigate
import com.dialog.util.UriSession
import com.quanerel.DeepLinkRequest
import com.quanerel.DeepLinkHandler

class VideoTabRouteCall : DeepLinkHandler {

    override fun call(request: DeepLinkRequest) {
        val topActivity = ActivityCallbacks.getTopActivity()
        if (topActivity != null) {
            val className = topActivity.componentName.className
            // Case-sensitive substring match, so any class whose name contains MainActivity counts
            // as the main screen.
            val isMainActivity = className.contains("MainActivity", ignoreCase = false)
            if (!isMainActivity) {
                // 当前不在主页时先打开主页
                val bundle = Bundle()
                val navUri = Uri.parse("main")

                request.context.navigate(navUri, bundle, null, UriSession())
            }
        }

        val uriStr = request.uri.toString()
        AccountManager.vipCache.record(uriStr)
    }
}
