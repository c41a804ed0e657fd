package com.prinolix.popup

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.adapter.ItemAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.velvinia.vod.databinding.TitledListBinding

/**
 * Side popup of the detail player listing the episodes, the popup counterpart of [EpisodeDialog]:
 * a pick on another episode marks it open and goes to [onEpisodeSelect]; a pick on the open one
 * asks [onRetry].
 */
class VodEpisodePopup(
    activity: FragmentActivity,
    val listener: Any,
    val onRetry: (VodEpisodeItem) -> Any?,
    val onEpisodeSelect: (VodEpisodeItem) -> Any?
) : TimedPopupWindow(activity) {

    val binding by lazy(EpisodeLazyFactory(this, 0))

    val adapter by lazy { EpisodeLazyFactory(this, 1).invoke() as ItemAdapter }

    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_vod_episode, null)
        val views = TitledListBinding.bind(contentView)
        views.list.itemAnimator = null
        views.list.adapter = adapter
    }

    /** Marks [selected] open (and the one open before closed), then hands it on. */
    fun updateSelection(selected: VodEpisodeItem) {
        adapter.items.forEachIndexed { index, it ->
            it as VodEpisodeItem
            if (it.id == selected.id) {
                adapter.items[index] = it.copy(open = true)
                adapter.notifyItemChanged(index)
            } else if (it.open) {
                adapter.items[index] = it.copy(open = false)
                adapter.notifyItemChanged(index)
            }
        }
        onEpisodeSelect.invoke(selected)
    }
}
