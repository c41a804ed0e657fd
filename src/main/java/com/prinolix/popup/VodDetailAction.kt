package com.prinolix.popup

import androidx.lifecycle.viewModelScope
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlinx.coroutines.launch

/**
 * Results of the detail screen's popups: 16 the ids of the episodes chosen for download, 19 a line picked in the
 * side bitrate list, 23 the playing episode tapped again (plays it again), 24 another episode
 * picked.
 */
class VodDetailAction(private val activity: VodDetailActivity, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val vm = activity.getVodViewModel()
        when (kind) {
            16 -> {
                // The dialog hands over the ids of the picked episodes; their download logs go once resolved.
                val ids = p1 as List<*>
                val episodes = vm.getEpisodes().filter { it.id in ids }
                vm.viewModelScope.launch { EpisodeResolveCoroutine(episodes, vm).run(this) }
            }
            19 -> {
                (activity.bitrateDialogLazy.value as BitrateDialog).dismiss()
                selectPlayUrl(activity, p1 as PlayUrlItem)
            }
            23 -> vm.changeEpisode(p1 as VodEpisodeItem)
            else -> {
                (activity.episodePopupLazy.value as VodEpisodePopup).dismiss()
                vm.changeEpisode(p1 as VodEpisodeItem)
            }
        }
    }
}
