package com.availability

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Whether views may still be shown for this context: false once its activity is finishing or destroyed. */
fun Context.isAvailable(): Boolean {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return !context.isFinishing && !context.isDestroyed
        }
        context = context.baseContext
    }
    return true
}
