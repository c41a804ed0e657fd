package com.util

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat
import com.systembars.SystemBars

/** The status bar of [activity]'s window. */
fun statusBarOf(activity: Activity) = SystemBars.statusBar(activity)

/** Dark status bar icons for a light bar ([light] true), light icons otherwise. */
fun setLightStatusBar(window: Window, light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}

fun setLightNavigationBar(window: Window, light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
}

/** Lets the content draw behind the system bars ([behind] true) or keeps it within them. */
fun setDrawBehindStatusBar(window: Window, behind: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, !behind)

fun setDrawBehindNavigationBar(window: Window, behind: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, !behind)

/** A debug line in the app's log. */
fun trace(message: String) = logD(message)
