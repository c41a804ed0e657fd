/*
 * Shows a grid of videos for either a category or a tag chosen from intent extras, with a title
 * bar and a search button. initView decides useCategory and wires the grid to its load-more
 * adapter. loadData then calls getCategoryVods or getTagVods with the current page tag and a fixed
 * sort of "0", and hands the typed result to GeneralResultCallback for both success and error.
 */
package com.solrenix.film.video.ui.discover

import android.util.TypedValue
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import androidx.recyclerview.widget.GridLayoutManager
import com.velvinia.vod.ui.ListGeneralLoader as GeneralAction
import com.actions.GeneralClickAction
import com.velvinia.vod.ui.GeneralListResultHandler as GeneralResultCallback
import com.actions.GeneralViewClick
import com.video.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.viewbinding.viewBinding
import com.evtadex.request
import com.bellavo.ClickUtils as ViewClicks
import com.c.data.XuSimpleResult
import com.c.ui.arch.XuArchActivity
import com.solrovan.ActivityVodListGeneralBinding
import com.decoration.SpaceItemDecoration
import com.extra.IntentExtra
import retrofit2.Call as ApiCall
import com.listener.AdapterConfig
import com.itemtype.ItemType
import com.http.ErrorUtils
import com.peldero.LoadMoreAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodList
import com.scroll.ListScrollListener
import com.service.ServiceLocator as ApiFactory
import com.lanvotro.StateController
import com.pelsarix.StatusPresenter
import kotlin.math.absoluteValue
import com.c.ui.arch.showNetworkError

class VodListGeneralActivity : XuArchActivity(R.layout.activity_vod_list_general) {

    val binding by viewBinding<ActivityVodListGeneralBinding>()
    /**
     * Without the extra, the title bar shows "List".
     */
    private val title: String by IntentExtra("List")
    private val categoryId: String by IntentExtra("0")
    private val tagId: String by IntentExtra("0")

    @JvmField var adapter = LoadMoreAdapter(
        *arrayOf<ItemType>(AdapterConfig(VodCommon::class.java, R.layout.item_vod_general) { holder: ItemHolder, item: Any? ->
            // 4：列表项布局里的数据绑定变量 id
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        })
    )

    /** The list adapter under the name this screen's own code uses. */
    var videoAdapter: LoadMoreAdapter
        get() = adapter
        set(value) { adapter = value }

    /**
     * It defaults to true, but initView overwrites it from categoryId.
     */
    var useCategory = true

    /**
     * Lazy, so the GeneralAction-built helper is created only when initView reads value and casts
     * it to StateController; a different type would throw there.
     */
    val stateHelper = lazy(GeneralAction(this, 0))

    override fun initView() {
        initStatusBar()
        binding.titleBar.setNavigationOnClickListener(GeneralClickAction(this, 0))
        binding.titleBar.setTitle(title)
        // Here the category wins: categoryId "5" with tagId "7" loads category 5, the reverse of
        // VodListCategoryActivity, where a non-zero tag wins. Negative ids count as set, and a
        // non-numeric categoryId makes toInt throw.
        useCategory = categoryId.toInt().absoluteValue > 0
        (stateHelper.value as StateController).config().retryListener = GeneralClickAction(this, 1)

        binding.rvVideos.itemAnimator = null
        // 15dp is converted to pixels and truncated, which gives 45px at density 3.0.
        val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        binding.rvVideos.addItemDecoration(SpaceItemDecoration(space))
        binding.rvVideos.layoutManager = GridLayoutManager(this, 3)

        videoAdapter.footerType.viewFactory = StatusPresenter(0, 15)
        // Load-more starts off, and the callback is already registered for when it is switched on.
        videoAdapter.setLoadMoreEnabled(false)
        videoAdapter.setLoadMoreCallback(GeneralAction(this, 1))
        binding.rvVideos.adapter = videoAdapter

        binding.rvVideos.addOnScrollListener(ListScrollListener(this, 5))

        ViewClicks.throttleClick(binding.btnSearch, 1000L, GeneralViewClick(this, 0))
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // Clears the page tag left by earlier paging, so a refresh does not carry on from it.
            videoAdapter.loadMorePageTag = ""
        }
        // When useCategory is false, the tag call is made even if tagId is still its default "0".
        val call: ApiCall<XuSimpleResult<VodList>> = if (useCategory)
            ApiFactory.create(VodApi::class.java)
                .getCategoryVods(categoryId, "0", videoAdapter.loadMorePageTag)
        else
            ApiFactory.create(VodApi::class.java)
                .getTagVods(tagId, "0", videoAdapter.loadMorePageTag)
        // One handler class serves both success (index 0) and error (index 1), and both are given
        // isRefresh. The casts match the (Any?) -> Unit parameter that request takes.
        val request = request(call, this, GeneralResultCallback(isRefresh, this, 0) as (Any?) -> Unit)
        request.onError = GeneralResultCallback(isRefresh, this, 1) as (Any?) -> Unit
        ErrorUtils.showMessageDialog(request, this, getString(R.string.common_loading))
    }

    /** The state helper and line retry under the names the list's helpers use. */
    val statusPage get() = stateHelper
    /**
     * Exposes binding through a function as well as through the property.
     */
    fun binding() = binding

    companion object {
        /** Read (and not used) by the Java helpers of this screen. */
        @JvmField
        val properties = arrayOf<kotlin.reflect.KProperty<*>>()
    }
}
