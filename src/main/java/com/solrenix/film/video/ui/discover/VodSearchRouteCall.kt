/*
 * Passes a deep link's "k" query parameter to its context's accept when that context is a
 * TextConsumer; otherwise it does nothing.
 */
package com.solrenix.film.video.ui.discover

import com.app.storage.TextConsumer
import com.quanerel.DeepLinkHandler
import com.quanerel.DeepLinkRequest

class VodSearchRouteCall : DeepLinkHandler {

    override fun call(request: DeepLinkRequest) {
        val accept = request.context as? TextConsumer ?: return
        val sc = request.uri.getQueryParameter("k") ?: return
        accept.accept(sc)
    }
}
