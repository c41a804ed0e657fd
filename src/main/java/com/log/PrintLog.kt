package com.log

/** Writes [message] to the app's debug log ([AppLog]). */
fun printLog(message: String) = AppLog.d(message)
