/*
 * Passes a deep link's "p" query parameter to the request context when that context is a
 * TextConsumer. Otherwise, or when "p" is absent, nothing happens.
 */
package com.solrenix.film.sb.ui

import com.app.storage.TextConsumer
import com.quanerel.DeepLinkHandler
import com.quanerel.DeepLinkRequest

class TradeVoucherRouteCall : DeepLinkHandler {
    override fun call(request: DeepLinkRequest) {
        val consumer = request.context as? TextConsumer
        consumer?.let {
            val value = request.uri.getQueryParameter("p")
            if (value != null) {
                consumer.accept(value)
            }
        }
    }

}
