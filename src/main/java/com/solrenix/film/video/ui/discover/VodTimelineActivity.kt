/*
 * Shows a paged list of timeline entries, where VodTimeline rows are filled through a layout
 * binding and VodAdTimeline rows are drawn by VodTimelineAdView. initView wires the toolbar, the
 * error retry, the list and the load-more callback, and both the retry and the load-more callback
 * lead back to loadData. loadData asks VodApi.getTimeline for a page using timelineId and
 * adapter.footerText, then hands the result to the adapter. A failed refresh shows the full-screen
 * error state, while a failed load-more is reported in the adapter footer.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.video.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.velvinia.vod.databinding.VodListPageBinding
import com.viewbinding.ViewBindings as ViewBindingFactory
import com.bellavo.clickDebounce
import com.c.ui.arch.XuArchActivity
import com.jalnenor.BindingFinder
import com.extra.IntentExtra as ExtraDelegate
import com.listener.AdapterConfig
import com.itemtype.ViewItemType as ItemPairBinding
import com.listener.itemViewBind
import com.http.ErrorUtils
import com.peldero.LoadMoreAdapter
import com.service.ServiceLocator
import com.pelsarix.StatusPresenter
import com.evtadex.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTimeline
import com.solrenix.film.video.data.VodTimeline
import com.scroll.ListScrollListener
import com.lanvotro.StateController
import com.stateview.StateHolder

class VodTimelineActivity : XuArchActivity(R.layout.activity_vod_timeline) {
    /**
     * Created lazily on first access, so the first use is in initView, well after construction.
     */
    val binding: VodListPageBinding by lazy {
        ViewBindingFactory.create(this, "contentView()", VodListPageBinding::class.java) as VodListPageBinding
    }

    private val title: String by ExtraDelegate("影片推荐列表")
    private val timelineId: String by ExtraDelegate("0")

    /**
     * Holds two row types in one list: VodTimeline items use the layout and binder, and
     * VodAdTimeline items use VodTimelineAdView bound through itemViewBind.
     */
    @JvmField
    val adapter =
        LoadMoreAdapter(
            AdapterConfig(VodTimeline::class.java, R.layout.item_vod_timeline) { holder: ItemHolder, item: Any? ->
                // 4 is the data-binding variable id the item is bound to
                BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
            },
            ItemPairBinding(VodAdTimeline::class.java, VodTimelineAdView::class.java, ::itemViewBind)
        )

    /**
     * Built on first use, so the StateController and its presenter do not exist until initView or
     * an error path reads .value.
     */
    private val presenterLazy = lazy {
        StateController(this)
    }

    /** The screen's state views as the timeline result lambdas read them (the same [presenterLazy]). */
    @JvmField
    val viewModelLazy: Lazy<StateHolder> = lazy { StateHolder(presenterLazy.value) }

    override fun loadData(refresh: Boolean) {
        // Clearing footerText means the first page is requested with an empty second argument
        // instead of the value kept from earlier pages.
        if (refresh) {
            adapter.footerText = ""
        }
        val call = request(
            ServiceLocator.get(VodApi::class.java).getTimeline(timelineId, adapter.footerText),
            this
        ) { result ->
            adapter.addData(result, refresh)
        }
        // The refresh flag decides where the failure shows: a refresh covers the screen with the
        // error state, and a later page only marks the footer as failed.
        call.onError = {
            if (refresh) {
                presenterLazy.value.showError()
            } else {
                adapter.loadError()
            }
        }
        ErrorUtils.showMessageDialog(call, this, getString(R.string.common_loading))
    }

    override fun initView() {
        initStatusBar()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.title = title
        // Tapping the error view runs a full refresh, so paging starts again from an empty
        // footerText.
        presenterLazy.value.presenter.errorClickListener = View.OnClickListener {
            loadData(true)
        }

        // With no item animator, rows that are replaced on refresh are not animated.
        binding.list.itemAnimator = null
        binding.list.layoutManager = LinearLayoutManager(this)
        adapter.footerType.viewFactory = StatusPresenter(0, 15)
        // Load-more starts switched off, and its callback always asks for the next page with
        // refresh set to false.
        adapter.setLoadMoreEnabled(false)
        adapter.setLoadMoreCallback {
            loadData(false)
        }
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(ListScrollListener(this, 8))

        // Taps within the 1000 ms debounce window do not start another scroll to the top.
        binding.btnTop.clickDebounce(1000L) {
            binding.list.smoothScrollToPosition(0)
        }
    }

}
