package com.priledor

import android.util.Log
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader

/** Log output and the small text helpers the callers share. */
object DebugLogger {

    /** Logs under the "App" tag, the message formatted with args when there are any. */
    class Logger {
        fun w(message: String, args: Array<Any?>) {
            Log.w("App", if (args.isEmpty()) message else String.format(message, *args))
        }
    }

    @JvmField
    val logger = Logger()

    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")

    @JvmStatic
    fun concatAll(vararg parts: String?): String = parts.joinToString("")

    /** [text] followed by its [unit] (e.g. "3" and "集" give "3集"). */
    @JvmStatic
    fun formatWithUnit(text: String, unit: String?): String = text + (unit ?: "")

    /** The app's image loader, reached through [view]'s context (the name is unused). */
    @JvmStatic
    fun getLoader(view: ImageView, name: String): ImageLoader = Coil.imageLoader(view.context)
}
