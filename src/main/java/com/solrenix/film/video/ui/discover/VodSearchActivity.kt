/*
 * Runs a video search screen: on start it loads hot keywords and hot videos, fills a list with the
 * stored search history, and applies any keyword passed in the intent. Applying a keyword writes
 * it into the search box, moves it to the front of the history and requests the first page of
 * results. loadResults reuses page and the result adapter's footer text as request arguments for
 * further pages. scheduleSearch spaces out suggestion requests by sharing debounceState with
 * searchRunnable. Request results and errors go to handler objects that are given this activity.
 */
package com.solrenix.film.video.ui.discover

import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import androidx.lifecycle.lifecycleScope
import com.adapter.ItemAdapter
import com.adapter.ItemAdapter as RecyclerAdapter
import com.video.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.viewbinding.contentView
import com.velvinia.vod.databinding.VodSearchBinding
import com.c.ui.arch.XuArchActivity
import com.lanlarix.ClickDispatcher
import com.app.storage.LazyDataProvider as LazyInitializer
import com.common.ReportParams
import com.app.storage.TextConsumer
import com.account.AppContextHolder
import com.decoration.SpaceItemDecoration
import com.http.ErrorUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.extra.IntentExtra
import com.adapter.AdapterDataSetter
import com.listener.AdapterConfig
import com.keyboard.KeyboardUtil
import com.peldero.LoadMoreAdapter
import com.report.EventReporter
import com.request.RequestExecutor
import com.evtadex.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchHistory
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import com.calrinia.ScrollHandler as ScrollListener
import com.search.EditorActionHandler
import com.velvinia.vod.ui.FocusChangeHandler
import com.search.LoadMoreHandler
import com.velvinia.vod.ui.openVodDetailCoroutine
import com.velvinia.vod.ui.SearchEventHandler
import com.velvinia.vod.ui.SearchHistoryStore
import com.velvinia.vod.ui.SearchItemHandler
import com.velvinia.vod.ui.SearchResultHandler
import com.service.ServiceLocator
import com.pelsarix.StatusPresenter
import com.task.BoolCallback
import com.bellavo.ClickUtils as ResultHelper
import com.pridatec.ui.MultiTextWatcher
import kotlinx.coroutines.launch

class VodSearchActivity : XuArchActivity(R.layout.activity_vod_search), TextConsumer {
    // The delegate reads the value by the property's name, so it stays "k"
    val k by IntentExtra("")
    /**
     * Set to true when a result request starts. While it is true, a call to loadResults with
     * append false returns at once; a fresh search is never blocked by it.
     */
    var loading = false
    /**
     * Page token sent to searchVods as a string; applyKeyword resets it to "0" before the first
     * page.
     */
    var page = "0"
    /**
     * 0 means no delayed run is pending. scheduleSearch sets it to 1 on a first call and to 2 on
     * later calls, and never sets it back to 0 itself.
     */
    @JvmField var debounceState = 0

    val binding by lazy { contentView<VodSearchBinding>() }
    val relatedAdapter: RecyclerAdapter by lazy(LazyInitializer(21) as () -> RecyclerAdapter)
    /**
     * Has no click handler, so its items only get their data bound. initView shows it in
     * resultList.
     */
    @JvmField val hotKeyAdapter = ItemAdapter(
        AdapterConfig(VodHotKey::class.java, R.layout.item_vod_search_hot_key, itemBinder(null, 4))
    )
    companion object {
        /** Read (and not used) by the Java click helpers of this screen. */
        @JvmField val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(VodSearchActivity::k)
    }

    /**
     * Holds the stored history words; initView shows it in hotList, and saveHistory replaces its
     * items.
     */
    val historyAdapter = ItemAdapter(
        AdapterConfig(String::class.java, R.layout.item_vod_search_history, itemBinder(SearchItemHandler(this, 0), 4))
    )
    /** The history words on screen (the history list's items), which clearing the history empties. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val historyItems: MutableList<Any?> = historyAdapter.items as MutableList<Any?>

    @JvmField val suggestAdapter = ItemAdapter(
        AdapterConfig(VodSearchSuggest::class.java, R.layout.item_vod_search_suggest, itemBinder(SearchItemHandler(this, 1), 4))
    )
    val tabAdapter = ItemAdapter(
        AdapterConfig(VodSearchTab::class.java, R.layout.item_vod_search_tab, itemBinder(SearchItemHandler(this, 2), 4))
    )
    /**
     * Load-more starts disabled in initView, and its callback is LoadMoreHandler.
     */
    val resultAdapter = LoadMoreAdapter(
        AdapterConfig(VodCommon::class.java, R.layout.item_vod_search, itemBinder(SearchItemHandler(this, 3), 4))
    )

