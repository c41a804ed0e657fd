package com.systembars

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat

/** The status and navigation bars of an activity's window: colours, icon shades, drawing behind them. */
object SystemBars {

    class StatusBar(val window: Window) {
        /** Dark icons for a light bar ([dark] true), light icons otherwise. */
        fun setDarkIcons(dark: Boolean) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
        }

        fun setDarkFont(dark: Boolean) = setDarkIcons(dark)

        fun setLightMode(light: Boolean) = setDarkIcons(light)

        fun update(dark: Boolean) = setDarkIcons(dark)

        fun setFitsSystemWindows(fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
    }

    class NavigationBar(val window: Window) {
        @Suppress("DEPRECATION")
        fun setColor(color: Int) {
            window.navigationBarColor = color
        }

        fun setStatusBarColor(color: Int) = setColor(color)

        fun setDarkIcons(dark: Boolean) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = dark
        }

        fun setLightMode(light: Boolean) = setDarkIcons(light)

        /** [com.barstyle.BarStyle.DEFAULT] shows the bar as the system draws it. */
        fun setStyle(style: com.barstyle.BarStyle) {
            if (style == com.barstyle.BarStyle.DEFAULT) {
                WindowCompat.getInsetsController(window, window.decorView).show(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
            }
        }
    }

    @JvmStatic
    fun statusBar(activity: Activity) = StatusBar(activity.window)

    @JvmStatic
    fun statusBarHelper(activity: Activity) = statusBar(activity)

    @JvmStatic
    fun navigationBar(activity: Activity) = NavigationBar(activity.window)

    @JvmStatic
    fun navigationBarHelper(activity: Activity) = navigationBar(activity)

    /** Lets the content draw under a transparent status bar, or gives the bar its own space again. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setTranslucent(window: Window, translucent: Boolean) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.setDecorFitsSystemWindows(window, !translucent)
    }

    @JvmStatic
    fun setDrawsBehindBars(window: Window, behind: Boolean) = setTranslucent(window, behind)

    @JvmStatic
    fun setFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}
