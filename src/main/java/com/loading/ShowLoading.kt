package com.loading

import androidx.fragment.app.FragmentActivity
import com.evtadex.RouterDelegate

/** Shows the loading dialog while this request runs ([LoadingHelper.showLoading]). */
fun RouterDelegate.showLoading(activity: FragmentActivity, text: String): Unit = LoadingHelper.showLoading(this, activity, text)

/** Shows the loading dialog while this request runs, as [showLoading]. */
@JvmName("withLoadingOn")
fun RouterDelegate.withLoading(activity: FragmentActivity, text: String): Unit = LoadingHelper.showLoading(this, activity, text)

/** Shows the loading dialog while [request] runs. */
fun withLoading(request: RouterDelegate, activity: FragmentActivity, text: String): Unit = LoadingHelper.showLoading(request, activity, text)
