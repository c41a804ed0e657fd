package com.dortara

import android.os.Bundle
import com.app.storage.AppUtils
import com.b.rv.itemtype.ItemHolder
import com.bellavo.throttleClick
import com.c.data.TagTab
import com.c.data.XuSimpleResult
import com.c.ui.widget.DefaultHeaderMarginTop
import com.decoration.SpaceItemDecoration
import com.evtadex.request
import com.ext.isNetworkAvailable
import com.extra.IntentExtra
import com.gallenia.BaseDialogFragment as BaseFragment
import com.http.ErrorCounter
import com.itemtype.ViewItemType
import com.jalnenor.BindingFinder
import com.listener.AdapterConfig
import com.listener.itemViewBind
import com.peldero.LoadMoreAdapter
import com.pelsarix.StatusPresenter
import com.service.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdRelease
import com.solrenix.film.video.data.Vod2
import com.solrenix.film.video.data.VodReleaseHome
import com.solrenix.film.video.ui.rank.VodReleaseTgView
import com.velvinia.vod.databinding.RefreshListBinding
import com.video.api.VodApi

/**
 * One year tab of the discover "release" page (ReleaseFragment): the titles coming out that year
 * (GET vod/releaseVods.capi, paged by its cursor), with the release ad rows between them; pull to
 * refresh, load more at the end, back-to-top button. Same page frame as TopicFragment.
 */
class ReleaseListFragment : BaseFragment(R.layout.fragment_discover_sub_topic) {

    private val year: String by IntentExtra("")
    private val bindingLazy = lazy { RefreshListBinding.bind(requireView()) }
    private val stateLazy = lazy { com.solvefen.StateController().createStateHolder(getBinding().lytState) }

    fun getBinding(): RefreshListBinding = bindingLazy.value

    /** The page's state view, which a retry shows loading on. */
    fun getStateView() = stateLazy.value

    val adapter = LoadMoreAdapter(
        AdapterConfig(Vod2::class.java, R.layout.item_vod2) { holder: ItemHolder, item: Any? ->
            // 4 is the data binding variable id of the item layout
            BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        },
        ViewItemType(VodAdRelease::class.java, VodReleaseTgView::class.java, ::itemViewBind)
    )

    override fun setupViews() {
        getBinding().lytState.layoutTransition.setAnimateParentHierarchy(false)
        stateLazy.value.presenter.onRetry = { stateLazy.value.showLoading(); loadData(true) }
        stateLazy.value.showLoading()
        with(getBinding()) {
            list.itemAnimator = null
            list.addItemDecoration(SpaceItemDecoration((resources.displayMetrics.density * 15).toInt()))
            adapter.footerType.viewFactory = StatusPresenter(R.string.common_presenter_no_content2, 14)
            adapter.setLoadMoreCallback { loadData(false) }
            adapter.setLoadMoreEnabled(false)
            list.adapter = adapter
            refresh.setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
            refresh.setOnRefreshListener { loadData(true) }
            btnTop.throttleClick(1000L) { list.smoothScrollToPosition(0) }
        }
    }

    override fun loadData(refresh: Boolean) {
        if (refresh && !isNetworkAvailable(requireContext())) {
            stateLazy.value.showError()
            getBinding().refresh.finishRefresh()
            return
        }
        if (refresh) adapter.footerText = ""
        val handle = request(ServiceLocator.create(VodApi::class.java).getReleaseVods(year, adapter.footerText), this) { response: XuSimpleResult<VodReleaseHome> ->
            if (refresh) ErrorCounter.count = 0
            // The first showing loads with refresh false: its answer replaces the loading state too.
            if (response.isSuccess) stateLazy.value.showContent() else if (refresh) stateLazy.value.showError()
            if (response.isSuccess) {
                val page = response.data!!
                adapter.setLoadMoreEnabled(true)
                adapter.setFooterText(page.next)
                adapter.updateItems(page.items, page.next.isNotEmpty(), refresh)
            }
        }
        handle.onError = {
            AppUtils.log("catch release $it")
            if (refresh) {
                ErrorCounter.count++
                stateLazy.value.showError()
            } else {
                adapter.setFooterError()
            }
        }
        handle.pending.add { getBinding().refresh.finishRefresh() }
    }

    companion object {
        /** The page of the year [tab] (its id is the year sent to the server). */
        @JvmStatic
        fun newInstance(tab: TagTab): ReleaseListFragment = ReleaseListFragment().apply {
            arguments = Bundle().apply { putString("year", tab.id) }
        }
    }
}
