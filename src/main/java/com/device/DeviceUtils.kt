/*
 * Reads device facts from resources and system services: screen pixel size, navigation bar height,
 * a large-screen check and whether the running process is the main one. Nothing is cached; every
 * call reads fresh values.
 */
package com.device

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Process

object DeviceUtils {

    /** The full size of the screen in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun getNavigationBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system has no navigation_bar_height dimen, so the
        // height falls back to 0.
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Masks out the size bits of screenLayout; both LARGE and XLARGE pass the comparison.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** Whether this process is the app's main one (its name is the package name). */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        // A name that can't be found (no process list or no matching pid) counts as the main
        // process.
        return name == null || name == context.packageName
    }
}
