package com.cinema

import com.solrenix.film.video.ui.live.CinemaActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows the title the cinema plays while the screen lives: each new title reloads the comment
 * list, which belongs to the title.
 */
class CinemaPlayJob(private val activity: CinemaActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.historyLoaded = true
        activity.cinemaViewModel.vodIdFlow.collect { activity.loadComments(true) }
    }
}
