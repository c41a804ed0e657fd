package com.prinolix

import android.app.Activity

/**
 * A page of the title screens shown inside an activity: the permission dialogs it raises open the
 * app's settings through [getHostActivity] (CommentActionClickListener kind 9).
 */
interface VodPage {
    fun getHostActivity(): Activity
}
