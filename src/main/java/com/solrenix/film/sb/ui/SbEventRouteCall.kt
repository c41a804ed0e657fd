/*
 * Handles a deep link by passing its full URI, as a string, to the event API.
 */
package com.solrenix.film.sb.ui

import com.apis.Apis
import com.quanerel.DeepLinkHandler
import com.quanerel.DeepLinkRequest

class SbEventRouteCall : DeepLinkHandler {
    override fun call(request: DeepLinkRequest) {
        Apis.eventApi.openEvent(request.uri.toString())
    }
}
