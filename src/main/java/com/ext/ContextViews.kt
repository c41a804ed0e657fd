package com.ext

import android.content.Context
import androidx.activity.ComponentActivity

/** Context helpers for Java callers. */
object ContextViews {
    /** The activity [context] belongs to, unwrapping ContextWrappers; null when there is none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ComponentActivity> findActivity(context: Context): T? = context.findActivity() as T?
}
