/*
 * Base activity built on XuArchActivity with a layout id; setupStatusBar gives a white status bar
 * with dark icons and hides the action bar title.
 */
package com.solrenix.film.sb.lib.base

import android.graphics.Color
import androidx.core.view.WindowCompat
import com.c.ui.arch.XuArchActivity

abstract class BaseActivity(layoutId: Int) : XuArchActivity(layoutId) {

    fun setupStatusBar() {
        window.statusBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
