package com.systembars

import android.app.Activity
import android.view.Window

/** [SystemBars] for the screens that call its helpers as plain functions. */
fun statusBar(activity: Activity) = SystemBars.statusBar(activity)

fun navigationBar(activity: Activity) = SystemBars.navigationBar(activity)

/** Lets the content draw under the status bar ([fullscreen] true) or gives the bar its space back. */
fun setFullscreenLayout(window: Window, fullscreen: Boolean) = SystemBars.setTranslucent(window, fullscreen)

/** Lets the content draw under the navigation bar ([fullscreen] true) or keeps it above the bar. */
fun setNavigationFullscreenLayout(window: Window, fullscreen: Boolean) {
    if (fullscreen) {
        SystemBars.setDrawsBehindBars(window, true)
    }
}
