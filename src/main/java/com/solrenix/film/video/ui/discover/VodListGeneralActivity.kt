package com.solrenix.film.video.ui.discover

import android.util.TypedValue
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import androidx.recyclerview.widget.GridLayoutManager
import com.actions.GeneralAction
import com.actions.GeneralClickAction
import com.actions.GeneralResultCallback
import com.actions.GeneralViewClick
import com.video.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.viewbinding.viewBinding
import com.call.Requests
import com.bellavo.ClickUtils as ViewClicks
import com.c.data.XuSimpleResult
import com.core.ui.arch.XuArchActivity
import com.solrovan.ActivityVodListGeneralBinding
import com.decoration.SpaceItemDecoration
import com.extra.IntentExtra
import com.http.ApiCall
import com.listener.AdapterConfig
import com.itemtype.ItemType
import com.loading.LoadingRequests
import com.peldero.LoadMoreAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodList
import com.scroll.ListScrollListener
import com.service.ApiFactory
import com.lanvotro.PageStateHelper
import com.style.LoadMoreStyle
import kotlin.math.absoluteValue

class VodListGeneralActivity : XuArchActivity(R.layout.activity_vod_list_general) {

    val binding by viewBinding<ActivityVodListGeneralBinding>()
    private val title: String by IntentExtra("List")
    private val categoryId: String by IntentExtra("0")
    private val tagId: String by IntentExtra("0")

    var videoAdapter = LoadMoreAdapter(
        arrayOf<ItemType>(AdapterConfig(VodCommon::class.java, R.layout.item_vod_general) { holder: ItemHolder, item: Any? ->
            // 4：列表项布局里的数据绑定变量 id
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        })
    )

    var useCategory = true

    val stateHelper = lazy(GeneralAction(this, 0))

    override fun onUiInit() {
        winVisibleBar()
        binding.titleBar.setNavigationOnClickListener(GeneralClickAction(this, 0))
        binding.titleBar.setTitle(title)
        // toInt throws on a non-numeric extra. When categoryId is "0", the tag endpoint is used
        // even if tagId is also "0".
        useCategory = categoryId.toInt().absoluteValue > 0
        (stateHelper.value as PageStateHelper).errorState().retryListener = GeneralClickAction(this, 1)

        binding.rvVideos.itemAnimator = null
        val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        binding.rvVideos.addItemDecoration(SpaceItemDecoration(space))
        binding.rvVideos.layoutManager = GridLayoutManager(this, 3)

        videoAdapter.loadMoreHelper.loadMoreStyle = LoadMoreStyle(0, 15)
        // Paging starts disabled, so no next-page request fires before the first load.
        videoAdapter.setLoadMoreEnabled(false)
        videoAdapter.setLoadMoreCallback(GeneralAction(this, 1))
        binding.rvVideos.adapter = videoAdapter

        // The 5 selects this screen's scroll handling in the shared listener. The category screen
        // passes 4.
        binding.rvVideos.addOnScrollListener(ListScrollListener(this, 5))

        ViewClicks.throttleClick(binding.btnSearch, 1000L, GeneralViewClick(this, 0))
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // Clearing the page tag restarts paging from the first page. Otherwise the stored tag
            // continues the list.
            videoAdapter.loadMorePageTag = ""
        }
        // The sort is always "0" here, unlike the category screen, which passes a chosen sort.
        val call: ApiCall<XuSimpleResult<VodList>> = if (useCategory)
            ApiFactory.create(VodApi::class.java)
                .listByCategory(categoryId, "0", videoAdapter.loadMorePageTag)
        else
            ApiFactory.create(VodApi::class.java)
                .listByTag(tagId, "0", videoAdapter.loadMorePageTag)
        val request = Requests.enqueue(call, this, GeneralResultCallback(isRefresh, this, 0))
        request.onError = GeneralResultCallback(isRefresh, this, 1)
        LoadingRequests.startWithLoading(request, this, getString(R.string.common_loading))
    }
}
