/*
 * Lists the downloaded episodes of one group, with an edit mode for selecting and deleting them.
 * observeDownloads queries the view model for the group and passes the result to refreshItems.
 * refreshItems shows the empty or content state, updates the delete button and the select-all box,
 * then submits sorted copies that carry selection and edit flags. Clicks, checkbox changes and
 * view model events go to callback objects built with this activity, which read its
 * selectedEpisodeIds and items.
 */
package com.solrenix.film.video.ui.shelf

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.rv.itemtype.ItemHolder
import com.jalnenor.BindingFinder
import com.c.data.VodDownloadItem
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.app.listener.CheckChangeListener as CheckedChangeListener
import com.bellavo.ClickUtils
import com.velvinia.vod.databinding.EditListBinding as ActivityDownloadListBinding
import com.velvinia.vod.databinding.DownloadItemBinding2 as ItemDownloadListBinding
import com.diff.DiffUtils
import com.diffcallback.ItemDiffCallback
import com.request.RequestExecutor as DisplayUtils
import com.extra.IntentExtra
import com.decoration.SpaceItemDecoration
import com.observe.CallbackObserver
import com.adapter.ItemAdapter as TypedListAdapter
import com.listener.AdapterConfig as ItemType
import com.solrenix.film.video.R
import com.scroll.ScrollOffsetListener
import com.lannodor.DownloadItemClickListener
import com.lannodor.actions.DownloadListClickHandler as DownloadListCallback
import com.lannodor.DownloadListClickListener
import com.lannodor.DownloadViewModel
import com.sorting.ItemComparator
import com.lanvotro.StateController as PageStateController
import com.app.storage.AppUtils
import com.viewbinding.viewBinding
import kotlinx.coroutines.launch

open class DownloadListActivity : XuArchActivity(R.layout.activity_download_list) {

    /**
     * Replaced as a whole by each query; refreshItems shows it with the selection and edit state.
     */
    @JvmField var items: MutableList<VodDownloadItem> = ArrayList()
    /**
     * Ids of the episodes picked in edit mode. Being a set, it holds each id once, in insertion
     * order; refreshItems and onItemBind read it to mark rows.
     */
    @JvmField val selectedEpisodeIds = LinkedHashSet<String>()
    /**
     * Raised just before updateSelectionState changes the select-all box from code, so a
     * checked-change handler can tell that change from a tap; nothing in this class lowers it
     * again.
     */
    var isSelectAllChecking = false
    val binding by viewBinding<ActivityDownloadListBinding>()
    val viewModel: DownloadViewModel by viewModels()

    val presenter by lazy {
        PageStateController(this)
    }

    private val groupId: String by IntentExtra("")
    private val vodTitle: String by IntentExtra("")

    /** The title whose episodes are listed ([groupId]), and the page's state view, as LoadDownloadItems reads them. */
    val groupName: String
        get() = groupId
    val stateLayout get() = presenter

    val adapter = TypedListAdapter(
        ItemType(VodDownloadItem::class.java, R.layout.item_download_list, ::onItemBind)
    )

    override fun initViews() {
        initStatusBar()
        presenter.options().retryListener = DownloadListClickListener(this, 0)
        presenter.showLoading()
        findViewById<MarketingBoxView>(R.id.da_download)?.load("vodDownload")
        observeDownloads()
        with(binding) {
            toolbar.title = vodTitle.ifEmpty {
                "已下载列表"
            }
            toolbar.setNavigationOnClickListener(DownloadListClickListener(this@DownloadListActivity, 1))
            list.run {
                // With no item animator, diff updates redraw rows without RecyclerView's change
                // animation.
                itemAnimator = null
                addItemDecoration(
                    SpaceItemDecoration(DisplayUtils.dpToPx(this@DownloadListActivity.resources, 15).toInt())
                )
                adapter = this@DownloadListActivity.adapter
            }
            ClickUtils.onThrottledClick(editButton, 1000L, DownloadListCallback(this@DownloadListActivity, 0))
            selectAllBox.setOnCheckedChangeListener(CheckedChangeListener(this@DownloadListActivity, 3))
            ClickUtils.onThrottledClick(deleteButton, 1000L, DownloadListCallback(this@DownloadListActivity, 1))
            viewModel.editModeEvent.observe(
                this@DownloadListActivity,
                CallbackObserver(DownloadListCallback(this@DownloadListActivity, 2), 10)
            )
            viewModel.deleteEvent.observe(
                this@DownloadListActivity,
                CallbackObserver(DownloadListCallback(this@DownloadListActivity, 3), 10)
            )

            ClickUtils.onThrottledClick(topButton, 1000L, DownloadListCallback(this@DownloadListActivity, 4))
            // 70 dp is turned into pixels for the screen density before the scroll listener
            // receives it.
            val scrollOffset = DisplayUtils.dpToPx(this@DownloadListActivity.resources, 70).toInt()
            scrollView.setOnScrollChangeListener(ScrollOffsetListener(this@DownloadListActivity, scrollOffset))
        }
    }

