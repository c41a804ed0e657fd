/*
 * Waits 200 ms, then requests the game tip for a TradeFragment. A TradeFragmentAction bound to
 * that fragment gets the result, and a second one gets the error.
 */
package com.calrinia

import com.lansano.AppApi
import com.service.ServiceLocator
import com.evtadex.request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * @param fragment TradeFragment的引用
 */
class DelayedRefreshCoroutine(
    private val fragment: TradeFragment
) {
    suspend fun refresh(scope: CoroutineScope) {
        delay(200L)
        // The request is skipped when the passed scope is no longer active after the wait.
        if (scope.isActive) {
            request(
                ServiceLocator.get(AppApi::class.java).getGameTip(),
                fragment,
                TradeFragmentAction(fragment, 3)
            ).onError =
                TradeFragmentAction(fragment, 4)
        }
    }
}
