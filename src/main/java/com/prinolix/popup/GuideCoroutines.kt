package com.prinolix.popup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine VodStateObserver launches to show [owner]'s TV guide ([showGuideDialog]). */
class ShowGuideDialog(private val owner: GuideDialogOwner, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showGuideDialog(owner)
}

/** The coroutine VodStateObserver launches when another site is picked: loads that site's episodes. */
class SiteSwitchCoroutine(private val viewModel: VodPlayViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadEpisodeSuspend()
}
