package com.obvara

/** The outcome of an update check: an error with its code, or a plain message. */
data class UpdateEvent(val code: Int, val message: String, val isError: Boolean)
