package com.account

/**
 * Whether the signed-in user has subscribed titles with news for the home tip; it turns false when
 * the tip finds nothing or is closed, so the tip is not asked for again while the app runs.
 */
object SubscribeState {
    @JvmStatic
    var hasSubscription = true
}
