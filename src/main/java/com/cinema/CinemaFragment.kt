/*
 * Shows a paged grid of cinema entries with pull-to-refresh, a page-level loading, empty and error
 * state, and a debounced top button. onViewCreated sets up the state page, grid, adapter, refresh
 * header and listeners, then shows loading. loadData fetches one page using the cursor kept on the
 * adapter, and passes the result and any error to CinemaListCallback. The adapter cursor and the
 * state controller are shared by both paths, so onViewCreated must run before data arrives.
 */
package com.cinema

import androidx.recyclerview.widget.GridLayoutManager

import com.peldero.LoadMoreAdapter as PagingAdapter
import com.video.api.CinemaApi
import com.b.rv.itemtype.ItemHolder
import com.gallenia.BaseDialogFragment as BaseFragment
import com.listener.AdapterConfig as BindingItemType
import com.eventbus.EventChannel as EBus
import com.c.ui.widget.DefaultHeaderMarginTop
import com.solrovan.CinemaBinding
import com.decoration.SpaceItemDecoration
import com.dimen.Dimens
import com.pelsarix.StatusPresenter as EmptyView
import com.http.ErrorUtils
import com.helper.RequestStats
import com.http.ServiceFactory
import com.statusview.LoadStatusHelper as PageStateController
import com.refresh.RefreshListener
import com.evtadex.request
import com.retry.RetryClickListener
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaCommon
import com.screen.ScreenUtils
import com.scroll.ListScrollListener
import com.stateview.StateViewProvider

/**
 * 影院片段
 * 影院列表界面
 */
class CinemaFragment : BaseFragment(R.layout.fragment_live_sub_cinema) {

    /** ViewBinding */
    val binding by lazy {
        // Bound on first access through requireView(), so it must only be read once the fragment's
        // view exists, or requireView throws.
        CinemaBinding.bind(requireView())
    }

    /** 页面状态控制器 */
    private val viewModelLazy = lazy(CinemaFragmentAction(this, 2))

    /**
     * The lazy's value is cast on every read; the cast throws if the lazy yields something other
     * than a PageStateController.
     */
    val viewModel: PageStateController
        get() = viewModelLazy.value as PageStateController

    /** 适配器 */
    val adapter = PagingAdapter(
        *arrayOf(
            BindingItemType(CinemaCommon::class.java, R.layout.item_vod_cinema2) { holder: ItemHolder, item: Any? ->
                // 获取数据绑定并设置数据项
                com.jalnenor.BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
            }
        )
    )

    /**
     * 获取影院数据
     * 
     * @param isInit 是否为初始化请求
     */
    /** The page's state view, which the retry of ViewActionClickListener shows loading on. */
    fun getStateView() = viewModel

    /**
     * Initial loads reset paging and may stop early on no network; later loads continue from the
     * stored cursor and show a blocking loading dialog.
     */
    override fun loadData(isInit: Boolean) {
        // Only an initial request is blocked by a missing network; load-more requests go straight
        // to the call and fail through its error callback.
        if (isInit && !com.ext.isNetworkAvailable(requireContext())) {
            // 显示无网络状态
            viewModel.showNetworkError()
            // 结束下拉刷新
            binding.refreshLayout.finishRefresh()
            // Returns before the cursor is touched, so paging state is left as it was.
            return
        }
        adapter.let {
            if (isInit) {
                // An empty cursor starts again from the first page; for load-more, the cursor left
                // on the adapter by the previous page is sent instead.
                it.cursor = ""
            }
            // 请求影院列表
            val call = request(
                ServiceFactory.create(CinemaApi::class.java).getCinemaList(it.cursor),
                this,
                CinemaListCallback(isInit, this, 0)
            )
            // Success and error go to the same callback type with the same isInit, told apart only
            // by the last argument (0 or 1).
            call.onError = CinemaListCallback(isInit, this, 1)
            call.pending.add { CinemaFragmentAction(this, 0)() }
            // Initial loads already show the page's loading view or the refresh header, so the
            // dialog is only for load-more.
            if (!isInit) {
                // 显示加载状态
                ErrorUtils.showMessageDialog(call, requireActivity(), getString(R.string.common_loading))
            }
        }
    }

    /**
     * 视图创建后执行
     * 初始化UI和数据
     */
    override fun onViewCreated() {
        // 记录日志
        EBus.postCount(RequestStats.traceCount, "xxx ")
        // The count is posted and then reset to 0, so the next post starts from zero.
        RequestStats.traceCount = 0
        // Stops layout changes in the content layout from animating its parent views.
        binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)
        // 设置状态页面
        viewModel.config().let {
            // The retry action and the state views are set before showLoading below, so the first
            // loading view already uses these providers.
            it.onRetryClick = RetryClickListener(this, 3)
            it.onLoading = StateViewProvider(it, 14)
            it.onEmpty = StateViewProvider(it, 15)
            it.onError = StateViewProvider(it, 16)
        }
        // 显示加载状态
        viewModel.showLoading()
        // 设置刷新布局和列表
        binding.let {
            // No item animator, so updated pages are swapped without change animations.
            it.recyclerView.itemAnimator = null
            // The span count comes from ScreenUtils, with 2 passed in.
            val layoutManager = GridLayoutManager(requireContext(), ScreenUtils.getSpanCount(requireContext(), 2))
            it.recyclerView.let { view ->
                view.layoutManager = layoutManager
                // 设置间距分隔符
                val space = Dimens.dp(resources, "resources", 15, resources).toInt()
                // Spacing of 15 dp converted to whole pixels.
                view.addItemDecoration(SpaceItemDecoration(space))
                adapter.stateConfig.emptyView = EmptyView(R.string.common_presenter_no_content2, 14)
                adapter.setOnLoadMore(CinemaFragmentAction(this, 1))
                // The load-more callback is registered, but loading more starts disabled.
                adapter.setLoadMoreEnabled(false)
                view.adapter = adapter
            }
            // 设置下拉刷新
            it.refreshLayout.setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
            // Pull-to-refresh goes through RefreshListener, built with this fragment.
            it.refreshLayout.setOnRefreshListener(RefreshListener(this, 2))
            // 添加列表滚动监听
            it.recyclerView.addOnScrollListener(ListScrollListener(this, 11))
            // 防重复点击处理
            com.bellavo.ClickUtils.setDebouncedClick(it.topButton, 1000L, CinemaClickAction(this, 2))
        }
    }
}
