/*
 * Handles a deep link by routing to the URI given in its url query parameter.
 */
package com.solrenix.film.main.ui

import android.net.Uri
import com.quanerel.DeepLinkHandler
import com.quanerel.DeepLinkRequest
import com.quanerel.RouteRegistry

class BrowserCall : DeepLinkHandler {
    override fun call(request: DeepLinkRequest) {
        // A link without a url parameter is ignored.
        val url = request.uri.getQueryParameter("url") ?: return
        RouteRegistry.route(request.context, Uri.parse(url), null)
    }
}
