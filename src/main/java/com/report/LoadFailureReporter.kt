package com.report

import com.account.AppContextHolder
import com.common.ReportParams

/** Reports a failed load of one part of a screen ([part]: "detail", "online") as event "5". */
class LoadFailureReporter {

    fun report(part: String) {
        EventReporter.report(AppContextHolder.get(), "5", mapOf("part" to part) + ReportParams.commonParams())
    }
}
