/*
 * Keeps a weak reference to the XuArchActivity most recently created or resumed. topActivity is
 * null once that activity is collected or destroyed, and activities of other types never replace
 * it.
 */
package com.jaldavel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.c.ui.arch.XuArchActivity
import java.lang.ref.WeakReference

/** 记录最上层的页面（XuArchActivity），供全局弹窗、路由判断当前页面 */
class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private var top: WeakReference<XuArchActivity>? = null

    val topActivity: XuArchActivity?
        get() = top?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) = track(activity)

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the tracked activity itself is destroyed, so finishing a lower page
        // leaves the top in place.
        if (top?.get() === activity) top = null
    }

    private fun track(activity: Activity) {
        if (activity is XuArchActivity) top = WeakReference(activity)
    }
}
