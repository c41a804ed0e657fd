/*
 * Fetches the subscribe messages and, on success, shows the tip view and binds the data to it.
 * Otherwise, it posts a subscribe event and sets SubscribeState.hasSubscription to false.
 */
package com.home.vod

import android.view.View
import com.account.SubscribeState
import com.video.api.SubscribeApi
import com.c.data.XuSimpleNullResult
import com.app.storage.AppUtils
import com.event.Analytics
import com.service.ServiceLocator
import com.http.ErrorUtils
import com.solrenix.film.video.data.HomeSubscribe
import com.solrenix.film.video.ui.home.VodSubscribeTipView
import kotlin.coroutines.cancellation.CancellationException

class VodSubscribeFetch(private val view: VodSubscribeTipView) {

    suspend fun fetch() {
        var result: XuSimpleNullResult<*>? = null
        try {
            result = ServiceLocator.get(SubscribeApi::class.java).getSubscribeMessages()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine can stop; any other error is logged and
            // shown, and the result stays null.
            if (e is CancellationException) throw e
            AppUtils.log("http " + e.message)
            ErrorUtils.showError(e)
        }
        // A failed or thrown request takes the else branch as well.
        if (result != null && result.isSuccess) {
            view.visibility = View.VISIBLE
            view.binding.bind(result.data as HomeSubscribe)
        } else {
            Analytics.post("EVENT_SUBSCRIBE_CLICK")
            SubscribeState.hasSubscription = false
        }
    }
}
