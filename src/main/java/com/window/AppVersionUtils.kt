package com.window

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Window helpers of the screens that draw under the status bar: [windowHelper] for the status bar
 * icons, [fullScreen] to lay the content out under the bars, [barHelper] for the navigation bar.
 */
object AppVersionUtils {

    class WindowHelper(val window: Window) {
        /** Dark status bar icons (for a light header) or light ones. */
        fun statusBarDarkFont(dark: Boolean) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
        }
    }

    class BarHelper(private val window: Window) {
        @Suppress("DEPRECATION")
        fun setColor(color: Int) {
            window.navigationBarColor = color
        }

        fun setDarkIcons(dark: Boolean) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = dark
        }
    }

    fun windowHelper(activity: Activity) = WindowHelper(activity.window)

    fun barHelper(activity: Activity) = BarHelper(activity.window)

    /** Lays the window's content out under the system bars ([fullScreen] true) or inside them. */
    fun fullScreen(window: Window, fullScreen: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, !fullScreen)
    }
}
