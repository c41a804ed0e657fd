package com.solrenix.film.testing

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The host's part that Android plays: runs the main looper and starts each activity asked for. */
object Host {

    /** A device that is online: its active network has internet access. */
    fun online(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Lets the main looper run and starts each activity asked for, as the system would, until
     * nothing has been started for [quietMs] (or [until] holds); returns the activity in front.
     */
    fun settle(start: Activity, quietMs: Long = 3_000, until: (Activity) -> Boolean = { false }): Activity {
        var activity = start
        var quietSince = System.currentTimeMillis()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < quietMs) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(activity)) break
            val next = shadowOf(activity.application).nextStartedActivity
            if (next?.component != null) {
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(50)
        }
        return activity
    }
}
