package com.windowing

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat
import com.systembars.SystemBars

/** Status and navigation bar settings of the main screen's tab switch. */
object WindowUtils {

    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) = com.screen.setLightStatusBar(window, light)

    @JvmStatic
    fun setFitsSystemWindows(window: Window, fits: Boolean) = SystemBars.setFitsSystemWindows(window, fits)

    @JvmStatic
    fun barController(activity: Activity) = BarController(activity.window)

    /** The navigation bar of [window]: its colour and whether its icons are dark (light bar). */
    class BarController(val window: Window) {
        @Suppress("DEPRECATION")
        fun setBarColor(color: Int) {
            window.navigationBarColor = color
        }

        fun setLightBar(light: Boolean) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
        }
    }
}
