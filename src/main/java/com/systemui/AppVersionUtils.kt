package com.systemui

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat
import com.log.AppLog
import com.systembars.SystemBars

/** Status and navigation bar settings of the full-screen video pages (see [SystemBars]). */
object AppVersionUtils {

    @JvmStatic
    fun systemBars(activity: Activity) = SystemBars.statusBar(activity)

    /** Dark status bar icons for a light background ([light] true), light icons otherwise. */
    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) = com.screen.setLightStatusBar(window, light)

    @JvmStatic
    fun setLightNavigationBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
    }

    /** Whether the content stays clear of the system bars (false: drawn behind them). */
    @JvmStatic
    fun setFitStatusBar(window: Window, fit: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fit)

    @JvmStatic
    fun setFitNavigationBar(window: Window, fit: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fit)

    @JvmStatic
    fun logDebug(message: String) = AppLog.d(message)
}
