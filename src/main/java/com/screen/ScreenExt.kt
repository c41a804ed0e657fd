package com.screen

import android.app.Activity
import android.content.Context
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The app's version name from its package info; "" when it can't be read. */
fun appVersionName(context: Context): String = try {
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
} catch (e: Exception) {
    ""
}

/** Controls the status bar of [window]. */
class BarController(val window: Window) {
    /** Paints the status bar with [color] (0: transparent). */
    @Suppress("DEPRECATION")
    fun setColor(color: Int) {
        window.statusBarColor = color
    }
}

fun barController(activity: Activity): BarController = BarController(activity.window)

/** Lets the content draw under a transparent status bar, or gives the bar its own space again. */
@Suppress("DEPRECATION")
fun setTranslucentStatus(window: Window, translucent: Boolean) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    WindowCompat.setDecorFitsSystemWindows(window, !translucent)
}

/** Dark status bar icons for a light background ([light] true), light icons otherwise. */
fun setLightStatusBar(window: Window, light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}

/** Hides the navigation bar; a swipe shows it for a moment. */
fun hideNavigationBar(window: Window) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.navigationBars())
}
