package com.cinema

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the cinema's detail in the view model's scope (and then polls who is watching). */
class CinemaDetailJob(private val viewModel: CinemaViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadAll()
    }
}
