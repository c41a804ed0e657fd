package com.report

import android.content.Context
import com.common.AppVersionUtils

/**
 * Reports one analytics event, [eventId] with its [params]. The app carries no analytics SDK, so
 * the event goes to the app log, where the debug builds read it.
 */
object EventReporter {

    /** This reporter, under the names the screens read it by. */
    val tracker get() = this
    val reporter get() = this

    @JvmStatic
    fun report(context: Context, eventId: String, params: Map<String, String>) {
        AppVersionUtils.log("event ${context.packageName} $eventId $params")
    }
}
