package com.apis

import android.net.Uri
import com.event.Analytics

/**
 * The game side's events: a link such as "sb/event?event=event_pay_success" posts its "event" key
 * on the app's event bus ([Analytics]), where the screens that registered for the key pick it up.
 * A link without the key posts nothing.
 */
class EventApi {
    fun openEvent(uri: String) {
        val key = Uri.parse(uri).getQueryParameter("event") ?: return
        Analytics.post(key)
    }
}
