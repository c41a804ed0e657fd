/*
 * Tracks the activity most recently created or resumed, through application-wide lifecycle
 * callbacks; the single shared instance comes from getInstance. Pausing and stopping leave the
 * reference set.
 */
package com.toast

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the activity in front, registered on the application by the "env" startup task. */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {

    var foregroundActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        foregroundActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        foregroundActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the one held, so an older activity finishing
        // after a newer one resumed keeps the newer reference.
        if (foregroundActivity === activity) foregroundActivity = null
    }

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }
}
