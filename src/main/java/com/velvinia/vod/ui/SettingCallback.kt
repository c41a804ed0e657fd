package com.velvinia.vod.ui

import com.account.AccountManager
import com.c.data.Me
import com.c.data.XuSimpleResult
import com.solrenix.film.main.ui.SettingActivity

/**
 * The teen-mode switch of the settings, once the signed-in user has been fetched again: the fresh
 * user is kept, then the switch's state is sent.
 */
class SettingCallback(private val activity: SettingActivity, private val checked: Boolean) : (XuSimpleResult<Me>) -> Unit {

    override fun invoke(result: XuSimpleResult<Me>) {
        if (result.isSuccess) {
            AccountManager.setUser(result.data)
        }
        activity.setTeenMode(checked)
    }
}
