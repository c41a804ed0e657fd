/*
 * Polls the payment status of the activity's order on a fixed schedule and finishes the
 * SbWebActivity once payment succeeds. Each attempt waits first and then calls PayApi. A thrown
 * request failure is logged and reported, and polling moves on to the next delay. Polling stops
 * after the seventh attempt if no success came back.
 */
package com.calrinia

import com.event.Analytics
import com.c.data.XuSimpleNullResult
import com.errors.reportError
import com.app.storage.AppUtils
import com.service.CacheRegistry as RetrofitProvider
import com.evtanix.PayApi
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.ui.SbWebActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PayOrderPoller(
    private val activity: SbWebActivity,
) {
    // 按间隔轮询订单状态，支付成功后关闭页面
    suspend fun poll(scope: CoroutineScope) {
        // Delays are in seconds, so the total wait before the last attempt is 3+5+7+10+30+60+60 =
        // 175 s.
        listOf(3, 5, 7, 10, 30, 60, 60).forEach {
            // Once the scope is inactive, every remaining step returns at once, so no further
            // delay or request happens.
            if (!scope.isActive) return@forEach
            delay(it * 1000L)
            var result: XuSimpleNullResult<PayOrder>? = null
            try {
                result =
                    RetrofitProvider.get(PayApi::class.java).getOrderStatus(activity.getOrderId2())
            } catch (e: Throwable) {
                AppUtils.logError("http ${e.message}")
                e.reportError()
            }
            // Success needs both the response wrapper and the returned order to report success.
            if (result != null && result.isSuccess && result.data!!.isSuccess) {
                Analytics.track("event_pay_success")
                activity.finish()
                return
            }
        }
    }
}
