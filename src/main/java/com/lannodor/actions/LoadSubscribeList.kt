/*
 * Fetches subscriptions through an API from the service locator and copies the HD and trailer
 * counts and lists into the view model. A thrown request error shows a network error on the top
 * activity and adds to a shared error counter. Any success resets that counter to 0.
 */
package com.lannodor.actions

import com.video.api.SubscribeApi
import com.c.data.XuSimpleNullResult
import com.log.AppLog.info as printLog
import com.service.ServiceLocator
import com.http.ErrorCounter as NetStats
import com.http.ErrorUtils.showError as reportError
import com.c.ui.arch.showNetworkError
import com.solrenix.film.video.data.SubscribeList
import com.account.ActivityCallbacks.topActivity as currentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

class LoadSubscribeList(
    private val owner: SubscribeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception other than cancellation turns into a null result here rather than
        // propagating.
        val result: XuSimpleNullResult<SubscribeList>? = try {
            ServiceLocator.create(SubscribeApi::class.java).getSubscriptions()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops when its scope is cancelled.
            throw e
        } catch (e: Throwable) {
            printLog("http ${e.message}")
            reportError(e)
            null
        }
        // Only a thrown exception leads here, since the catch turns it into null.
        if (result == null) {
            NetStats.count++
            currentActivity()?.showNetworkError(null)
        }
        // A null result and a non-success result both post loadFailed. A success with null data
        // leaves the counts and lists as they were but still resets the counter.
        if (result != null && result.isSuccess) {
            val data = result.data
            if (data != null) {
                owner.hdCount = data.hd.count
                owner.trailerCount = data.trailer.count
                owner.hdList.update(data.hd.data)
                owner.trailerList.update(data.trailer.data)
            }
            NetStats.count = 0
        } else {
            owner.loadFailed.postValue(Any())
        }
    }
}
