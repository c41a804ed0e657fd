package com.time

import java.text.SimpleDateFormat
import java.util.Locale

/** Shared date formats. */
object DateFormats {
    /** Log time stamps, e.g. "2024-01-02 03:04:05". */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
}