    override fun onResume() {
        super.onResume()
        observeDownloads()
    }

    fun observeDownloads() {
        lifecycleScope.launch {
            // The launch runs on lifecycleScope, so it is cancelled if the activity is destroyed
            // before the query returns. The isEditing value at refresh time becomes every row's
            // checked flag.
            items = viewModel.queryDownloads(groupId)
            refreshItems(viewModel.isEditing)
        }
    }

    /**
     * An empty list shows the empty state and returns before the adapter is touched. Otherwise
     * each row is rebuilt as a copy, so the diff sees changed flags. For example, with selected
     * ids {e2}, items e1 and e2 and checked true, e1 gets isSelected false and e2 true, both
     * checked. The sort is skipped for a single item, and items keeps the query's order.
     */
    fun refreshItems(checked: Boolean) {
        if (items.isEmpty()) {
            presenter.showEmpty()
            return
        }
        presenter.showContent()
        updateSelectionState()
        val selectedIds = selectedEpisodeIds
        val oldList = items
        val newList = oldList.map {
            (it as VodDownloadItem).copy(isSelected = selectedIds.contains(it.episodeId), checked = checked)
        }.toMutableList()
        if (newList.size > 1) {
            newList.sortWith(ItemComparator(19))
        }
        DiffUtils.submitList(adapter, ItemDiffCallback(0), newList)
    }

    private fun onItemBind(
        holder: ItemHolder,
        item: VodDownloadItem,
    ) {
        val selectedIds = selectedEpisodeIds
        // A row is activated only while editing, so ids left in the set after edit mode mark
        // nothing.
        holder.itemView.isActivated = viewModel.isEditing && selectedIds.contains(item.episodeId)
        // A new listener is set on every bind, so it holds the item this holder currently shows.
        holder.itemView.setOnClickListener(
            DownloadItemClickListener(
                item,
                holder,
                this@DownloadListActivity,
                1
            )
        )
        (BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView) as ItemDownloadListBinding?)?.setItem(item)
    }

    /** The select-all guard, the binding and the groups under the names the list's helpers use. */
    var skipCheckedCallback by ::isSelectAllChecking

    companion object {
        /** Read (and not used) by the Java helpers of this screen. */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>()
    }

    /**
     * Two selected ids give the label 删除(2), and none gives the bare label. The box is checked
     * when the selected count equals adapter.items.size, so 3 of 3 checks it and 2 of 3 clears it.
     * The box is written, and the guard raised, only when its state would change.
     */
    fun updateSelectionState() {
        val checkedIds = selectedEpisodeIds
        AppUtils.logError("Op ${checkedIds.count()} x--x ${adapter.items.size}")
        binding.run {
            deleteButton.text = if (checkedIds.isEmpty()) {
                "删除"
            } else {
                String.format("删除(%s)", checkedIds.count())
            }
            val newCheckedState = checkedIds.count() == adapter.items.size
            if (selectAllBox.isChecked != newCheckedState) {
                isSelectAllChecking = true
                selectAllBox.isChecked = newCheckedState
            }
        }
    }
}
