/*
 * Suspends until the view model's loadEpisodeSuspend call returns.
 */
package com.prinolix.popup

suspend fun refreshCoroutine(viewModel: VodPlayViewModel) {
    viewModel.loadEpisodeSuspend()
}
