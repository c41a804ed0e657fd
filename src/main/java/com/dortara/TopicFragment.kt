/*
 * Shows a pull-to-refresh, load-more list of special topics. setupViews sets up the state
 * presenter, the list, its footer, the refresh header, the scroll listener and the back-to-top
 * button, then shows the loading state. loadData requests topics from VodApi, passing
 * adapter.footerText, which a refresh clears first. Success and error both go to
 * TopicResponseHandler, with case 0 and case 1.
 */
package com.dortara

import com.video.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.gallenia.BaseDialogFragment as BaseFragment
import com.jalnenor.BindingFinder
import com.c.ui.widget.DefaultHeaderMarginTop
import com.clickaction.ClickAction
import com.velvinia.vod.databinding.RefreshListBinding
import com.app.storage.AppUtils
import com.decoration.SpaceItemDecoration
import com.ext.isNetworkAvailable as isNetworkConnected
import com.viewbinding.viewBinding
import com.listener.AdapterConfig as ItemType
import com.itemtype.ViewItemType
import com.listener.itemViewBind
import com.peldero.LoadMoreAdapter
import com.pelsarix.StatusPresenter
import com.http.ErrorCounter
import com.progress.showLoading
import com.evtadex.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodTopic2
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.calrinia.ScrollHandler as FragmentScrollListener
import com.service.ServiceLocator
import com.lanvotro.StateController
import com.dortara.StateViewSetup as StateLayoutSetup
import com.bellavo.throttleClick as onThrottledClick

class TopicFragment : BaseFragment(R.layout.fragment_discover_sub_topic) {

    /**
     * getViewModel casts this value to StateController, so the object TopicActions produces for
     * case 2 must be one.
     */
    private val viewModelLazy = lazy(TopicActions(this, 2))
    /**
     * Binds from requireView, so getBinding is usable only once the fragment has a view; earlier
     * calls throw.
     */
    private val bindingLazy: Lazy<RefreshListBinding> = lazy { RefreshListBinding.bind(requireView()) }

    fun getViewModel() = viewModelLazy.value as StateController

    /** The page's state view (the view model), which a retry shows loading on. */
    fun getStateView() = getViewModel()
    fun getBinding(): RefreshListBinding = bindingLazy.value

    /**
     * Two row types: VodTopic2 items are filled through data binding, and VodAdTopic items are
     * filled by a VodTopicTgView.
     */
    val adapter: LoadMoreAdapter =
        LoadMoreAdapter(
            *arrayOf(
                ItemType(VodTopic2::class.java, R.layout.item_vod_topic2) { holder: ItemHolder, data: Any? ->
                    // 4 is the data binding variable id of the item layout
                    BindingFinder.findBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, data)
                },
                ViewItemType(VodAdTopic::class.java, VodTopicTgView::class.java, ::itemViewBind)
            )
        )


    override fun setupViews() {
        // Logs the current count, then resets it to zero when this screen sets up.
        AppUtils.logError("xxx " + ErrorCounter.count)
        ErrorCounter.count = 0

        // Keep layout transitions of the state layout from animating parent views
        getBinding().lytState.layoutTransition.setAnimateParentHierarchy(false)

        // Loading uses StateViewSetup case 7 and error uses case 8, which falls to its default
        // error branch. These must be set before showLoading below, so the first state shown
        // already uses them.
        with(getViewModel().presenter) {
            errorClickListener = ClickAction(this@TopicFragment, 8)
            loadingState = StateLayoutSetup(this, 7)
            errorState =
                StateLayoutSetup(this, 8)
        }
        getViewModel().showLoading()


        with(getBinding()) {
            list.itemAnimator = null
            // Converts 15 dp to pixels; at density 2.0 the spacing is 30 px.
            list.addItemDecoration(
                SpaceItemDecoration((resources.displayMetrics.density * 15).toInt())
            )

            // Configure footer
            adapter.footerType.viewFactory =
                StatusPresenter(R.string.common_presenter_no_content2, 14)

            // Load-more fetches the next batch without refreshing. It starts disabled, so this
            // callback runs only after load-more is enabled.
            adapter.setLoadMoreCallback { loadData(false) }
            adapter.setLoadMoreEnabled(false)
            list.adapter = adapter

            // refresh layout
            refresh.setRefreshHeader(
                DefaultHeaderMarginTop(requireContext())
            )
            // A pull-to-refresh reloads from an empty footer text.
            refresh.setOnRefreshListener { loadData(true) }


            list.addOnScrollListener(FragmentScrollListener(this@TopicFragment, 14))

            // Clicks within 1000 ms of the last one are dropped, so repeated taps do not restart
            // the scroll.
            btnTop.onThrottledClick(1000L) {
                list.smoothScrollToPosition(0)
            }

        }
    }


    override fun loadData(refresh: Boolean) {
        // Only a refresh checks the network. When offline, it shows the error state and stops the
        // refresh header, with no request sent.
        if (refresh && !isNetworkConnected(requireContext())) {
            getViewModel().showError()
            getBinding().refresh.finishRefresh()
            return
        }
        // Clearing footerText means the request is sent with an empty footer text rather than the
        // last one.
        if (refresh) {
            adapter.footerText = ""
        }
        val handle = request(
            ServiceLocator.create(VodApi::class.java).getSpecialTopics(adapter.footerText),
            this,
            TopicResponseHandler(refresh, this, 0)
        )
        handle.onError = TopicResponseHandler(refresh, this, 1)
        handle.pending.add(TopicActions(this, 0) as () -> Unit)
        // Load-more shows a loading dialog; a refresh skips it because the refresh header already
        // shows progress.
        if (!refresh) {
            handle.showLoading(requireActivity(), getString(R.string.common_loading))
        }
    }
}
