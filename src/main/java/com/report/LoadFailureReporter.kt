package com.report

import com.account.AppContextHolder
import com.common.ReportParams
import kotlinx.coroutines.flow.MutableSharedFlow

/** Reports a failed load of one part of a screen ([part]: "detail", "online") as event "5". */
class LoadFailureReporter {

    /** Every reported part, for the screen that shows the failure. */
    val failures = MutableSharedFlow<String>(0, 8)

    fun report(part: String) {
        failures.tryEmit(part)
        EventReporter.report(AppContextHolder.get(), "5", mapOf("part" to part) + ReportParams.commonParams())
    }
}
