package com.lannodor.actions

import android.content.Context
import com.app.storage.AppUtils

/** Reports a page's error code (e.g. "10005": a favourites page left without data after a retry) to the app's log. */
object ErrorReporter {
    @JvmStatic
    fun report(context: Context, code: String) {
        AppUtils.logError("${context.javaClass.simpleName} error $code")
    }
}
