/*
 * Shows the videos of one block, with a row of category tabs above a three-column grid. The saved
 * arguments blockId, categoryId, vodId, category and title set up the screen. currentCategoryId
 * starts from categoryId and is the value each load sends. loadData calls getBlockVods with the
 * block adapter's footerText as the last argument, clearing it first on refresh, and passes
 * results and errors to BlockResultHandler along with the refresh flag. Load-more starts disabled,
 * and the refresh button, load-more callback and scroll listener are wired to separate handlers.
 */
package com.solrenix.film.video.ui.discover

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.adapter.ItemAdapter
import com.b.rv.itemtype.ItemHolder
import com.jalnenor.BindingFinder
import com.valdatia.VodListBlockBinding
import com.velvinia.vod.ui.ListBlockLoader as BlockListLambda
import com.velvinia.vod.ui.BlockResultHandler
import com.velvinia.vod.ui.ListBlockClickListener
import com.velvinia.vod.ui.ListBlockLoader
import com.ixleza.TabClickHandler
import com.bellavo.ClickUtils
import com.c.ui.arch.XuArchActivity
import com.quavitix.click.ClickDispatcher
import com.pelsarix.StatusPresenter
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorririx.DebugLogger
import com.http.ErrorUtils
import com.peldero.LoadMoreAdapter
import com.service.ServiceLocator
import com.evtadex.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.LanreRaItem
import com.savedstate.SavedValue
import com.calrinia.ScrollHandler as BlockScrollListener
import com.video.api.VodApi
import com.shared.SharedHelpers
import com.decoration.SpaceItemDecoration
import com.lanvotro.StateController
import com.listener.AdapterConfig
import com.itemtype.ItemType

class VodListBlockActivity : XuArchActivity(R.layout.activity_vod_list_block) {
    val binding by lazy { SharedHelpers.bindContent(this, "contentView()", VodListBlockBinding::class.java) }
    private val blockId by SavedValue("10001")
    private val categoryId by SavedValue("0")
    private val vodId by SavedValue("0")

    private val category by SavedValue("")
    private val title by SavedValue("List")

    /**
     * Each tab row binds a LanreRaItem: it gets a click dispatcher that calls TabClickHandler, and
     * the item is set as binding variable 4.
     */
    val tabAdapter = run {
        val onClick: ((ItemHolder, Any?) -> Unit)? = TabClickHandler(this, 4)
        ItemAdapter(AdapterConfig(LanreRaItem::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: Any? ->
            if (onClick != null) {
                holder.itemView.setOnClickListener(ClickDispatcher(onClick, holder, item, 28))
            }
            BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        })
    }

    var blockAdapter = run {
        // Because onClick is null, the check below never adds a listener to grid cells; the item
        // is still bound as variable 4.
        val onClick: ((ItemHolder, Any?) -> Unit)? = null
        LoadMoreAdapter(*arrayOf<ItemType>(AdapterConfig(VodCommon::class.java, R.layout.item_vod_block) { holder: ItemHolder, item: Any? ->
            if (onClick != null) {
                holder.itemView.setOnClickListener(ClickDispatcher(onClick, holder, item, 29))
            }
            BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        }))
    }

    /**
     * Holds the category that loadData sends; initView sets it from categoryId, and since it is a
     * var it can later differ from the saved value.
     */
    var currentCategoryId = ""

    val stateHolder: StateController by lazy { BlockListLambda(this, 2).invoke() as StateController }

    override fun initView() {
        initStatusBar()
        binding.titleBar.setNavigationOnClickListener(ListBlockClickListener(this, 0))
        binding.titleBar.title = title
        stateHolder.getPresenter().errorClickListener = ListBlockClickListener(this, 1)

        currentCategoryId = categoryId

        binding.placeholder.isVisible = false
        // Removing the item animator stops rebound tab items from running change animations.
        binding.tabRecycler.itemAnimator = null
        binding.tabRecycler.addItemDecoration(
            SpaceItemDecoration(DebugLogger.toPixels(resources, "resources", 10, resources).toInt())
        )
        binding.tabRecycler.layoutManager = FlexboxLayoutManager(this)
        binding.tabRecycler.adapter = tabAdapter

        binding.blockRecycler.itemAnimator = null
        binding.blockRecycler.addItemDecoration(
            SpaceItemDecoration(DebugLogger.toPixels(resources, "resources", 15, resources).toInt())
        )
        // The block grid always has three columns.
        binding.blockRecycler.layoutManager = GridLayoutManager(this, 3)

        blockAdapter.footerType.viewFactory = StatusPresenter(0, 15)
        // Load-more starts switched off; the callback is registered now so it can run once
        // load-more is enabled.
        blockAdapter.setLoadMoreEnabled(false)
        blockAdapter.setLoadMoreCallback(BlockListLambda(this, 1))

        binding.blockRecycler.adapter = blockAdapter

        ClickUtils.setDebouncedClick(binding.refreshButton, 1000L) { ListBlockLoader(this, 0).invoke() }
        binding.blockRecycler.addOnScrollListener(BlockScrollListener(this, 3))
    }

    override fun loadData(refresh: Boolean) {
        if (refresh) {
            // On refresh, footerText is cleared, so the request sends an empty last argument
            // instead of whatever the previous load left there.
            blockAdapter.footerText = ""
        }

        val api = ServiceLocator.get(VodApi::class.java)
        val handle = request(
            api.getBlockVods(blockId, currentCategoryId, category, vodId, blockAdapter.footerText),
            this,
            BlockResultHandler(refresh, this, 0) as (Any?) -> Unit
        )
        // The success and error handlers get the same refresh flag, so both can tell a refresh
        // from a follow-up load.
        handle.onError = BlockResultHandler(refresh, this, 1) as (Any?) -> Unit
        // Shows a dialog with the common loading text for this request handle.
        ErrorUtils.showMessageDialog(handle, this, getString(R.string.common_loading))
    }
}
