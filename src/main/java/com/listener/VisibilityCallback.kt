package com.listener

import com.log.AppLog

/** Told when a player's controls show or hide; [kind] names the screen in the log. */
class VisibilityCallback(private val kind: Int) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        AppLog.d("controls $kind visible=$visible")
    }
}
