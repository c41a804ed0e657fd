/*
 * Shows a list of articles under a collapsing header whose toolbar reacts to scrolling.
 * `initViews` makes the status bar transparent and sets the navigation bar colour. It then wires
 * the retry and back actions and configures the list with a load-more adapter, and hooks the
 * scroll listener and the top button. `loadData` fetches a page through
 * `ArticleApi.getHomeArticles`, sending `adapter.footerText`, which a soft load clears first. The
 * result goes to an `ArticleListResultHandler` that carries the `soft` flag, with index 0 for
 * success and 1 for error.
 */
package com.solrenix.film.video.ui.article

import android.graphics.Color
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import com.video.api.ArticleApi
import com.selvirix.ArticleListAction
import com.selvirix.ArticleListLoader
import com.selvirix.ArticleListResultHandler
import com.b.rv.itemtype.ItemHolder
import com.jalnenor.BindingFinder
import com.c.ui.arch.XuArchActivity
import com.prinolix.popup.ViewClickHandler
import com.core.AppConfig
import com.cutout.applyDisplayCutout
import com.velvinia.vod.databinding.CollapsingHeaderBinding
import com.decoration.SpaceItemDecoration
import com.ext.dpToPx
import com.evtadex.request
import com.extra.IntentExtra as ExtraDelegate
import com.insets.applyStatusBarPadding
import com.listener.AdapterConfig
import com.loading.withLoading
import com.service.ServiceLocator
import com.pelsarix.StatusPresenter
import com.lanvotro.StateLayoutController as PageStateController
import com.peldero.LoadMoreAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommon
import com.scroll.ToolbarScrollListener
import com.systembars.drawBehindNavigationBar
import com.systembars.drawBehindStatusBar
import com.systembars.navigationBarController
import com.systembars.statusBarController
import com.viewbindingext.createViewBinding
import com.viewext.setOnSingleClick

class ArticleListActivity : XuArchActivity(R.layout.activity_article_list) {

    @JvmField
    var lastScrollY: Int = 0

    /**
     * Created on first access rather than at construction, when the activity has no content views
     * yet; the untyped result of createViewBinding is cast to CollapsingHeaderBinding, so a
     * mismatched layout throws here.
     */
    val binding by lazy {
        createViewBinding(this, "contentView()", CollapsingHeaderBinding::class.java) as CollapsingHeaderBinding
    }

    /**
     * Backed by ExtraDelegate with a default title string; the property reference is also listed
     * in propertyDelegates below.
     */
    private val title: String by ExtraDelegate("影评列表")

    /**
     * Every row is an ArticleCommon in item_article_list; the binder sets the item on the row's
     * binding, and does nothing when the row view has no binding.
     */
    val adapter: LoadMoreAdapter = LoadMoreAdapter(
        AdapterConfig(ArticleCommon::class.java,
            R.layout.item_article_list,
            { holder: ItemHolder, item: Any? ->
                // 4 is the data binding variable id of the item layout
                BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
            }
        )
    )

    /**
     * ArticleListLoader(this, 0) is the initializer; initViews casts the value to
     * PageStateController, so it must produce one.
     */
    val uiState by lazy(ArticleListLoader(this, 0))

    override fun initViews() {
        // Cutout attributes are changed on a copy of the window attributes and only take effect
        // once assigned back; any exception is swallowed so the rest of the setup still runs.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                val attributes = window.attributes
                applyDisplayCutout(attributes)
                window.attributes = attributes
            } catch (e: Exception) {
            }
        }

        // The status bar is drawn over with a transparent colour and light icons, while the
        // navigation bar keeps its own area with the default background colour.
        val statusBar = statusBarController(this)
        val statusBarWindow = statusBar.window
        drawBehindStatusBar(statusBarWindow, true)
        statusBarWindow.statusBarColor = Color.TRANSPARENT
        statusBar.setDarkIcons(false)

        val navigationBar = navigationBarController(this)
        drawBehindNavigationBar(navigationBar.window, false)
        navigationBar.setColor(AppConfig.defaultBackgroundColor)
        navigationBar.setDarkIcons(false)

        (uiState as PageStateController).presenter.retryListener = ArticleListAction(this, 0)

        binding.apply {
            toolbar.setNavigationOnClickListener(ArticleListAction(this@ArticleListActivity, 1))
            toolbarTitle.text = title

            list.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                itemAnimator = null

                // Item spacing of 15dp, converted to pixels for the decoration.
                val leftRight = this@ArticleListActivity.resources.dpToPx(15).toInt()
                addItemDecoration(SpaceItemDecoration(leftRight))
                layoutManager = LinearLayoutManager(this@ArticleListActivity, LinearLayoutManager.VERTICAL, false)
                // Load-more starts disabled here; when triggered it calls ArticleListLoader(this,
                // 1).
                this@ArticleListActivity.adapter.loadMoreHelper.statusPresenter = StatusPresenter(0, 15)
                this@ArticleListActivity.adapter.setLoadMoreEnabled(false)
                this@ArticleListActivity.adapter.setLoadMoreCallback(ArticleListLoader(this@ArticleListActivity, 1))
                adapter = this@ArticleListActivity.adapter
            }
        }

        // The toolbar starts with a transparent background and an invisible title, and the scroll
        // listener is handed the values below to drive them.
        binding.apply {
            toolbar.applyStatusBarPadding()
            toolbar.setBackgroundColor(Color.TRANSPARENT)
            toolbarTitle.alpha = 0f
            val maxScroll = resources.dpToPx(210).toInt()
            // Masking with 0xFFFFFF keeps only the RGB part of bgPrimary, e.g. 0xFF1E1E1E becomes
            // 0x1E1E1E, leaving a zero alpha byte.
            val toolbarBg = applicationContext.getColor(R.color.bgPrimary) and 0xFFFFFF

            scrollView.setOnScrollChangeListener(ToolbarScrollListener(this@ArticleListActivity,
                maxScroll,
                this,
                toolbarBg,
                1
            ))

            // Inside binding.apply, `this` is the binding, so ViewClickHandler gets the binding;
            // repeated taps within 1000 ms count once.
            topButton.setOnSingleClick(
                1000L,
                ViewClickHandler(this, 8)
            )
        }
    }

    /**
     * A soft load resets footerText before it is read, so the request sends the cleared value
     * rather than the one from the previous page.
     */
    override fun loadData(soft: Boolean) {
        if (soft) {
            adapter.footerText = ""
        }
        val request = request(ServiceLocator.get(ArticleApi::class.java).getHomeArticles(adapter.footerText),
            this, ArticleListResultHandler(soft, this, 0))
        // The error handler is set before withLoading so it is in place when the call runs.
        request.onError = ArticleListResultHandler(soft, this, 1)
        request.withLoading(this, getString(R.string.common_loading))
    }

    companion object {
        @JvmField
        val propertyDelegates = arrayOf<kotlin.reflect.KProperty<*>>(ArticleListActivity::title)
    }

}
