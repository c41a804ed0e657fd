package com.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.adapter.ItemAdapter
import com.adapter.MultiTypeAdapter
import com.app.mainthread.ActionDispatcher
import com.b.rv.itemtype.ItemHolder
import com.bellavo.ClickUtils
import com.listener.AdapterConfig
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.valdatia.EpisodePanelBinding

/**
 * The player's episode picker: the episodes (the one playing marked selected; a tap picks one) and a
 * box to jump to an episode by its number (ActionDispatcher branch 27). A pick is marked and handed to
 * [onEpisodeSelected].
 */
class EpisodePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val panel = EpisodePanelBinding.inflate(LayoutInflater.from(context), this, true)

    /** Plays the picked episode. */
    var onEpisodeSelected: ((VodEpisodeItem) -> Unit)? = null

    private val episodeAdapter = ItemAdapter(
        AdapterConfig(VodEpisodeItem::class.java, R.layout.item_vod_detail_episode) { holder: ItemHolder, item: Any? ->
            val episode = item as VodEpisodeItem
            holder.itemView.findViewById<TextView>(R.id.txt_title).text = episode.title
            holder.itemView.isSelected = episode.selected
            holder.itemView.setOnClickListener { updateSelection(episode) }
        }
    )

    init {
        panel.listEpisode.adapter = episodeAdapter
        ClickUtils.setDebouncedClick(panel.jumpButton, 1000L, ActionDispatcher(this, panel, 27))
    }

    fun getBinding(): EpisodePanelBinding = panel

    fun getEpisodeAdapter(): MultiTypeAdapter = episodeAdapter

    /** Marks [item] as the selected episode and hands it on. */
    fun updateSelection(item: VodEpisodeItem) {
        val items = episodeAdapter.items
        for (i in items.indices) {
            val episode = items[i] as VodEpisodeItem
            val selected = episode.id == item.id
            if (episode.selected != selected) {
                items[i] = episode.copy(selected = selected)
                episodeAdapter.notifyItemChanged(i)
            }
        }
        onEpisodeSelected?.invoke(item)
    }
}
