package com.home.vod

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.account.AccountManager
import com.adapter.AdapterDataSetter
import com.adapter.ItemAdapter
import com.b.bk.BKFrameLayout
import com.c.data.SubscribeResult
import com.c.data.VodBannerItem
import com.c.ui.state.StateLayout
import com.device.ItemTypes
import com.event.Analytics
import com.evtadex.request
import com.ext.isNetworkAvailable
import com.gallenia.BaseDialogFragment as BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.http.ErrorCounter
import com.lanvotro.StateController
import com.listeners.DispatchLambda
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.service.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.ui.home.VodSubscribeTipView
import com.video.api.VodApi
import com.vodbanner.VodBannerAdapter
import com.youth.banner.Banner

/** The recommend page of the home tab: what VodHomeCallback's branches act on. */
typealias VodHomeFragment = VodSubFragment

/**
 * The home tab's recommend page: the banner, then the watch history (for a bound login) and the
 * home blocks; pull to refresh, a back-to-top button, and the subscribe tip.
 */
class VodSubFragment : BaseFragment(R.layout.fragment_vod_sub_home) {

    var homeData: VodHomeData? = null
    var historySection: VodSection? = null
    val appBar: Lazy<AppBarLayout> = lazy { requireView().findViewById(R.id.lyt_appbar) }
    val recyclerView: Lazy<RecyclerView> = lazy { requireView().findViewById(R.id.list) }
    val btnTop: Lazy<BKFrameLayout> = lazy { requireView().findViewById(R.id.btn_top) }
    val refreshLayout: Lazy<SmartRefreshLayout> = lazy { requireView().findViewById(R.id.refresh) }
    val bannerView: Lazy<Banner<VodBannerItem, VodBannerAdapter>> = lazy { requireView().findViewById(R.id.banner) }
    val stateLayout: Lazy<StateLayout> = lazy { requireView().findViewById(R.id.lyt_state) }
    val adapter = ItemAdapter(*ItemTypes.getTypes())
    private val stateHolder = lazy { com.solvefen.StateController().createStateHolder(stateLayout.value) }

    /** The back-to-top button (the scroll handler's name for btnTop). */
    val topButton: Lazy<BKFrameLayout>
        get() = btnTop

    @get:JvmName("recyclerList")
    val recyclerList: RecyclerView
        get() = recyclerView.value

    override fun initView() {
        getStateController().presenter.errorClickListener = View.OnClickListener { reloadData(true) }
        bannerView.value.setAdapter(VodBannerAdapter(emptyList()))
        getRecyclerList().itemAnimator = null
        getRecyclerList().adapter = adapter
        getRecyclerList().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                btnTop.value.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
        val toTop = VodHomeCallback(this, 3)
        btnTop.value.setOnClickListener { toTop(it) }
        refreshLayout.value.setOnRefreshListener { reloadData(true) }

        val idChanged = VodHomeCallback(this, 6)
        AccountManager.userIdLazy.observe(viewLifecycleOwner) { idChanged(it) }
        Analytics.observe(this, "eventAddHistory", VodHomeCallback(this, 7))
        Analytics.observe(this, "EVENT_SUBSCRIBE_CLICK", VodHomeCallback(this, 4))
        Analytics.observe(this, SubscribeResult::class.java.name, VodHomeCallback(this, 9))
        // The subscribe tip: a bound login's latest online subscription; when it can't show, the page drops it.
        requireView().findViewById<VodSubscribeTipView>(R.id.lyt_subscribe)?.showTip { VodHomeCallback(this, 4)("tip") }
    }

    fun getRecyclerList(): RecyclerView = recyclerView.value

    fun getStateController(): StateController = stateHolder.value

    fun getStateView(): StateController = getStateController()

    override fun reloadData(force: Boolean) {
        // Without a network the error view shows and a pull-to-refresh in progress is closed.
        if (!isNetworkAvailable(requireContext())) {
            getStateController().showError()
            refreshLayout.value.finishRefresh()
            return
        }
        if (homeData == null) {
            getStateController().showLoading()
        }
        requestVodData()
        if (AccountManager.isLoginBound()) {
            loadHistory()
        }
    }

    /** GET v4/vod/home.capi: the banner and blocks. */
    fun requestVodData() {
        val task = request(ServiceLocator.get(VodApi::class.java).getVodHome(), this, VodHomeCallback(this, 0))
        task.onError = VodHomeCallback(this, 1)
        task.pending.add { refreshLayout.value.finishRefresh() }
    }

    /** The latest watched vods, shown as the first section. */
    fun loadHistory() {
        val task = request(ServiceLocator.get(VodApi::class.java).getVodHistories(20), this, VodHomeCallback(this, 10))
        val onHistoryError = DispatchLambda(24)
        task.onError = { onHistoryError.invoke(it) }
    }

    /** Shows the home data and the history section; [fromRequest]: new home data arrived. */
    fun updateList(fromRequest: Boolean) {
        val data = homeData ?: return
        if (fromRequest) {
            ErrorCounter.count = 0
            val banners = data.banners?.data.orEmpty()
            bannerView.value.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
            if (banners.isNotEmpty()) {
                bannerView.value.setDatas(banners)
            }
        }
        val items = ArrayList<Any>()
        historySection?.let { items.add(it) }
        items.addAll(data.blocks)
        AdapterDataSetter.setItems(adapter, items)
        getStateController().showContent()
    }

    companion object {
        /** Read by merged lambdas to have this class set up first; its value means nothing. */
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
