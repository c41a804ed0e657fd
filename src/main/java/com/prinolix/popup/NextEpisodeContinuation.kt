/*
 * Switches playback to the given episode after an optional delay. It posts a refresh, then either
 * the play url or an "url" error when the url is empty. Two seconds later it clears nextPending,
 * but only when isUrl rejects playUrl.
 */
package com.prinolix.popup

import com.common.AppVersionUtils
import com.solrenix.film.video.data.VodEpisodeItem
import kotlinx.coroutines.delay

class NextEpisodeContinuation constructor(
    private val delayTime: Long,
    private val mof: VodPlayViewModel,
    private val item: VodEpisodeItem,
    private val playUrl: String
) {
    suspend fun run() {
        // A zero or negative delayTime applies the episode at once.
        delayTime.takeIf { it > 0 }?.let {
            delay(it)
        }
        mof.applyEpisode(item)

        mof.refreshEvent.postValue(Any())
        when {
            playUrl.isEmpty() -> mof.errorEvent.postValue("url")
            else -> mof.playUrlFlow.postValue(playUrl)

        }
        delay(2000)

        when {
            AppVersionUtils.isUrl(playUrl).not() -> {
                mof.nextPending = false

            }
        }
    }

}
