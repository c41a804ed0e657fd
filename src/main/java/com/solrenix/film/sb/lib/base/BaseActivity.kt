package com.solrenix.film.sb.lib.base

import android.graphics.Color
import android.view.Window
import com.account.AppConfig
import com.core.ui.arch.XuArchActivity
import com.utils.AppVersionUtils

abstract class BaseActivity(layoutId: Int) : XuArchActivity(layoutId) {

    /**
     * Status bar is painted white, so its icons are switched to dark to stay visible.
     */
    fun setupStatusBar() {
        val barHelper = AppVersionUtils.getStatusBarHelper(this)
        (barHelper.window as Window).statusBarColor = Color.WHITE
        barHelper.setLightStatusBar(true)
        AppVersionUtils.getActivityHolder(this).run {
            setTextColor(AppConfig.defaultTextColor)
            setShowTitle(false)
        }
    }
}
