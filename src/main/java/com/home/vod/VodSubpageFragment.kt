/*
 * Defines a sub-channel page fragment that loads topics for the channel named by its sub argument.
 * The lazy view bindings resolve on first use in initView. initView wires up the state layout,
 * banner, list, app bar, top button, pull-to-refresh and the subscription-event observer.
 * reloadData checks the network, then starts the VodApi request and hands success and error to
 * indexed VodSubpageCallback objects. homeData, items, the adapter and the lazy loader and state
 * holders are public, so the callback and supplier objects can read and change them.
 */
package com.home.vod

import androidx.recyclerview.widget.RecyclerView
import com.account.AccountManager
import com.video.api.VodApi
import com.appbar.AppBarListener as AppBarOffsetListener
import com.extra.IntentExtra as FragmentArgument
import com.b.bk.BKFrameLayout
import com.gallenia.BaseDialogFragment as BaseFragment
import com.c.ui.state.StateLayout
import com.c.ui.widget.DefaultHeaderMarginHomeTop
import com.app.storage.AppUtils
import com.event.Analytics
import com.ext.bindView
import com.ext.isNetworkAvailable
import com.app.storage.LazyDataProvider as InstanceFactory
import com.google.android.material.appbar.AppBarLayout
import com.adapter.ItemAdapter
import com.loading.Loader
import com.service.ServiceLocator
import com.refresh.RefreshListener as PullRefreshHandler
import com.evtadex.request
import com.retry.RetryAction
import com.solrenix.film.video.R
import com.c.data.VodBannerItem
import com.c.data.SubscribeResult
import com.solrenix.film.video.data.VodHomeData
import com.calrinia.ScrollHandler as ListScrollListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanvotro.StateController
import com.dortara.StateViewSetup
import com.bellavo.ClickUtils.onClick as setOnClick
import com.renravo.FadePageTransformer as BannerPageTransformer
import com.vodbanner.VodBannerAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

class VodSubpageFragment : BaseFragment(R.layout.fragment_vod_sub_channel) {

    /**
     * This stays null until a load stores data.
     */
    var homeData: VodHomeData? = null
    /**
     * The value is pushed to AccountManager.positionState on every resume.
     */
    var savedPosition: Int = 0
    /**
     * This is read from the fragment arguments and used as the channel key for getChannelTopics.
     */
    private val sub: String by FragmentArgument<String>()
    val appBar: Lazy<AppBarLayout> = bindView(this, R.id.lyt_appbar)
    val recyclerView: Lazy<RecyclerView> = bindView(this, R.id.list)
    val btnTop: Lazy<BKFrameLayout> = bindView(this, R.id.btn_top)
    val refreshLayout: Lazy<SmartRefreshLayout> = bindView(this, R.id.refresh)
    val bannerView: Lazy<Banner<VodBannerItem, VodBannerAdapter>> = bindView(this, R.id.banner)
    /**
     * The banner adapter starts with no items.
     */
    val bannerAdapter = VodBannerAdapter(emptyList())
    val adapter = lazy(InstanceFactory(17))
    /**
     * The list is kept on the fragment so it can be refilled in place.
     */
    val items = ArrayList<Any>()
    /**
     * The supplier at index 1 builds this value, which is used as a Loader and started at the end
     * of initView.
     */
    val subscribeHolder = lazy(VodSubpageSupplier(this, 1))
    val stateLayout: Lazy<StateLayout> = bindView(this, R.id.lyt_state)
    /**
     * The supplier at index 2 builds this value, which getStateController casts to
     * StateController.
     */
    val stateHolder = lazy(VodSubpageSupplier(this, 2))

    override fun initView() {
        AppUtils.log("VodSubpageFragment")
        // Turning off parent-hierarchy animation keeps the state layout's transitions from
        // animating its parent containers.
        stateLayout.value.layoutTransition.setAnimateParentHierarchy(false)
        val config = getStateController().getConfig()
        // The retry click and the loading and error views are configured before any state is
        // shown.
        config.errorClickListener = RetryAction(this, 12)
        config.loadingState = StateViewSetup(config, 1)
        config.errorState = StateViewSetup(config, 2)

        // The observer ties the banner to this fragment's lifecycle.
        getBanner().addBannerLifecycleObserver(this)
        getBanner().setIndicator(RectangleIndicator(requireContext()))
        getBanner().setAdapter(bannerAdapter)
        getBanner().setPageTransformer(BannerPageTransformer())

        // With no item animator, refilling the list does not run the default change animations.
        getRecyclerList().itemAnimator = null
        getRecyclerList().adapter = adapter.value as ItemAdapter

        appBar.value.addOnOffsetChangedListener(AppBarOffsetListener(this, 3))
        getRecyclerList().addOnScrollListener(ListScrollListener(this, 17))

        setOnClick(btnTop.value, VodSubpageCallback(this, 0))
        refreshLayout.value.setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
        refreshLayout.value.setOnRefreshListener(PullRefreshHandler(this, 23))
        (subscribeHolder.value as Loader).start()

        // Events are keyed by the SubscribeResult class name and handled by callback 3.
        Analytics.observe(this, SubscribeResult::class.java.name, VodSubpageCallback(this, 3))
    }

    fun getRecyclerList(): RecyclerView = recyclerView.value
    fun getBanner(): Banner<VodBannerItem, VodBannerAdapter> = bannerView.value

    override fun reloadData(force: Boolean) {
        // When offline, the code shows the error state and ends any pull-refresh in progress so
        // the header does not keep spinning, and it sends no request.
        if (!isNetworkAvailable(requireContext())) {
            getStateController().showError()
            refreshLayout.value.finishRefresh()
            return
        }
        val api = ServiceLocator.get(VodApi::class.java)
        // Success goes to callback 4 and failure to callback 5, on a task tied to this fragment.
        val task = request(api.getChannelTopics(sub), this, VodSubpageCallback(this, 4))
        task.onError = VodSubpageCallback(this, 5)
        task.pending.add(VodSubpageSupplier(this, 0) as () -> Unit)
    }

    override fun onResume() {
        super.onResume()
        AccountManager.positionState.update(savedPosition)
    }

    /**
     * The controller is built on first use.
     */
    fun getStateController(): StateController = stateHolder.value as StateController

    /** The page's state view: its state controller (the retry click shows loading on it). */
    fun getStateView(): StateController = getStateController()

    /** The first-load loader under the name the channel callbacks use. */
    val loader get() = subscribeHolder
    val topButton get() = btnTop

    companion object {
        /** The delegated properties, read by merged lambdas to have this class set up first. */
        @JvmField
        val propertyRefs: Array<kotlin.reflect.KProperty<*>> = arrayOf(VodSubpageFragment::sub)
    }
}
