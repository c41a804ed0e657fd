/*
 * Pages a grid of VodCommon rows from VodApi.getRankingVods for the rankingId read from the
 * fragment's arguments, with pull-to-refresh and load-more. Refresh, retry, the adapter's
 * load-more hook and a bottom-of-list scroll listener all call loadData. That method either
 * restarts from an empty cursor or continues from adapter.cursor. isLoadingMore lets only one
 * load-more run at a time, and an empty cursor stops the scroll listener from asking for more.
 */
package com.dortara

import androidx.recyclerview.widget.RecyclerView
import com.peldero.LoadMoreAdapter
import com.video.api.VodApi
import com.extra.IntentExtra as ArgumentDelegate
import com.b.rv.itemtype.ItemHolder
import com.gallenia.BaseDialogFragment as UiFragment
import com.c.ui.widget.DefaultHeaderMarginTop
import com.bellavo.setThrottleClick
import com.solrovan.FragmentSubRankListBinding
import com.decoration.GridSpaceItemDecoration
import com.ext.dp
import com.listener.AdapterConfig as LayoutItemType
import com.http.ErrorCounter as LoadingCounter
import com.http.ErrorUtils.showMessageDialog as bindLoadingDialog
import com.app.storage.AppUtils
import com.service.ServiceLocator as ServiceFactory
import com.presenter.NoContentPresenter
import com.evtadex.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.lanvotro.StateViewModel
import com.ext.isNetworkAvailable
import com.viewbinding.viewBinding

class RankListFragment : UiFragment(R.layout.fragment_sub_rank_list) {
    val binding by viewBinding<FragmentSubRankListBinding>()
    private val viewModel: StateViewModel by lazy { StateViewModel(this) }

    /** The page's state view, which a retry shows loading on. */
    fun getStateView() = viewModel

    private val adapter = LoadMoreAdapter(
        LayoutItemType(VodCommon::class.java, R.layout.item_vod_sub_rank) { holder: ItemHolder, item: Any? ->
            // 4 is the data-binding variable that receives the item
            val itemBinding: com.jalnenor.ItemBinder? = com.jalnenor.BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)
            itemBinding?.setVariable(4, item)
        }
    )
    private val rankingIdDelegate = ArgumentDelegate("weekrank_dy")
    /**
     * Read through rankingIdDelegate, and sent with every page request, refreshes included.
     */
    private val rankingId: String by rankingIdDelegate

    /** True while a load-more request is in flight. */
    private var isLoadingMore = false

    /**
     * True reloads from the start; false fetches the page after the current cursor.
     */
    override fun loadData(isFromRefresh: Boolean) {
        // A load-more already on its way is not asked for again.
        if (!isFromRefresh && isLoadingMore) return
        // Without a network, a refresh shows the network error and closes the refresh header
        // instead of sending a request.
        if (isFromRefresh && !isNetworkAvailable(requireContext())) {
            viewModel.showNetworkError()
            binding.refreshLayout.finishRefresh()
            return
        }
        if (isFromRefresh) {
            // Clearing the cursor makes the request start from the first page. It also blocks
            // scroll-triggered loading until the cursor is set again.
            adapter.cursor = ""
        }
        val request = request(
            ServiceFactory.create(VodApi::class.java).getRankingVods(rankingId, adapter.cursor),
            this
        ) {
            adapter.onDataLoaded(it, isFromRefresh)
        }
        request.onError = { adapter.onLoadFailed(isFromRefresh) }
        // This is added for every request, so a load-more closes the refresh header as well.
        request.onFinally.add { binding.refreshLayout.finishRefresh() }
        if (!isFromRefresh) {
            isLoadingMore = true
            request.onFinally.add { isLoadingMore = false }
            // Only load-more requests show the loading dialog. A refresh relies on the refresh
            // header.
            bindLoadingDialog(request, requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun initView() {
        AppUtils.logError("xxx " + LoadingCounter.count)
        // The current LoadingCounter.count is logged, then reset to zero whenever the view is
        // built.
        LoadingCounter.count = 0
        binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)

        viewModel.config().apply {
            // A retry from the state view reruns loadData as a refresh.
            onRetry = { loadData(true) }
            onEmpty = { showEmpty() }
        }
        viewModel.attach()
        // With no item animator, rows appear without animation when a page arrives.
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
                    // Reached only when the list can't scroll further down and the cursor is
                    // non-empty. Repeated calls during a load-more are dropped by loadData.
                    loadData(false)
                }
            }
        })
        // A click jumps to position 0 without smooth scrolling, and 1000L is the interval given to
        // setThrottleClick.
        setThrottleClick(binding.topButton, 1000L) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

}
