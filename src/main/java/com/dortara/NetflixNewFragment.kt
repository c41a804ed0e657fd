/*
 * Shows a paged, pull-to-refresh list of VodTopic rows and VodAdNetflixNew views, fetched from
 * VodApi.getNetflixNewWatch with the adapter's cursor. Refresh, retry, the adapter's load-more
 * hook and the scroll listener all call loadData. A refresh clears the cursor first, while a
 * load-more reuses it. isLoadingMore and adapter.cursor are the state shared by these paths: they
 * keep load-more requests from stacking and stop scroll-triggered loading while the cursor is
 * empty.
 */
package com.dortara

import androidx.recyclerview.widget.RecyclerView
import com.peldero.LoadMoreAdapter
import com.video.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.gallenia.BaseDialogFragment as UiFragment
import com.c.ui.widget.DefaultHeaderMarginTop
import com.bellavo.setThrottleClick
import com.solrovan.FragmentDiscoverSubNetflixNewBinding
import com.decoration.GridSpaceItemDecoration
import com.ext.dp
import com.listener.AdapterConfig as LayoutItemType
import com.itemtype.ViewItemType
import com.listener.itemViewBind
import com.http.ErrorCounter as LoadingCounter
import com.http.ErrorUtils.showMessageDialog as bindLoadingDialog
import com.app.storage.AppUtils
import com.service.ServiceLocator as ServiceFactory
import com.presenter.NoContentPresenter
import com.evtadex.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdNetflixNew
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView
import com.lanvotro.StateViewModel
import com.ext.isNetworkAvailable
import com.viewbinding.viewBinding

class NetflixNewFragment : UiFragment(R.layout.fragment_discover_sub_netflix_new) {
    val binding by viewBinding<FragmentDiscoverSubNetflixNewBinding>()
    /**
     * Only a load-more sets this, and that request's onFinally clears it; refreshes neither check
     * nor set it.
     */
    private var isLoadingMore = false
    private val viewModel: StateViewModel by lazy { StateViewModel(this) }
    /**
     * VodTopic items bind through a data-binding layout, and VodAdNetflixNew items are shown as
     * VodNetflixNewTgView through itemViewBind.
     */
    private val adapter = LoadMoreAdapter(
        LayoutItemType(VodTopic::class.java, R.layout.item_vod_topic) { holder: ItemHolder, item: Any? ->
            // 4 is the data-binding variable that receives the item
            val itemBinding: com.jalnenor.ItemBinder? = com.jalnenor.BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)
            itemBinding?.setVariable(4, item)
        },
        ViewItemType(VodAdNetflixNew::class.java, VodNetflixNewTgView::class.java, ::itemViewBind)
    )

    /**
     * True starts over from the first page; false asks for the page after adapter.cursor.
     */
    override fun loadData(isFromRefresh: Boolean) {
        // A load-more already on its way is not asked for again.
        if (!isFromRefresh && isLoadingMore) return
        // Only a refresh checks the network. It shows the network error and closes the refresh
        // header so it does not stay open.
        if (isFromRefresh && !isNetworkAvailable(requireContext())) {
            viewModel.showNetworkError()
            binding.refreshLayout.finishRefresh()
            return
        }
        if (isFromRefresh) {
            // The request then goes out with an empty cursor, and the scroll listener won't load
            // more until the cursor is set again.
            adapter.cursor = ""
        }

        val request = request(
            ServiceFactory.create(VodApi::class.java).getNetflixNewWatch(adapter.cursor),
            this
        ) {
            adapter.onDataLoaded(it, isFromRefresh)
        }
        request.onError = { adapter.onLoadFailed(isFromRefresh) }
        // This runs after success and failure alike, so a load-more also closes the refresh
        // header.
        request.onFinally.add { binding.refreshLayout.finishRefresh() }
        if (!isFromRefresh) {
            isLoadingMore = true
            request.onFinally.add { isLoadingMore = false }
            // Only load-more requests get the loading dialog.
            bindLoadingDialog(request, requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun initView() {
        // Logs LoadingCounter.count and then resets it to zero each time the view is built.
        AppUtils.logError("xxx " + LoadingCounter.count)
        LoadingCounter.count = 0
        binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)
        viewModel.config().apply {
            // A retry from the state view runs a full refresh.
            onRetry = { loadData(true) }
            onError = { showError() }
            onNoNetwork = { showNoNetwork() }
        }
        viewModel.attach()
        binding.recyclerView.itemAnimator = null
        val spacing = resources.dp(15).toInt()
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(spacing))
        adapter.states.emptyPresenter = NoContentPresenter(
            R.string.common_presenter_no_content2
        )
        adapter.setOnLoadMore { loadData(false) }
        adapter.onBindLastItem(false)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setRefreshHeader(
            DefaultHeaderMarginTop(
                requireContext()
            )
        )
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The list's end asks for the next page, if there is one.
                if (binding.recyclerView.canScrollVertically(1) || adapter.cursor.isEmpty()) {

                } else {
                    // This fires on every scroll event at the bottom; while a load-more is in
                    // flight, the isLoadingMore check drops the repeats.
                    loadData(false)
                }
            }
        })
        // A click jumps to the top without animation, and 1000L is the interval passed to
        // setThrottleClick.
        setThrottleClick(binding.topButton, 1000L) {
            binding.recyclerView.scrollToPosition(0)
        }

    }

}
