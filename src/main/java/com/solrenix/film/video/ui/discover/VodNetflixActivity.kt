/*
 * Shows a paged list of VodCommon topic rows for one netflix topic id, fetched through VodApi.
 * initView sets up the system bars, title bar, search entry, status views and the RecyclerView,
 * and it wires the adapter's load-more callback to loadData(false). loadData(true) is the initial
 * load: it shows the error state when offline and resets the adapter's nextKey. Every request
 * sends the adapter's nextKey and hands both its result and its error to TopicResultHandler along
 * with isInit. The adapter, binding and presenterLazy are the state these methods share.
 */
package com.solrenix.film.video.ui.discover

import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.video.api.VodApi
import com.appbar.AppBarListener
import com.b.rv.itemtype.ItemHolder
import com.velvinia.vod.databinding.VodNetflixBinding
import com.viewbinding.ViewBindings as ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.bellavo.ClickUtils
import com.jalnenor.BindingFinder
import com.decoration.SpaceItemDecoration
import com.welmetro.StringDelegate as ExtraArg
import com.pelsarix.StatusPresenter as EmptyFooterFactory
import com.velvinia.vod.ui.ItemClickListener
import com.velvinia.vod.ui.NetflixListActions as NetflixClickAction
import com.velvinia.vod.ui.NetflixClickListener
import com.velvinia.vod.ui.NetflixListActions
import com.velvinia.vod.ui.TopicResultHandler
import com.itemtype.ItemType
import com.listener.AdapterConfig as LayoutItemType
import com.loading.LoadingHelper as LoadingDialogs
import com.peldero.LoadMoreAdapter
import com.ext.isNetworkAvailable
import com.evtadex.request
import com.jaldavel.Toaster
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.scroll.ListScrollListener
import com.service.ServiceLocator
import com.dortara.StateViewSetup as StatusViewProvider
import com.lanvotro.StateController
import com.pelsarix.StatusPresenter
import com.systembars.SystemBars
import com.core.AppConfig
import com.ext.dpToPx

class VodNetflixActivity : XuArchActivity(R.layout.activity_vod_netflix) {

    /**
     * Built on first access and reused after that; initView reaches it through every binding.*
     * call.
     */
    val binding: VodNetflixBinding by lazy {
        ActivityBindings.bind(this, "contentView()", VodNetflixBinding::class.java)
    }

    /**
     * Sent as the topic id in every getNetflixTopicVods request.
     */
    private val netflixTopicId: String by ExtraArg("0", 2)

    @JvmField val adapter: LoadMoreAdapter = run {
        val onClick: ((ItemHolder, Any?) -> Unit)? = null
        val itemId = 4
        // Each VodCommon row is bound to its data-binding layout as variable itemId
        LoadMoreAdapter(
            *arrayOf<ItemType>(
                LayoutItemType(VodCommon::class.java, R.layout.item_vod_topic_list) { holder: ItemHolder, item: Any? ->
                    if (onClick != null) {
                        holder.itemView.setOnClickListener(ItemClickListener(onClick, holder, item, 8))
                    }
                    // The safe call leaves a row unbound when its view has no binding.
                    BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(itemId, item)
                }
            )
        )
    }

    /**
     * StateController is created on the first .value read, so the offline branch of loadData and
     * the status config in initView use the same instance.
     */
    @JvmField val presenterLazy = lazy { StateController(this) }

    var lastKey: String = ""

    override fun loadData(isInit: Boolean) {
        // Only an initial load checks the network, and it stops here after showing the error
        // state; a load-more call goes straight to the request.
        if (isInit && !isNetworkAvailable(this)) {
            presenterLazy.value.showError()
            return
        }
        if (isInit) {
            // Load-more calls keep the current nextKey, so only an initial load sends a reset key.
            adapter.nextKey = ""
        }
        val api = ServiceLocator.get(VodApi::class.java)
        // Mode 0 is the success callback and mode 1 is the onError callback; each is built with
        // the same isInit.
        val task = request(
            api.getNetflixTopicVods(netflixTopicId, adapter.nextKey),
            this,
            TopicResultHandler(isInit, this, 0) as (Any?) -> Unit
        )
        task.onError = TopicResultHandler(isInit, this, 1) as (Any?) -> Unit
        LoadingDialogs.show(task, this, getString(R.string.common_loading))
    }

    override fun initView() {
        val statusBar = SystemBars.statusBar(this)
        val window = statusBar.window as Window
        SystemBars.setTranslucent(window, true)
        // A color value of 0 is fully transparent, so content drawn under the translucent status
        // bar shows through.
        window.statusBarColor = 0
        statusBar.setDarkIcons(false)
        val navigationBar = SystemBars.navigationBar(this)
        navigationBar.setColor(AppConfig.defaultTextColor)
        navigationBar.setDarkIcons(false)

        binding.titleBar.setNavigationOnClickListener(NetflixClickListener(this, 0))

        val lytSearch = binding.lytSearch
        Toaster.setDebouncedClick(lytSearch, "vod/search")

        val config = presenterLazy.value.presenter
        config.errorClickListener = NetflixClickListener(this, 1)
        config.loadingState = StatusViewProvider(config, 10)
        config.errorState = StatusViewProvider(config, 11)

        // Without an item animator, rows change without animation.
        binding.episodeList.itemAnimator = null
        val res = resources
        // Converts 15 dp to pixels before the gap is applied, for example 45 px on a screen with
        // density 3.
        binding.episodeList.addItemDecoration(
            SpaceItemDecoration(res.dpToPx(15).toInt())
        )
        binding.episodeList.layoutManager = LinearLayoutManager(this)

        val footerFactory = EmptyFooterFactory(0, 15)
        val footerItemType = adapter.footerItemType
        footerItemType.viewFactory = footerFactory
        // Loading more starts off; when it runs, the callback fetches the next page with isInit
        // false.
        adapter.setLoadMoreEnabled(false)
        adapter.setLoadMoreCallback { loadData(false) }

        binding.episodeList.adapter = adapter
        binding.appBar.addOnOffsetChangedListener(AppBarListener(this, 1))

        val btnTop = binding.btnTop
        // Taps that come within 1000 ms of the last handled tap are ignored.
        ClickUtils.setThrottledClick(btnTop, 1000L, NetflixClickAction(this, 1))
        binding.episodeList.addOnScrollListener(ListScrollListener(this, 6))
    }

    companion object {
        /** Read (and not used) by the Java helpers of this screen. */
        @JvmField
        val properties = arrayOf<kotlin.reflect.KProperty<*>>()
    }
}
