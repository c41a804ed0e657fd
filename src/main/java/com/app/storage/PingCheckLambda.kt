/*
 * Hands the URL list to PingUrlsLambda inside coroutineScope, keeps the returned XuPingResult
 * entries whose duration is zero or more, and yields true only when that count equals the number
 * of URLs, logging the outcome. The suspend steps are spelled out as a state machine. invoke runs
 * a fresh copy made by create. invokeSuspend stores label 1 before the ping call, so a resume
 * after a suspension reads the returned list instead of starting over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.app.storage

import com.c.data.XuPingResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Pings [urls] and yields whether every ping came back with a non-negative duration. */
class PingCheckLambda(val urls: List<String>, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Boolean>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PingCheckLambda(urls, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Boolean>): Any? {
        return (create(p1, p2) as PingCheckLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val st = COROUTINE_SUSPENDED
        var list: List<*>?

        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            list = result.getOrThrow() as List<*>
        } else {
            result.getOrThrow()
            // An empty URL list yields false at once, with no ping.
            if (this.urls.isEmpty()) return false
            val okHttpClient = Pinger.okHttpClient
            val list2 = this.urls
            this.label = 1
            val pinged = (suspend { kotlinx.coroutines.coroutineScope(PingUrlsLambda(list2, null)) } as (Continuation<Any?>) -> Any?)(this)
            if (pinged == st) return st
            list = pinged as List<*>
        }

        var newList = ArrayList<XuPingResult>()

        for (next in list!!) {
            // Entries with a negative duration are dropped.
            if ((next as XuPingResult).duration >= 0) newList.add(next)
        }
        // Only counts are compared, so three URLs with durations 120, -1 and 80 keep two entries
        // and give false.
        var result = this.urls.size == newList.size
        AppUtils.logError("mPing checkList ---- t ${this.urls.size} -> $result")
        return result
    }
}
