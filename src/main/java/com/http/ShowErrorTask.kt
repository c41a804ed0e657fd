package com.http

import android.app.Activity
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the message of a failed request as a toast on [activity]. */
class ShowErrorTask(private val activity: Activity, private val error: Throwable, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = ErrorUtils.getErrorMessage(error)
        if (!message.isNullOrEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
