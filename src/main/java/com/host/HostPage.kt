package com.host

import android.app.Activity

/**
 * A page shown inside an activity: the permission dialogs it raises open the app's settings
 * through [getHostActivity] (CommentActionClickListener kind 3).
 */
interface HostPage {
    fun getHostActivity(): Activity
}
