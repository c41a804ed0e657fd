package com.soltezo

import android.app.Activity
import android.net.Uri
import com.quanerel.RouteRegistry

/**
 * A click that opens the app route [route] (e.g. "video/detail?videoId=…") from [activity];
 * [kind] is the caller's lambda kind (4: the video comment detail's video row).
 */
class RouteCallbacks(
    @JvmField val activity: Activity,
    @JvmField val route: String,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        RouteRegistry.route(activity, Uri.parse(route), null)
    }
}
