package com.network.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.Job

/** Holds the image request running for a view (named by [CancelSessionAction]); null when none runs. */
interface SessionOwner {
    var session: RequestSession?
}

/**
 * One running request: its job ([closer]), the target it draws into ([pending]) and the
 * lifecycle it observes until it is cancelled.
 */
class RequestSession(
    val closer: Job,
    val pending: Any?,
    val lifecycle: Lifecycle,
) : LifecycleObserver