    /**
     * Posted on the search box 500 ms after scheduleSearch runs.
     */
    val searchRunnable = BoolCallback(this, 27)

    // Forwards item clicks to onClick and hands the item to the layout's data-binding variable
    private fun <T> itemBinder(onClick: ((ItemHolder, T) -> Unit)?, itemId: Int): (ItemHolder, T) -> Unit = { holder, item ->
        if (onClick != null) {
            // Every bind sets a new listener that captures the item bound at that moment, so a
            // recycled view reports its current item. When getBinding returns null, the item is
            // not set on the layout.
            holder.itemView.setOnClickListener { onClick(holder, item) }
        }
        BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(itemId, item)
    }

    /**
     * refresh is not read. Hot keywords go through loadHotKeys, which shows a loading dialog; the
     * hot-video request shows none.
     */
    override fun loadData(refresh: Boolean) {
        loadHotKeys()
        request(ServiceLocator.get(VodApi::class.java).getHotVods(), this, SearchEventHandler(this, 11) as (Any?) -> Unit).onError = SearchEventHandler(this, 12) as (Any?) -> Unit
    }

    override fun initView() {
        initStatusBar()
        binding.titleBar.setNavigationOnClickListener(ClickDispatcher(this, 19))
        ResultHelper.throttleClick(binding.btnCancel, 1000L, SearchEventHandler(this, 13))
        binding.txtSearch.onFocusChangeListener = FocusChangeHandler(this, 0)
        binding.txtSearch.addTextChangedListener(MultiTextWatcher(this, 6))
        binding.txtSearch.setOnEditorActionListener(EditorActionHandler(this))
        binding.hotList.itemAnimator = null
        binding.hotList.layoutManager = FlexboxLayoutManager(this)
        binding.hotList.addItemDecoration(SpaceItemDecoration(RequestExecutor.dp(resources, 10).toInt()))
        // The history words appear in hotList, while historyList below gets relatedAdapter, so
        // list names do not match their content.
        binding.hotList.adapter = historyAdapter
        ResultHelper.throttleClick(binding.btnClearHistory, 1000L, SearchEventHandler(this, 0))
        AdapterDataSetter.setItems(historyAdapter, SearchHistoryStore.INSTANCE.vodSearchHistory.vodWords)
        binding.resultList.itemAnimator = null
        binding.resultList.layoutManager = FlexboxLayoutManager(this)
        binding.resultList.addItemDecoration(SpaceItemDecoration(RequestExecutor.dp(resources, 10).toInt()))
        binding.resultList.adapter = hotKeyAdapter
        ResultHelper.throttleClick(binding.btnChangeHot, 1000L, SearchEventHandler(this, 1))
        binding.marketingBoxView.place = "vodSearch"
        binding.historyList.itemAnimator = null
        binding.historyList.addItemDecoration(SpaceItemDecoration(RequestExecutor.dp(resources, 15).toInt()))
        binding.historyList.adapter = relatedAdapter
        binding.tagList.itemAnimator = null
        binding.tagList.adapter = suggestAdapter
        binding.tagList.addItemDecoration(SpaceItemDecoration(RequestExecutor.dp(resources, 10).toInt()))
        binding.suggestList.itemAnimator = null
        binding.suggestList.adapter = tabAdapter
        binding.topicList.itemAnimator = null
        binding.topicList.addItemDecoration(SpaceItemDecoration(RequestExecutor.dp(resources, 15).toInt()))
        binding.topicList.addOnScrollListener(ScrollListener(this, 7))
        ResultHelper.throttleClick(binding.btnTop, 1000L, SearchEventHandler(this, 2))
        resultAdapter.footerType.viewFactory = StatusPresenter(0, 15)
        resultAdapter.setLoadMoreEnabled(false)
        resultAdapter.setLoadMoreCallback(LoadMoreHandler(this, 0))
        binding.topicList.adapter = resultAdapter
        ResultHelper.throttleClick(binding.pageStateLayout.emptyButton, 1000L, SearchEventHandler(this, 3))
        ResultHelper.throttleClick(binding.btnFeedback, 1000L, SearchEventHandler(this, 4))
        binding.currentTab = 1
        binding.selectAll = false
        // loadingMore is tied to whether any history words exist; saveHistory sets it to true
        // after adding one.
        binding.loadingMore = !SearchHistoryStore.INSTANCE.vodSearchHistory.vodWords.isEmpty()
        binding.editMode = false
        // Runs last, after every adapter is attached, because applyKeyword fills historyAdapter
        // and requests results for resultAdapter.
        if (k.isNotEmpty()) {
            applyKeyword(k)
        }
    }

