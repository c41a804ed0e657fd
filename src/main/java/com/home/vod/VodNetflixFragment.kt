/*
 * Shows the "netflix" VOD feed as a banner over a pull-to-refresh list that mixes five section
 * types, Netflix rows and ad rows, with a load-more footer. A state controller, built lazily,
 * shows loading and error views around the list. loadData requests the feed through VodApi, and
 * NetflixLoadCallback handles success in mode 0 and errors in mode 1. A refresh and
 * SubscribeEvents that match a listed item both end in loadData(true).
 */
package com.home.vod

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.video.api.VodApi
import com.appbar.AppBarListener as OffsetListener
import com.account.AccountManager
import com.vodbanner.VodBannerAdapter as BannerAdapter
import com.youth.banner.transformer.ScaleInTransformer as ScalePageTransformer
import com.gallenia.BaseDialogFragment as BaseFragment
import com.velvinia.vod.databinding.ActivityHomeBinding as FragmentVodSubNetflixBinding
import com.c.ui.widget.DefaultHeaderMarginHomeTop
import com.calrinia.ScrollHandler as ScrollListener
import com.callanix.BindingClickAction
import com.app.storage.AppUtils.logError
import com.obvara.SubscribeEvents
import com.ext.bindView
import com.ext.isNetworkAvailable
import com.viewbinding.viewBinding
import com.listener.AdapterConfig
import com.itemtype.ViewItemType
import com.listener.itemViewBind
import com.listeners.ViewActionClickListener
import com.loading.showLoadingDialog
import com.peldero.LoadMoreAdapter
import com.refresh.RefreshListener
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdNetflix
import com.solrenix.film.video.data.VodNetflix
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.data.VodSection2
import com.solrenix.film.video.data.VodSection3
import com.solrenix.film.video.data.VodSection4
import com.solrenix.film.video.data.VodSection5
import com.solrenix.film.video.ui.home.VodNetflixAdView
import com.service.ServiceLocator
import com.lanvotro.StateController
import com.dortara.StateViewSetup
import com.pelsarix.StatusPresenter
import com.evtadex.request
import com.bellavo.setThrottledClick
import com.youth.banner.Banner
import com.c.data.VodBannerItem
import com.c.ui.arch.XuArchActivity
import com.youth.banner.indicator.RectangleIndicator

class VodNetflixFragment : BaseFragment(R.layout.fragment_vod_sub_netflix) {

    /**
     * Built on first access by the mode 2 VodNetflixCallback used as the lazy initializer;
     * stateView returns this same instance.
     */
    val viewModel by lazy<StateController>(VodNetflixCallback(this, 2) as () -> StateController)

    /** The page's state view is its state controller (the retry click shows loading on it). */
    val stateView: StateController get() = viewModel
    val banner: Banner<VodBannerItem, BannerAdapter> by bindView(R.id.banner)
    /**
     * Starts with no items and is the adapter attached to the banner in setupViews.
     */
    private val bannerAdapter = BannerAdapter(emptyList())
    val binding: FragmentVodSubNetflixBinding by viewBinding()

    // Each row binds its item to data binding variable 4 of the item layout
    val adapter = LoadMoreAdapter(
        AdapterConfig(VodSection::class.java, R.layout.item_vod_section) { holder, item: VodSection ->
            com.jalnenor.BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        },
        AdapterConfig(VodSection2::class.java, R.layout.item_vod_section2) { holder, item: VodSection2 ->
            com.jalnenor.BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        },
        AdapterConfig(VodSection3::class.java, R.layout.item_vod_section3) { holder, item: VodSection3 ->
            com.jalnenor.BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        },
        AdapterConfig(VodSection4::class.java, R.layout.item_vod_section4) { holder, item: VodSection4 ->
            com.jalnenor.BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        },
        AdapterConfig(VodSection5::class.java, R.layout.item_vod_section5) { holder, item: VodSection5 ->
            com.jalnenor.BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        },
        AdapterConfig(VodNetflix::class.java, R.layout.item_vod_netflix) { holder, item: VodNetflix ->
            com.jalnenor.BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        },
        ViewItemType(VodAdNetflix::class.java, VodNetflixAdView::class.java, ::itemViewBind)
    )

    /**
     * Sent to the user store whenever jIq runs.
     */
    var currentPosition = 0

    override fun setupViews() {
        logError("VodSubNetflixFragment")
        // Keeps layout-change animations inside the state layout, so swapping its state views does
        // not also animate the parent containers.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        // The presenter is set up before showLoading below, so that first loading view already
        // uses StateViewSetup mode 5.
        viewModel.presenter.run {
            errorClickListener = ViewActionClickListener(this@VodNetflixFragment, 14)
            loadingState = StateViewSetup(this, 5)
            errorState = StateViewSetup(this, 6)
        }

        viewModel.showLoading()

        banner.addBannerLifecycleObserver(this).setIndicator(RectangleIndicator(requireContext()))
            .setAdapter(bannerAdapter).setPageTransformer(ScalePageTransformer())

        binding.list.run {
            // With no item animator, reloaded rows are replaced at once instead of animating.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this@VodNetflixFragment.adapter.footerType.viewFactory = StatusPresenter(0, 15)
            this@VodNetflixFragment.adapter.setLoadMoreCallback(VodNetflixCallback(this@VodNetflixFragment, 1))
            // The footer view and load-more callback are set before the adapter is attached, but
            // load-more starts off, so the callback cannot fire until it is enabled.
            this@VodNetflixFragment.adapter.setLoadMoreEnabled(false)
            adapter = this@VodNetflixFragment.adapter
        }

        binding.refreshLayout.run {
            setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
            setOnRefreshListener(RefreshListener(this@VodNetflixFragment, 25))
        }

        binding.appBar.addOnOffsetChangedListener(OffsetListener(this, 5))

        binding.list.addOnScrollListener(ScrollListener(binding, 19))

        // Top button clicks run BindingClickAction mode 9 with a 1000 ms throttle.
        binding.topButton.setThrottledClick(1000L, BindingClickAction(binding, 9))

        // Mode 2 reloads only when the event's id is already in the list.
        SubscribeEvents.observe(this, NetflixSubscribeHandler(this, 2))
    }

    override fun loadData(refresh: Boolean) {
        // Only a refresh checks the network: with none, it shows the error state, stops the
        // refresh header and sends no request. A non-refresh load is sent either way.
        if (refresh && !isNetworkAvailable(requireContext())) {
            viewModel.showError()
            binding.refreshLayout.finishRefresh()
            return
        }

        // Only a refresh clears the footer text; a non-refresh load keeps the current footer.
        if (refresh) adapter.footerText = ""

        request(ServiceLocator.create(VodApi::class.java)
            .getCopyrightVods("netflix"),
            this, NetflixLoadCallback(refresh, this, 0))
            .apply {
                // The refresh flag is passed to both callbacks, so success and error handling can
                // tell a refresh from a first load.
                onError = NetflixLoadCallback(refresh, this@VodNetflixFragment, 1)
                pending.add(VodNetflixCallback(this@VodNetflixFragment, 0) as () -> Unit)
                // Only a non-refresh load shows the blocking dialog, so a pull-to-refresh, which
                // already shows its header, gets no dialog on top.
                if (!refresh) showLoadingDialog(requireActivity() as XuArchActivity, getString(R.string.common_loading))
            }
    }

    override fun jIq() {
        super.jIq()
        // super.jIq() runs first, and then the current position is pushed to the user store.
        AccountManager.getUserStore().update(currentPosition)
    }
}
