package com.evtadex

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.c.ui.arch.XuArchActivity
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

/** Runs [call] in [scope]; [onResult] gets the body of a successful response. */
fun <T> request(call: Call<T>, scope: CoroutineScope, onResult: (T) -> Unit): RouterDelegate =
    RouterDelegate(call, scope, ResponseCallback(onResult as Function1<Any?, Any?>))

/** Runs [call] for as long as [owner] lives. */
fun <T> request(call: Call<T>, owner: LifecycleOwner, onResult: (T) -> Unit): RouterDelegate =
    request(call, owner.lifecycleScope, onResult)

/** Runs [call] with the activity's loading dialog (with [message], if any) shown until the request ends. */
fun <T> requestWithProgress(call: Call<T>, activity: XuArchActivity, message: String? = null, onResult: (T) -> Unit): RouterDelegate {
    val delegate = request(call, activity, onResult)
    activity.showLoading(delegate, message)
    delegate.pending.add { activity.hideLoading(delegate) }
    return delegate
}
