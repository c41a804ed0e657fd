/*
 * Resolves play urls for a list of episodes in batches of five, each batch awaited before the next
 * starts; 12 episodes give batches of 5, 5 and 2. It publishes only the download items with a
 * non-blank url and adds their count to instanceCount.
 */
package com.prinolix.popup

import com.log.LogUtils
import com.solrenix.film.video.data.VodEpisodeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class EpisodeResolveCoroutine(private val episodeList: List<VodEpisodeItem>, private val mof: VodPlayViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // resolve the play urls of at most five episodes in parallel
        val episodes = episodeList.chunked(5).flatMap { five -> five
            .map {
                scope.async { EpisodeUrlCoroutine(mof, it).run() }
            }.awaitAll() }

        episodes.map {
            mof.toDownloadItem(it)

        }.filter { it.url.isBlank().not() }.also {
            VodPlayViewModel.instanceCount += it.size
            LogUtils.e("dl - down-- rd ${episodes.size} -> ${it.size}")
            mof.positionFlow.postValue(it)
        }

        // Gets the whole resolved list, including episodes whose url came back empty.
        mof.downloadEpisodes(episodes)
    }
}
