/*
 * Passes a deep link's "event" query value to the requesting context. It does nothing unless that
 * context is a TextConsumer and the parameter is present.
 */
package com.solrenix.film.user.ui

import com.app.storage.TextConsumer
import com.quanerel.DeepLinkHandler
import com.quanerel.DeepLinkRequest

class LinkEvent: DeepLinkHandler {
    override fun call(request: DeepLinkRequest) {
        val listener = request.context as? TextConsumer ?: return
        val key = request.uri.getQueryParameter("event") ?: return
        listener.accept(key)
    }
}
