package com.home

import androidx.lifecycle.ViewModel
import com.account.SubscribeState
import com.event.Analytics

/**
 * The home subscribe tip's state, shared by the tip views of one screen: [showSubscribeTip] while
 * the user has subscriptions with news; [onSubscribeClick] (the tip opened or closed) hides the tip
 * for the rest of the run and tells the home page (EVENT_SUBSCRIBE_CLICK) to remove it.
 */
class SubscribeViewModel : ViewModel() {

    val showSubscribeTip: Boolean
        get() = SubscribeState.hasSubscription

    fun onSubscribeClick() {
        SubscribeState.hasSubscription = false
        Analytics.post("EVENT_SUBSCRIBE_CLICK")
    }
}
