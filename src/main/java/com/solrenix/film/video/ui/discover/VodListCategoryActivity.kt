/*
 * Shows a grid of videos for either a tag or a category taken from intent extras, with two flexbox
 * tab rows above it. initView sets up the views and works out hasTagFilter, filterId and
 * currentSort from the extras. loadData then uses those fields and the adapter's page tag to pick
 * one of two VodApi calls, and hands the result to CategoryResultCallback handlers built with this
 * activity. filterId, currentSort, pageTitle and extraLabel are public vars, and loadData reads
 * whatever values they hold when it runs.
 */
package com.solrenix.film.video.ui.discover

import android.util.TypedValue
import android.view.View
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import androidx.recyclerview.widget.GridLayoutManager
import com.actions.CategoryAction
import com.velvinia.vod.ui.CategoryClickListener as CategoryClickAction
import com.velvinia.vod.ui.VodListResponseHandler as CategoryResultCallback
import com.actions.CategoryViewClick
import com.quavitix.click.ClickDispatcher as ItemClickAction
import com.actions.TabClickAction
import com.adapter.ItemAdapter
import com.video.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.viewbinding.viewBinding
import com.evtadex.request
import com.bellavo.ClickUtils as ViewClicks
import com.c.ui.arch.XuArchActivity
import com.solrovan.ActivityVodListCategoryBinding
import com.decoration.SpaceItemDecoration
import com.extra.IntentExtra
import com.google.android.flexbox.FlexboxLayoutManager
import com.listener.AdapterConfig
import com.itemtype.ItemType
import com.http.ErrorUtils
import com.peldero.LoadMoreAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.LanreRaItem
import com.scroll.ListScrollListener
import com.service.ServiceLocator as ApiFactory
import com.lanvotro.StateController
import com.pelsarix.StatusPresenter
import kotlin.math.absoluteValue
import com.c.ui.arch.showNetworkError

class VodListCategoryActivity : XuArchActivity(R.layout.activity_vod_list_category) {

    val binding by viewBinding<ActivityVodListCategoryBinding>()
    private val title: String by IntentExtra("")
    private val categoryId: String by IntentExtra("0")
    private val tagId: String by IntentExtra("0")
    /**
     * sort is only the starting order; requests send currentSort instead.
     */
    val sort: String by IntentExtra("0")

    var filterId: String = ""
    var hasTagFilter: Boolean = false
    var pageTitle = ""
    /**
     * When it is non-null, extraLabel is added after pageTitle in the filter path on refresh; an
     * empty string is still added, and only null is skipped.
     */
    var extraLabel: String? = null

    /**
     * Both tab adapters bind LanreRaItem rows into item_vod_tab. They differ only in the
     * TabClickAction index (0 here, 1 for topAdapter) and the ItemClickAction index (2 here, 3
     * there).
     */
    val tabAdapter = TabClickAction(this, 0).let { onClick ->
        ItemAdapter(AdapterConfig(LanreRaItem::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: Any? ->
            holder.itemView.setOnClickListener(ItemClickAction(onClick, holder, item, 2))
            // 4：列表项布局里的数据绑定变量 id
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        })
    }
    val topAdapter = TabClickAction(this, 1).let { onClick ->
        ItemAdapter(AdapterConfig(LanreRaItem::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: Any? ->
            holder.itemView.setOnClickListener(ItemClickAction(onClick, holder, item, 3))
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        })
    }
    /**
     * LoadMoreAdapter takes ItemType varargs, so the single config is wrapped in an array and
     * spread.
     */
    var videoAdapter = LoadMoreAdapter(
        *arrayOf<ItemType>(AdapterConfig(VodCommon::class.java, R.layout.item_vod_list) { holder: ItemHolder, item: Any? ->
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        })
    )

    /**
     * Lazy, so the CategoryAction-built helper is created only when initView first reads value.
     */
    val stateHelper = lazy(CategoryAction(this, 2))
    var currentSort: String = sort

