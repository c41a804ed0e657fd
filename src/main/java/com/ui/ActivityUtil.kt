package com.ui

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object ActivityUtil {
    /** Runs [action] on the main thread: through the activity when [context] is one. */
    @JvmStatic
    fun runOnUiThread(context: Context, action: () -> Unit) {
        if (context is Activity) {
            context.runOnUiThread { action() }
        } else {
            Handler(Looper.getMainLooper()).post { action() }
        }
    }
}
