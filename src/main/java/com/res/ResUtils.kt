package com.res

import android.content.Context

/** Resource look-ups for the Java lambdas. */
object ResUtils {
    /** The string resource [id] in [context]'s language. */
    @JvmStatic
    fun getString(context: Context, id: Int): String = context.getString(id)
}
