package com.timeutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** This date written with [pattern] in [zone]. */
fun Date.format(pattern: String, zone: TimeZone): String =
    SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = zone }.format(this)
