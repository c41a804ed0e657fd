package com.settinghandler

import com.solrenix.film.main.ui.SettingActivity

/**
 * Failure of a settings request (the user info asked before the teen-mode switch is sent): the
 * screen is made again, so the switch shows the state the server still has, not the tap.
 */
class SettingRequestHandler(private val activity: SettingActivity, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        activity.recreate()
    }
}
