package com.loading

import androidx.fragment.app.FragmentActivity
import com.evtadex.RouterDelegate

/** Shows the loading dialog with [text] while this request runs ([LoadingHelper.showLoading]). */
fun RouterDelegate.load(activity: FragmentActivity, text: String): Unit = LoadingHelper.showLoading(this, activity, text)
