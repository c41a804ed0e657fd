/*
 * Shows a special topic's header and a paged list of its VodCommon items. loadData asks
 * VodApi.getSpecialTopicVods for a page using specialTopicId and adapter.footerText, puts the
 * topic from a VodTopicList result into the page binding and passes the result to the adapter.
 * initView sets up a full-screen window with a transparent status bar, the navigation and search
 * clicks, custom loading and error state views, the list with its spacing and load-more callback,
 * and the app bar and scroll listeners. submitSearch forwards to loadData, so both entry points
 * behave the same.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.ext.isNetworkAvailable as canUseAD
import com.video.api.VodApi
import com.appbar.AppBarListener
import com.jaldavel.Toaster
import com.b.rv.itemtype.ItemHolder
import com.velvinia.vod.databinding.ActivityVodTopicBinding
import com.viewbinding.ViewBindings as ViewBindingFactory
import com.bellavo.clickDebounce
import com.core.AppConfig
import com.c.ui.arch.XuArchActivity
import com.jalnenor.BindingFinder
import com.decoration.SpaceItemDecoration
import com.extra.IntentExtra as ExtraDelegate
import com.listener.AdapterConfig
import com.http.ErrorUtils
import com.peldero.LoadMoreAdapter
import com.service.ServiceLocator
import com.pelsarix.StatusPresenter
import com.request.RequestExecutor
import com.evtadex.request
import com.bellavo.setDebouncedClick
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.scroll.ListScrollListener
import com.lanvotro.StateController
import com.dortara.StateViewSetup as StateViewFactory
import com.window.AppVersionUtils

class VodTopicActivity : XuArchActivity(R.layout.activity_vod_topic) {
    val binding: ActivityVodTopicBinding by lazy {
        ViewBindingFactory.create(this, "contentView()", ActivityVodTopicBinding::class.java) as ActivityVodTopicBinding
    }

    private val specialTopicId: String by ExtraDelegate("0")

    /**
     * The adapter has one row type, VodCommon, which is bound through the item layout's binding.
     */
    private var adapter =
        LoadMoreAdapter(
            AdapterConfig(VodCommon::class.java, R.layout.item_vod_topic_list) { holder: ItemHolder, item: Any? ->
                // 4 is the data-binding variable id the item is bound to
                BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
            }
        )

    private val presenterLazy = lazy {
        StateController(this)
    }

    private var specialTopicIdValue: String = ""

    override fun loadData(refresh: Boolean) {
        // When canUseAD() is false, a refresh shows the error state without sending a request, but
        // load-more requests skip this check.
        if (refresh && !canUseAD()) {
            presenterLazy.value.showError()
            return
        }

        if (refresh) {
            // Clearing footerText on refresh means the first page is requested with an empty
            // second argument.
            adapter.footerText = ""
        }
        val call = request(
            ServiceLocator.get(VodApi::class.java).getSpecialTopicVods(specialTopicId, adapter.footerText),
            this
        ) { result ->
            (result.data as? com.solrenix.film.video.data.VodTopicList)?.let { binding.setVariable(4, it.topic) }
            adapter.addData(result, refresh)
        }
        call.onError = {
            if (refresh) {
                presenterLazy.value.showError()
            } else {
                // Load-more is switched back on before the failure is marked, so the footer can
                // ask for the same page again.
                adapter.setLoadMoreEnabled(true)
                adapter.loadError()
            }
        }
        ErrorUtils.showMessageDialog(call, this, getString(R.string.common_loading))
    }

    /** The topic's list loaded again (TopicClickHandler's name for [loadData]). */
    fun submitSearch(refresh: Boolean) = loadData(refresh)

    override fun initView() {
        // The window is made full screen with a status bar colour of 0, which is fully
        // transparent, and with light status bar text.
        val windowHelper = AppVersionUtils.windowHelper(this)
        val window = windowHelper.window as Window
        AppVersionUtils.fullScreen(window, true)
        window.statusBarColor = 0
        windowHelper.statusBarDarkFont(false)

        val barHelper = AppVersionUtils.barHelper(this)
        barHelper.setColor(AppConfig.defaultTextColor)
        barHelper.setDarkIcons(false)

        binding.titleBar.setNavigationOnClickListener {
            finish()
        }

        Toaster.setDebouncedClick(binding.lytSearch, "vod/search")

        val presenter = presenterLazy.value.presenter
        // Tapping the error view runs a full refresh, which also goes through the canUseAD()
        // check.
        presenter.errorClickListener = View.OnClickListener {
            loadData(true)
        }
        // The loading and error states are replaced with views built by StateViewFactory for this
        // presenter.
        presenter.loadingState = StateViewFactory(presenter, 10)
        presenter.errorState = StateViewFactory(presenter, 11)

        binding.recyclerView.itemAnimator = null
        // Adds a fixed gap between rows, sized at dpToPx(15).
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(RequestExecutor.dpToPx(resources, 15).toInt())
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.footerType.viewFactory = StatusPresenter(0, 15)
        // Load-more starts switched off, and its callback always asks for the next page with
        // refresh set to false.
        adapter.setLoadMoreEnabled(false)
        adapter.setLoadMoreCallback {
            loadData(false)
        }
        binding.recyclerView.adapter = adapter

        binding.appBar.addOnOffsetChangedListener(AppBarListener(this, 2))

        // Taps within the 1000 ms debounce window do not start another scroll to the top.
        binding.btnTop.clickDebounce(1000L) {
            binding.recyclerView.smoothScrollToPosition(0)
        }

        binding.recyclerView.addOnScrollListener(ListScrollListener(this, 9))
    }

}
