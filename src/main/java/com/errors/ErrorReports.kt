package com.errors

import com.http.ErrorUtils

/** Reports a failed request on the top activity (ErrorUtils.showError, which other callers name reportError). */
fun Throwable.reportError() = ErrorUtils.showError(this)
