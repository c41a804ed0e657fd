package com.util

import com.log.AppLog

/** A debug line in the app's log ([AppLog.d]). */
fun logD(message: String) = AppLog.d(message)
