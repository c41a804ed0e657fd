package com.prinolix.popup

import androidx.fragment.app.FragmentActivity
import com.adapter.ItemAdapter
import com.adapter.TypedRows
import com.adapter.setItems
import android.view.View
import com.bellavo.setDebouncedClick
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.velvinia.vod.databinding.EpisodeItemBinding

/**
 * Bottom sheet of the player listing the episodes of the current source; a pick marks it open and
 * goes to [callback].
 */
class EpisodeListPopup(
    activity: FragmentActivity,
    val onDismiss: () -> Unit,
    val callback: (VodEpisodeItem) -> Unit
) : SlideUpDialog(activity) {

    /** The inflated sheet, which [binding] binds. */
    @JvmField
    var contentView: View? = null

    val binding by lazy(EpisodeDialogFactory(this, 0))

    val adapter by lazy { EpisodeDialogFactory(this, 1).invoke() as ItemAdapter }

    init {
        setContentView(R.layout.dialog_vod_episode_list)
        contentView = rootView
        val views = binding as EpisodeItemBinding
        views.btnClose.setDebouncedClick(1000) { dismiss() }
        views.list.itemAnimator = null
        views.list.adapter = adapter
        setOnDismissListener { onDismiss() }
    }

    /** Shows the source's name and its episodes, scrolled to [index] when the list is long. */
    fun setData(siteName: String, episodes: List<*>, index: Int) {
        val views = binding as EpisodeItemBinding
        views.txtTitle.text = siteName
        adapter.setItems(episodes)
        if (episodes.size > 20) {
            views.list.post { views.list.scrollToPosition(index) }
        }
    }

    fun episodeAdapter() = TypedRows<VodEpisodeItem>(adapter)
}
