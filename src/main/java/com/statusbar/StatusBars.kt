package com.statusbar

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Lets the activity's content draw behind the status and navigation bars; gives its window. */
fun Activity.immersive(): Window {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    return window
}

/** Dark status-bar icons when [light] (for a light background), light icons otherwise. */
fun setStatusBarLightMode(window: Window, light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}

/** Dark navigation-bar icons when [light], light icons otherwise. */
fun setNavigationBarLightMode(window: Window, light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
}

/** Hides the system bars; a swipe from the edge shows them for a moment. */
fun applyFullScreen(window: Window) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.hide(WindowInsetsCompat.Type.systemBars())
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}