    /**
     * append true starts a new search, and append false asks for the next page. For example,
     * loadResults(true, true) sets page to "0", clears the footer text, scrolls to the top if
     * results are showing and reports event "3" with the keyword. It then sends searchVods("0",
     * keyword, "").
     */
    fun loadResults(append: Boolean, fromApply: Boolean) {
        if (!append && loading) return
        if (append) {
            if (fromApply) page = "0"
            resultAdapter.footerText = ""
            if (resultAdapter.items.isNotEmpty()) binding.topicList.scrollToPosition(0)
            val keyword = currentKeyword()
            EventReporter.report(AppContextHolder.get(), "3", mapOf("k" to keyword) + ReportParams.commonParams())
        }
        loading = true

        val p = page
        val k = currentKeyword()
        // The footer text left by the last response is sent back as the third argument; it is
        // empty for a fresh search.
        val prev = resultAdapter.footerText
        val api = request(
            ServiceLocator.get(VodApi::class.java).searchVods(p, k, prev),
            this,
            SearchResultHandler(append, this, fromApply)
        )
        // Errors go to the same kind of handler with the same flags plus a trailing true.
        api.onError = SearchResultHandler(append, this, fromApply, true)
        api.pending.add(LoadMoreHandler(this, 1))
        // Shows a loading dialog tied to this request.
        ErrorUtils.showMessageDialog(api, this, getString(R.string.common_loading))
    }

    fun launchSearch(vodId: String, from: String) {
        // Hides the keyboard first. The detail screen is opened in lifecycleScope, so the launch
        // is cancelled if the activity is destroyed.
        KeyboardUtil.hideKeyboard(binding.txtSearch)
        lifecycleScope.launch(block = openVodDetailCoroutine(from, this@VodSearchActivity, vodId))
    }

    /**
     * The trimmed text, so "  cat " searches and is saved as "cat".
     */
    fun currentKeyword() = binding.txtSearch.text.toString().trim()

    /** The binding, the keyword and the suggestion load under the names the search handlers use. */
    fun binding() = binding

    fun searchKey() = currentKeyword()

    fun loadSuggestion() = loadSuggestions()

    // Debounces suggestion requests: the first change loads at once, later ones restart the delay
    fun scheduleSearch() {
        // For example, a first call with state 0 sets 1, posts searchRunnable for 500 ms and
        // requests suggestions at once. A second call before the delay removes the pending run,
        // posts it again for 500 ms, sets 2 and sends no request.
        if (debounceState > 0) {
            binding.txtSearch.removeCallbacks(searchRunnable)
            binding.txtSearch.postDelayed(searchRunnable, 500)
            debounceState = 2
            return
        }

        debounceState = 1
        binding.txtSearch.postDelayed(searchRunnable, 500)
        loadSuggestions()
    }

    /**
     * The entry point for VodSearchRouteCall: a deep link's keyword is applied as if the user had
     * submitted it.
     */
    override fun accept(raw: String) {
        applyKeyword(raw)
    }

    /**
     * An empty string returns with no change. Any other value replaces the whole box text in
     * place, moves focus to the title bar so the box loses focus, saves the word to history and
     * starts a fresh search.
     */
    fun applyKeyword(raw: String) {
        val word = raw
        if (word.isEmpty()) return
        binding.txtSearch.text?.let { it.replace(0, it.length, word) }
        binding.txtSearch.clearFocus()
        binding.titleBar.requestFocus()
        saveHistory(word)
        loadResults(append = true, fromApply = true)
    }

    /**
     * Moves the keyword to the front and removes its first earlier copy. For example, history
     * ["a", "b", "c"] with "b" becomes ["b", "a", "c"], and with "d" becomes ["d", "a", "b", "c"].
     * The stored history and the on-screen list are both replaced.
     */
    fun saveHistory(keyword: String) {
        val next = listOf(keyword) + (SearchHistoryStore.INSTANCE.vodSearchHistory.vodWords - keyword)
        SearchHistoryStore.INSTANCE.vodSearchHistory = VodSearchHistory(next)
        AdapterDataSetter.setItems(historyAdapter, next)
        binding.loadingMore = true
    }

    /**
     * Shows a loading dialog tied to the request.
     */
    fun loadHotKeys() {
        val api = request(ServiceLocator.get(VodApi::class.java).getHotWords(), this, SearchEventHandler(this, 5) as (Any?) -> Unit)
        api.onError = SearchEventHandler(this, 6) as (Any?) -> Unit
        ErrorUtils.showMessageDialog(api, this, getString(R.string.common_loading))
    }

    /**
     * Uses the current trimmed text, which may be empty, and shows no loading dialog.
     */
    fun loadSuggestions() {
        request(ServiceLocator.get(VodApi::class.java).getSearchSuggest(currentKeyword()), this, SearchEventHandler(this, 8) as (Any?) -> Unit).onError = SearchEventHandler(this, 9) as (Any?) -> Unit
    }
}
