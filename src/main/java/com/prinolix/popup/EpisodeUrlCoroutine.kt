package com.prinolix.popup

import com.video.api.VodApi
import com.service.ServiceLocator
import com.solrenix.film.video.data.VodEpisodeItem

class EpisodeUrlCoroutine(private val mof: VodPlayViewModel, private val episode: VodEpisodeItem) {
    suspend fun run(): VodEpisodeItem {
        val result = ServiceLocator.create(VodApi::class.java).getEpisodePlayUrl(
            mof.vodId,
            episode.siteId,
            episode.id
        )

        // A failed result gives an empty url instead of an exception. On success, first() needs
        // an entry in data, else the url is empty as well.
        val url = when {
            result.isSuccess -> result.data.firstOrNull()?.url ?: ""
            else -> ""
        }
        return episode.copy(m3u8Url = url)


    }
}
