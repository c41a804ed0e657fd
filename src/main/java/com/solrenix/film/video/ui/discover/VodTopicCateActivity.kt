/*
 * Shows one topic category's topics as a cursor-paged list backed by a LoadMoreAdapter. initView
 * wires the views and puts the page into its loading state. loadData fetches a page from VodApi,
 * sending the adapter's footerText as the cursor. A failed first page switches the whole screen to
 * its error state, while a failed later page shows its error only in the list footer.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b.rv.itemtype.ItemHolder
import com.b.widget.CenteredTitleBar
import com.bellavo.throttleClick
import com.c.ui.arch.XuArchActivity
import com.calrinia.ScrollHandler
import com.decoration.SpaceItemDecoration
import com.evtadex.request
import com.extra.IntentExtra
import com.itemtype.ViewItemType
import com.jalnenor.BindingFinder
import com.lanvotro.StateController
import com.listener.AdapterConfig
import com.listener.itemViewBind
import com.peldero.LoadMoreAdapter
import com.pelsarix.StatusPresenter
import com.service.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodTopic2
import com.solrenix.film.video.data.VodTopicHome
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.video.api.VodApi

/**
 * The topics of one topic category (route "vod/topic_cate", extras topicCategoryId and title): a
 * paged list, rows as on the discover topics page; the back-to-top button shows once the list is
 * scrolled (ScrollHandler 10).
 */
class VodTopicCateActivity : XuArchActivity(R.layout.activity_vod_topic_cate) {

    /** The views the scroll listener reaches. */
    class Binding(activity: XuArchActivity) {
        val toolbar: CenteredTitleBar = activity.findViewById(R.id.toolbar)
        val list: RecyclerView = activity.findViewById(R.id.list)
        val topButton: View = activity.findViewById(R.id.btn_top)
    }

    /**
     * The lookups run on first read, so this must not be read before the activity's layout is
     * inflated, or findViewById yields null for a non-null field.
     */
    val binding by lazy { Binding(this) }

    private val topicCategoryId: String by IntentExtra("")
    private val mTitle: String by IntentExtra("", with = "title")

    private val state by lazy { StateController(this) }

    private val adapter = LoadMoreAdapter(
        AdapterConfig(VodTopic2::class.java, R.layout.item_vod_topic2) { holder: ItemHolder, data: Any? ->
            // 4 is the data binding variable id of the item layout
            BindingFinder.findBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, data)
        },
        ViewItemType(VodAdTopic::class.java, VodTopicTgView::class.java, ::itemViewBind)
    )

    override fun initView() {
        initStatusBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        if (mTitle.isNotEmpty()) {
            binding.toolbar.title = mTitle
        }
        // Tapping the error page shows the loading state again and reloads with a cleared cursor.
        state.presenter.errorClickListener = View.OnClickListener {
            state.showLoading()
            loadData(true)
        }
        with(binding.list) {
            layoutManager = LinearLayoutManager(this@VodTopicCateActivity)
            itemAnimator = null
            // The gap is 15 dp in pixels; at a density of 2.0 that is 30 px.
            addItemDecoration(SpaceItemDecoration((resources.displayMetrics.density * 15).toInt()))
            adapter = this@VodTopicCateActivity.adapter
            addOnScrollListener(ScrollHandler(this@VodTopicCateActivity, 10))
        }
        adapter.footerType.viewFactory = StatusPresenter(R.string.common_presenter_no_content2, 14)
        // Load more stays off until a page has loaded, so no load-more request starts before there
        // are rows.
        adapter.setLoadMoreEnabled(false)
        adapter.setLoadMoreCallback { loadData(false) }
        binding.topButton.throttleClick(1000L) { binding.list.smoothScrollToPosition(0) }
        state.showLoading()
    }

    override fun loadData(refresh: Boolean) {
        // A refresh clears the cursor before the request, so it does not continue from the last
        // page fetched.
        if (refresh) {
            adapter.footerText = ""
        }
        val call = request(
            ServiceLocator.create(VodApi::class.java).getCategoryTopics(topicCategoryId, adapter.footerText),
            this
        ) { result ->
            if (result.isSuccess) {
                val page = result.data as VodTopicHome
                if (refresh) state.showContent()
                adapter.setLoadMoreEnabled(true)
                // page.next becomes the next cursor, and an empty next passes false as the
                // has-more flag to updateItems.
                adapter.setFooterText(page.next)
                adapter.updateItems(page.items, page.next.isNotEmpty(), refresh)
            } else if (refresh) {
                state.showError()
            } else {
                adapter.setFooterError()
            }
        }
        // The same split applies when the call fails outright instead of returning an unsuccessful
        // result.
        call.onError = {
            if (refresh) state.showError() else adapter.setFooterError()
        }
    }
}
