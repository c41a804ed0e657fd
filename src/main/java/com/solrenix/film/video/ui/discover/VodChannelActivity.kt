/*
 * Shows a filterable grid of videos for one channel, with rows of sort, category, area, language
 * and year tags above the results. setupViews copies the incoming values into the current* fields
 * and matches them against this channel's tag groups from AppConfig. It then marks the selected
 * tab in each row, builds the summary line and sets up the result grid, refresh and load-more.
 * loadData sends the current* values to VodApi.getChannelVods and uses vodAdapter.footerText as
 * the next-page cursor, clearing it on refresh. The *Name fields feed updateSummary, so a filter
 * change has to set both its id and its name for the summary to match.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.http.ErrorUtils
import com.adapter.ItemAdapter
import com.calrinia.ScrollHandler as ScrollListener
import com.app.storage.AppConfig.INSTANCE as AppConfig
import com.fenmelin.TabRepository
import com.video.api.VodApi
import com.request.RequestExecutor
import com.evtadex.request
import com.velvinia.vod.databinding.VodFilterBinding as ActivityVodChannelBinding
import com.channel.ChannelClickAction
import com.velvinia.vod.ui.ChannelLoader
import com.channel.ChannelNavigationListener
import com.velvinia.vod.ui.ChannelResultHandler
import com.velvinia.vod.ui.ChannelScrollTask
import com.velvinia.vod.ui.TagTabSelectHandler
import com.welmetro.StringDelegate
import com.refresh.RefreshListener as RefreshHandler
import com.b.rv.itemtype.ItemHolder
import com.c.data.TagItem
import com.c.data.TagTab
import com.c.ui.arch.XuArchActivity
import com.quavitix.click.ClickDispatcher
import com.lanvotro.StateController
import com.service.ServiceLocator
import com.jalnenor.BindingFinder
import com.viewbinding.ViewBindings as ViewBindingLoader
import com.adapter.AdapterDataSetter
import com.pelsarix.StatusPresenter
import com.jaldavel.Toaster
import com.peldero.LoadMoreAdapter
import com.decoration.SpaceItemDecoration
import com.bellavo.ClickUtils
import com.ext.isNetworkAvailable
import com.listener.AdapterConfig
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import java.net.URLDecoder
import com.c.ui.arch.showNetworkError

class VodChannelActivity : XuArchActivity(R.layout.activity_vod_channel) {

    /**
     * Bound lazily on first access. stateController reads stateLayout from it, so touching
     * stateController also triggers the bind.
     */
    val viewBinding: ActivityVodChannelBinding by lazy {
        ViewBindingLoader.bind(this, "contentView()", ActivityVodChannelBinding::class.java)
    }

    /**
     * Active filter ids, sent to getChannelVods on every request. setupViews replaces each with
     * its decoded incoming value, or with the group's default selection when that value is empty
     * ("0" for sortId).
     */
    var currentChannelId = "0"
    var sortId = "0"
    var currentCategory = ""
    var currentLanguage = ""
    var currentArea = ""
    var currentYear = ""
    /**
     * Display names of the selected tabs. Each stays empty when no tab id matches or the chosen id
     * is empty, and updateSummary leaves empty ones out.
     */
    var sortName = ""
    var categoryName = ""
    var areaName = ""
    var languageName = ""
    var yearName = ""

    /**
     * Tag groups of this channel, picked by their query name. A null group hides its row, and
     * setupViews skips its selection step.
     */
    var sortItem: TagItem? = null
    var categoryItem: TagItem? = null
    var areaItem: TagItem? = null
    var languageItem: TagItem? = null
    var yearItem: TagItem? = null

    /**
     * Incoming values read through StringDelegate. setupViews copies them into the mutable
     * current* fields, and later filter changes work on those copies.
     */
    val channelId: String by StringDelegate("0", 2)
    val sort: String by StringDelegate("0", 2)
    val category: String by StringDelegate("", 2)
    val language: String by StringDelegate("", 2)
    val area: String by StringDelegate("", 2)
    val year: String by StringDelegate("", 2)

    // 4 为数据绑定的变量 id
    val sortAdapter = ItemAdapter(AdapterConfig(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, model: Any? ->
        holder.itemView.setOnClickListener(ClickDispatcher(TagTabSelectHandler(this, 4), holder, model, 20))
        BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, model)
    })

    /**
     * The five tag adapters are built the same way and differ only in their numbers: sort passes 4
     * to TagTabSelectHandler and 20 to ClickDispatcher, category 3 and 21, area 1 and 22, language
     * 2 and 23, year 0 and 24.
     */
    val categoryAdapter = ItemAdapter(AdapterConfig(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, model: Any? ->
        holder.itemView.setOnClickListener(ClickDispatcher(TagTabSelectHandler(this, 3), holder, model, 21))
        BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, model)
    })

    val areaAdapter = ItemAdapter(AdapterConfig(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, model: Any? ->
        holder.itemView.setOnClickListener(ClickDispatcher(TagTabSelectHandler(this, 1), holder, model, 22))
        BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, model)
    })

    val languageAdapter = ItemAdapter(AdapterConfig(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, model: Any? ->
        holder.itemView.setOnClickListener(ClickDispatcher(TagTabSelectHandler(this, 2), holder, model, 23))
        BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, model)
    })

    val yearAdapter = ItemAdapter(AdapterConfig(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, model: Any? ->
        holder.itemView.setOnClickListener(ClickDispatcher(TagTabSelectHandler(this, 0), holder, model, 24))
        BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, model)
    })

    @JvmField val vodAdapter = LoadMoreAdapter(AdapterConfig(VodCommon::class.java, R.layout.item_vod_sub_cate) { holder: ItemHolder, model: Any? ->
        BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, model)
    })

    /**
     * Built lazily from the binding's stateLayout. Its first use in setupViews binds the layout if
     * that has not happened yet.
     */
    val stateController: StateController by lazy {
        com.solvefen.StateController().createStateHolder(viewBinding.stateLayout)
    }

    override fun setupViews() {
        initStatusBar()
        viewBinding.toolbar.setNavigationOnClickListener(ChannelNavigationListener(this, 0))

        // Only a positive number is looked up among the VOD tabs, so channel "0" goes straight to
        // the default title.
        val channelNo = channelId.toInt()
        // 标题优先使用频道名，找不到则用默认值
        viewBinding.toolbar.title = (if (channelNo > 0) TabRepository.getVodTabs()
            .find { it.channelId == channelNo }
            ?.text else null) ?: "影视筛选"
        currentChannelId = channelId
        sortId = sort
        // URLDecoder turns percent escapes and '+' into plain characters, so the values can be
        // compared with tab ids further down.
        currentCategory = URLDecoder.decode(category)
        currentArea = URLDecoder.decode(area)
        currentLanguage = URLDecoder.decode(language)
        currentYear = URLDecoder.decode(year)

        // The retry hook is set before showLoading, so it is in place if the screen later switches
        // to the error state.
        stateController.presenter.onRetry = ChannelNavigationListener(this, 1)
        stateController.showLoading()

        Toaster.setDebouncedClick(viewBinding.searchContainer, "vod/search")
        viewBinding.adChannel.load("vodChannel")

        // Each tag row turns off item animations and gets a 12 dp gap, which toInt() truncates to
        // whole pixels.
        viewBinding.sortList.itemAnimator = null
        viewBinding.sortList.addItemDecoration(SpaceItemDecoration(RequestExecutor.dpToPx(resources, 12).toInt()))
        viewBinding.sortList.adapter = sortAdapter
        viewBinding.cateList.itemAnimator = null
        viewBinding.cateList.addItemDecoration(SpaceItemDecoration(RequestExecutor.dpToPx(resources, 12).toInt()))
        viewBinding.cateList.adapter = categoryAdapter
        viewBinding.areaList.itemAnimator = null
        viewBinding.areaList.addItemDecoration(SpaceItemDecoration(RequestExecutor.dpToPx(resources, 12).toInt()))
        viewBinding.areaList.adapter = areaAdapter
        viewBinding.languageList.itemAnimator = null
        viewBinding.languageList.addItemDecoration(SpaceItemDecoration(RequestExecutor.dpToPx(resources, 12).toInt()))
        viewBinding.languageList.adapter = languageAdapter
        viewBinding.yearList.itemAnimator = null
        viewBinding.yearList.addItemDecoration(SpaceItemDecoration(RequestExecutor.dpToPx(resources, 12).toInt()))
        viewBinding.yearList.adapter = yearAdapter

        // The channel is matched by its string id. If no channel matches, tags is empty, every row
        // is hidden and the current* values stay as they were decoded.
        val channel = AppConfig.getInitData().channelListQuery.find { it.channelId == channelId }
        val tags = channel?.items.orEmpty()
        sortItem = tags.find { it.query == "sort" }
        categoryItem = tags.find { it.query == "category" }
        areaItem = tags.find { it.query == "area" }
        languageItem = tags.find { it.query == "language" }
        yearItem = tags.find { it.query == "year" }

        viewBinding.sortList.visibility = if (sortItem == null) View.GONE else View.VISIBLE
        viewBinding.cateList.visibility = if (categoryItem == null) View.GONE else View.VISIBLE
        viewBinding.areaList.visibility = if (areaItem == null) View.GONE else View.VISIBLE
        viewBinding.languageList.visibility = if (languageItem == null) View.GONE else View.VISIBLE
        viewBinding.yearList.visibility = if (yearItem == null) View.GONE else View.VISIBLE

        sortItem?.let { tagItem ->
            val id = sortId.takeIf { it != "0" } ?: tagItem.selected
            val data = tagItem.data.map { tab ->
                if (tab.id == id) sortName = if (id.isEmpty()) "" else tab.name
                // copy leaves the config tabs unchanged, and every tab whose id equals id is
                // flagged. sortName is set only when some tab matches, otherwise it keeps its
                // value.
                tab.copy(isSelected = tab.id == id)
            }
            // Storing the resolved id means loadData sends the default selection rather than "0".
            sortId = id
            AdapterDataSetter.setList(sortAdapter, data)
        }

        // 选中项靠后时延迟滚动到该位置
        categoryItem?.let { tagItem ->
            val id = currentCategory.ifEmpty { tagItem.selected }
            val data = tagItem.data.map { tab ->
                if (tab.id == id) categoryName = if (id.isEmpty()) "" else tab.name
                tab.copy(isSelected = tab.id == id)
            }
            // An empty incoming category becomes the group default here, and that default is what
            // loadData sends.
            currentCategory = id
            AdapterDataSetter.setList(categoryAdapter, data)
            // indexOfFirst gives -1 when no tab matches, which fails position > 4. For example, 8
            // tabs with index 6 selected schedule ChannelScrollTask(this, 6, 2) after 1500 ms,
            // while index 3 schedules nothing.
            data.indexOfFirst { it.isSelected }.also { position ->
                if (data.size > 5 && position > 4) {
                    viewBinding.cateList.postDelayed(ChannelScrollTask(this, position, 2), 1500)
                }
            }
        }

        areaItem?.let { tagItem ->
            val id = currentArea.ifEmpty { tagItem.selected }
            val data = tagItem.data.map { tab ->
                if (tab.id == id) areaName = if (id.isEmpty()) "" else tab.name
                tab.copy(isSelected = tab.id == id)
            }
            currentArea = id
            AdapterDataSetter.setList(areaAdapter, data)
            data.indexOfFirst { it.isSelected }.also { position ->
                if (data.size > 5 && position > 4) {
                    // Same scroll rule as the category row, but this row passes 1 to
                    // ChannelScrollTask.
                    viewBinding.areaList.postDelayed(ChannelScrollTask(this, position, 1), 1500)
                }
            }
        }

        languageItem?.let { tagItem ->
            val id = currentLanguage.ifEmpty { tagItem.selected }
            val data = tagItem.data.map { tab ->
                if (tab.id == id) languageName = if (id.isEmpty()) "" else tab.name
                tab.copy(isSelected = tab.id == id)
            }
            currentLanguage = id
            AdapterDataSetter.setList(languageAdapter, data)
            data.indexOfFirst { it.isSelected }.also { position ->
                if (data.size > 5 && position > 4) {
                    // Same scroll rule, with 0 passed as the last argument.
                    viewBinding.languageList.postDelayed(ChannelScrollTask(this, position, 0), 1500)
                }
            }
        }

        yearItem?.let { tagItem ->
            val id = currentYear.ifEmpty { tagItem.selected }
            val data = tagItem.data.map { tab ->
                if (tab.id == id) yearName = if (id.isEmpty()) "" else tab.name
                tab.copy(isSelected = tab.id == id)
            }
            currentYear = id
            AdapterDataSetter.setList(yearAdapter, data)
            data.indexOfFirst { it.isSelected }.also { position ->
                if (data.size > 5 && position > 4) {
                    // Same scroll rule, with 3 passed as the last argument.
                    viewBinding.yearList.postDelayed(ChannelScrollTask(this, position, 3), 1500)
                }
            }
        }

        // Runs after all five selection blocks so that every *Name field is already set.
        updateSummary()
        viewBinding.list.addOnScrollListener(ScrollListener(this, 2))
        ClickUtils.onThrottledClick(viewBinding.btnTop, 1000, ChannelClickAction(this, 2))
        // The results use a three-column grid with 15 dp gaps.
        viewBinding.list.layoutManager = GridLayoutManager(this, 3)
        viewBinding.list.addItemDecoration(SpaceItemDecoration(RequestExecutor.dpToPx(resources, 15).toInt()))
        viewBinding.list.itemAnimator = null
        vodAdapter.footerType.viewFactory = StatusPresenter(0, 15)
        viewBinding.list.adapter = vodAdapter
        // Load-more starts switched off, and the callback below is only registered here.
        vodAdapter.loadMoreEnabled = false
        vodAdapter.setLoadMoreCallback(ChannelLoader(this, 1))
        viewBinding.refreshLayout.setOnRefreshListener(RefreshHandler(this, 22))
    }

    override fun loadData(refresh: Boolean) {
        // The network check applies only to refresh. When it fails, the error state is shown and
        // the refresh indicator is stopped before returning, so no request is made.
        if (refresh && !isNetworkAvailable(this)) {
            stateController.showError()
            viewBinding.refreshLayout.finishRefresh()
            return
        }
        val adapter = vodAdapter
        if (refresh) {
            val server = ServiceLocator.get(VodApi::class.java)
            // Clearing footerText before the request is built makes refresh send next = "" instead
            // of the cursor left by earlier results.
            adapter.footerText = ""
            // Both handlers carry the refresh flag; the result handler gets 0 and the error
            // handler 1.
            val task = request(
                server.getChannelVods(
                    channelId = currentChannelId,
                    sort = sortId,
                    category = currentCategory,
                    area = currentArea,
                    language = currentLanguage,
                    year = currentYear,
                    next = adapter.footerText
                ),
                this, ChannelResultHandler(refresh, this, 0) as (Any?) -> Unit
            )
            task.onError = ChannelResultHandler(refresh, this, 1) as (Any?) -> Unit
            task.pending.add(ChannelLoader(this, 2) as () -> Unit)
            // The error handler and the pending callback are attached before the task is passed to
            // showMessageDialog with the loading text.
            ErrorUtils.showMessageDialog(task, this, getString(R.string.common_loading))
        } else {
            val server = ServiceLocator.get(VodApi::class.java)
            // Load-more builds the same request but keeps footerText as it is, so the cursor from
            // the previous result is sent as next.
            val task = request(
                server.getChannelVods(
                    channelId = currentChannelId,
                    sort = sortId,
                    category = currentCategory,
                    area = currentArea,
                    language = currentLanguage,
                    year = currentYear,
                    next = adapter.footerText
                ),
                this, ChannelResultHandler(refresh, this, 0) as (Any?) -> Unit
            )
            task.onError = ChannelResultHandler(refresh, this, 1) as (Any?) -> Unit
            task.pending.add(ChannelLoader(this, 2) as () -> Unit)
            ErrorUtils.showMessageDialog(task, this, getString(R.string.common_loading))
        }
    }

    /** The binding, state controller and line retry under the names the channel helpers use. */
    val binding get() = viewBinding

    /**
     * Non-empty names are joined with " · ". For example, sort "A", category "", area "B" gives "A
     * · B", and all-empty names give an empty string.
     */
    fun updateSummary() {
        val summary = listOf(sortName, categoryName, areaName, languageName, yearName).filter { it.isNotEmpty() }
            .joinToString(" · ")
        viewBinding.summaryText.text = summary
    }

    companion object {
        /** Read (and not used) by the Java helpers of this screen. */
        @JvmField
        val properties = arrayOf<kotlin.reflect.KProperty<*>>()
    }
}
