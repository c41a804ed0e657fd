package com.helper

/** Request counters of the cinema screens: failed requests in a row, and requests traced since the last report. */
object RequestStats {
    @JvmField
    var errorsCount = 0

    @JvmField
    var traceCount = 0
}
