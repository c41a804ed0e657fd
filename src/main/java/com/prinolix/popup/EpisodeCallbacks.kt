package com.prinolix.popup

import com.solrenix.film.video.data.VodEpisodeItem

/** Called with an episode of the episode dialog (the one tapped). */
typealias EpisodeCallback = (VodEpisodeItem) -> Unit

/** The episode dialog's owner, told about an episode as EpisodeCallback is. */
typealias EpisodeListener = (VodEpisodeItem) -> Unit