    override fun initView() {
        initStatusBar()
        binding.titleBar.setNavigationOnClickListener(CategoryClickAction(this, 0))

        (stateHelper.value as StateController).config().retryListener = CategoryClickAction(this, 1)

        binding.titleBar.setTitle(title)
        pageTitle = title
        currentSort = sort
        // Because of absoluteValue, negative ids count as set: tagId "-3" gives true and filterId
        // "-3", while "0" falls back to categoryId. A non-zero tag therefore wins over a category,
        // and a non-numeric tagId makes toInt throw NumberFormatException.
        hasTagFilter = tagId.toInt().absoluteValue > 0
        filterId = if (hasTagFilter) tagId else categoryId
        binding.filterLayout.visibility = View.GONE

        // A null item animator makes adapter updates appear without RecyclerView's default
        // animations.
        binding.rvTopTabs.itemAnimator = null
        // The dp value is converted to pixels and truncated: on a density-3.0 screen, 10dp becomes
        // 30px, and the 15dp below becomes 45px.
        val tabSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        binding.rvTopTabs.addItemDecoration(SpaceItemDecoration(tabSpace))
        binding.rvTopTabs.layoutManager = FlexboxLayoutManager(this)
        binding.rvTopTabs.adapter = topAdapter

        binding.rvTabs.itemAnimator = null
        binding.rvTabs.addItemDecoration(SpaceItemDecoration(tabSpace))
        binding.rvTabs.layoutManager = FlexboxLayoutManager(this)
        binding.rvTabs.adapter = tabAdapter

        binding.rvVideos.itemAnimator = null
        val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        binding.rvVideos.addItemDecoration(SpaceItemDecoration(space))
        binding.rvVideos.layoutManager = GridLayoutManager(this, 3)

        videoAdapter.footerType.viewFactory = StatusPresenter(0, 15)
        // Load-more starts off, but the callback is registered now so it is in place whenever the
        // flag is turned on.
        videoAdapter.setLoadMoreEnabled(false)
        videoAdapter.setLoadMoreCallback(CategoryAction(this, 1))
        binding.rvVideos.adapter = videoAdapter

        // Both buttons are registered through throttleClick with a 1000 ms interval, each with its
        // own CategoryViewClick index.
        ViewClicks.throttleClick(binding.btnSearch, 1000L, CategoryViewClick(this, 0))
        ViewClicks.throttleClick(binding.btnMore, 1000L, CategoryViewClick(this, 1))

        binding.rvVideos.addOnScrollListener(ListScrollListener(this, 4))
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // Clearing the page tag on refresh stops the request from reusing a tag left by
            // earlier paging.
            videoAdapter.loadMorePageTag = ""
            val parts = mutableListOf<String>()
            if (pageTitle.isNotEmpty()) parts.add(pageTitle)
            extraLabel?.let { parts.add(it) }
            // Example: pageTitle "Movies" and extraLabel "Action" give "Movies.Action". An empty
            // title with a null label leaves the text empty.
            binding.tvFilterPath.text = parts.joinToString(".")
        }
        // filterId already holds the id that matches hasTagFilter, so both branches pass the same
        // three arguments in the same order.
        val call = if (hasTagFilter)
            ApiFactory.create(VodApi::class.java)
                .getTagVods(filterId, currentSort, videoAdapter.loadMorePageTag)
        else
            ApiFactory.create(VodApi::class.java)
                .getCategoryVods(filterId, currentSort, videoAdapter.loadMorePageTag)
        // One callback class handles both success (index 0) and error (index 1), and each is told
        // whether this load is a refresh. The casts fit them to the (Any?) -> Unit type that
        // request takes.
        val request = request(call, this, CategoryResultCallback(isRefresh, this, 0) as (Any?) -> Unit)
        request.onError = CategoryResultCallback(isRefresh, this, 1) as (Any?) -> Unit
        ErrorUtils.showMessageDialog(request, this, getString(R.string.common_loading))
    }

    /** The state helper and line retry under the names the list's helpers use. */
    val toolbarBinding get() = stateHelper

    companion object {
        /** Read (and not used) by the Java helpers of this screen. */
        @JvmField
        val properties = arrayOf<kotlin.reflect.KProperty<*>>()
    }
}
