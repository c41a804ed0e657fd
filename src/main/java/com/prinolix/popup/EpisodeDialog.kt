/*
 * Shows an episode list in a slide-up dialog, built from a lazily inflated binding and a lazily
 * built adapter that init attaches to the RecyclerView at construction. showEpisodes fills the
 * site and source labels, loads the adapter, stores the selected number and scrolls near it. The
 * sort button reverses whatever order the adapter currently holds. updateSelection marks one item
 * open, clears the others and then reports the choice through onEpisodeSelect.
 */
package com.prinolix.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.adapter.ItemAdapter
import com.b.rv.itemtype.ItemHolder
import com.listener.AdapterConfig
import com.video.selection.ItemSelectionHandler
import com.bellavo.ClickUtils.setDebouncedClick
import com.decoration.SpaceItemDecoration
import com.ext.dp
import com.velvinia.vod.databinding.DialogVodEpisodeBinding
import com.keyboard.KeyboardUtil
import com.recycler.setData
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem

/**
 * 剧集选择弹窗，展示当前选中入口、列表、集数排序和搜索。
 */
class EpisodeDialog(
    activity: FragmentActivity,
    val listener: EpisodeListener,
    val onRetry: EpisodeCallback,
    val onEpisodeSelect: EpisodeCallback,
) : SlideUpDialog(activity) {

    val binding by lazy {
        DialogVodEpisodeBinding.inflate(layoutInflater)
    }

    /**
     * Holds the selected value from showEpisodes, which is treated as one-based because scrolling
     * uses selected - 1.
     */
    var selectedIndex: Int = 1

    /** Run by a third button of the dialog (ClickAction's last kind); none of its buttons here sets it. */
    @JvmField
    var action: () -> Unit = {}

    val adapter by lazy {
        ItemAdapter(AdapterConfig(VodEpisodeItem::class.java, R.layout.item_vod_episode_dialog, ItemBinder(ItemSelectionHandler(this, 11), 4) as (ItemHolder, Any?) -> Unit))
    }

    init {
        setContentView(binding.root)
        binding.apply {
            setDebouncedClick(btnSort, 1000) {
                // The indicator only flips while the list reverses its current order, so two taps
                // restore both the order and the indicator.
                btnSort.isSelected = !btnSort.isSelected
                val list = adapter.items.reversed()
                adapter.setData(list)
            }
            setDebouncedClick(btnDone, 1000) {
                dismiss()
            }
            setDebouncedClick(btnCancel, 1000) {
                dismiss()
            }
            setDebouncedClick(btnClose, 1000) {
                dismiss()
            }
            recyclerView.apply {
                // With no animator, the notifyItemChanged calls in updateSelection redraw rows
                // without the default change animation.
                itemAnimator = null
                // The 15 dp spacing is converted to pixels and truncated by toInt.
                addItemDecoration(SpaceItemDecoration(dp(this@EpisodeDialog.context.resources, 15).toInt()))
                adapter = this@EpisodeDialog.adapter
            }

        }
    }

    fun showEpisodes(
        siteName: String,
        sourceTag: String,
        selected: Int,
        data: List<VodEpisodeItem>,
    ) {
        binding.apply {
            txtSite.text = siteName.ifEmpty { "未知" }
            txtSource.apply {
                text = sourceTag
                visibility = if (sourceTag.isBlank()) View.GONE else View.VISIBLE
            }
            // At 60 or more items txtMore shows and the search text is cleared with the keyboard
            // hidden; at 59 txtMore is GONE and the search box is left as it was.
            val hasMore = data.size >= 60
            txtMore.visibility = if (!hasMore) View.GONE else View.VISIBLE
            if (hasMore) {
                edtSearch.setText("")
                KeyboardUtil.hide(edtSearch)
            }
            // New data arrives in its given order, so the reversed indicator is reset.
            btnSort.isSelected = false
        }
        adapter.setData(data)
        selectedIndex = selected
        val last = selected - 1
        // Scrolling happens only above 20 items, posted so it runs after the new data is laid out;
        // selected 1 scrolls to position 0.
        if (adapter.items.count() > 20) {
            binding.recyclerView.post {
                binding.recyclerView.scrollToPosition(last)
            }

        }
    }

    /**
     * 局部刷新被选中的剧集。
     *
     * @param selected 目标剧集。
     */
    fun updateSelection(selected: VodEpisodeItem) {
        (adapter.items as MutableList<VodEpisodeItem>).forEachIndexed { index, it ->
            if (it.id == selected.id) {
                // Items are replaced by copies and only rows whose open state changes are
                // notified; the cast requires the adapter's list to be mutable at runtime.
                adapter.items[index] = it.copy(open = true)
                adapter.notifyItemChanged(index)
            } else if (it.open) {
                adapter.items[index] = it.copy(open = false)
                adapter.notifyItemChanged(index)
            }
        }
        // The callback fires even when no item's id matched.
        onEpisodeSelect.invoke(selected)
    }
}
