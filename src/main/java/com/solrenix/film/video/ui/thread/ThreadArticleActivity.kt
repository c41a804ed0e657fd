/*
 * Shows one forum thread, identified by the threadId extra: its detail, a paged image or media
 * pager, recommended videos and a paged comment list with compose and reply actions. initView runs
 * first and sets up the system bars, list adapters, click handlers and LiveData observers. After
 * that, loadData, loadComments, postComment and reply send ThreadApi requests through
 * request(...). Their results come back to ArticleCallback, CommentCallback and ArticleTask
 * instances, each built with this activity and an integer code that picks its behaviour. These
 * callbacks share the activity's public fields, such as binding, showActions, replyTargetId and
 * the in-flight flags, so those fields must stay non-private.
 */
package com.solrenix.film.video.ui.thread

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.actions.ActivityAction
import com.adapter.ItemAdapter
import com.video.api.ThreadApi
import com.barstyle.BarStyle
import com.ext.bindView
import com.jalnenor.BindingFinder
import com.ixleza.HelperCallback
import com.dalrolor.CloseClickListener
import com.bellavo.throttleClick
import com.c.ui.arch.XuArchActivity
import com.core.AppConfig
import com.cutout.CutoutHelper
import com.solrovan.ActivityThreadDetailBinding
import com.decoration.SpaceItemDecoration
import com.divider.LineDecoration
import com.event.Analytics.observe as observeEvent
import com.ext.dp
import com.evtadex.request
import com.extra.IntentExtra as ExtraDelegate
import com.footer.LoadMoreFooter
import com.listener.AdapterConfig as LayoutItemType
import com.itemtype.ViewItemType
import com.listener.itemViewBind
import com.peldero.LoadMoreAdapter
import com.network.ApiClient
import com.runnables.LayoutRunnable
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.VodCommon
import com.statushelper.StatusBarHelper
import com.systembars.navigationBar
import com.systembars.setFullscreenLayout
import com.systembars.setNavigationFullscreenLayout
import com.systembars.statusBar
import com.ralnerio.ArticleCallback
import com.ralnerio.ArticlePageChangeListener
import com.ralnerio.ArticlePagerAdapter
import com.ralnerio.ArticleScrollListener
import com.ralnerio.ArticleStateViewModel
import com.ralnerio.ArticleTask
import com.ralnerio.ArticleViewModel
import com.ralnerio.CommentCallback
import com.ralnerio.ObserverAdapter
import com.views.addStatusBarPadding
import com.views.bindOpenUrl
import com.viewbinding.contentView

/**
 * 帖子详情
 */
class ThreadArticleActivity : XuArchActivity(R.layout.activity_thread_detail) {

    /**
     * The binding is created lazily from the already-set content view, so it must not be touched
     * before the layout is inflated.
     */
    val binding: ActivityThreadDetailBinding by lazy {
        contentView<ActivityThreadDetailBinding>()
    }

    /** 帖子ID */
    private val threadId: String by ExtraDelegate("0")

    /**
     * The helper comes from ArticleTask code 0, and the cast throws ClassCastException if that
     * task returns any other type.
     */
    val statusBarHelper: StatusBarHelper by lazy { ArticleTask(this, 0).invoke() as StatusBarHelper }

    @JvmField
    var toolbarHeight = 0

    fun scheduleLayoutRefresh() {
        // The refresh is posted 300 ms later when toolbarHeight is positive, or when the pager's
        // height equals toolbarHeight (for example, both are 0); otherwise nothing is scheduled.
        if (toolbarHeight > 0 || binding.pager.layoutParams.height == toolbarHeight) {
            binding.pager.postDelayed(LayoutRunnable(binding, this, 11), 300L)
        }
    }

    @JvmField
    var commentPage = 0

    /** 是否正在回复 */
    @JvmField
    var isReplying = false

    @JvmField
    var pendingCount = 0

    /** 是否正在发表评论 */
    @JvmField
    var isPosting = false

    @JvmField
    var showActions = false

    /**
     * This is sent as the second argument of the reply API, between the comment id and the text,
     * so it must be set before reply is called.
     */
    @JvmField
    var replyTargetId: String = ""

    /** 推荐视频列表 */
    @JvmField
    val recommendAdapter = ItemAdapter(
        LayoutItemType(VodCommon::class.java, R.layout.item_vod_recommend) { holder, item ->
            // 4 为数据绑定中的变量 id
            BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        }
    )

    /** 评论列表 */
    @JvmField
    val commentListAdapter = LoadMoreAdapter(
        ViewItemType(ThreadCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )

    /**
     * The detail LiveData of this view model drives the page once loadData succeeds; see the
     * observer registered in initView.
     */
    val articleViewModel: ArticleViewModel by viewModels()

    /**
     * Both dialogs are built lazily by ArticleTask codes 1 and 2, so each is created on first
     * access.
     */
    val commentDialog by lazy(ArticleTask(this, 1))

    val replyDialog by lazy(ArticleTask(this, 2))

    val articleStateViewModel: ArticleStateViewModel by viewModels()

    val pagerAdapter: ArticlePagerAdapter by lazy { ArticleTask(this, 3).invoke() as ArticlePagerAdapter }

    override fun initView() {
        // Cutout attributes exist only from API 28. Any exception while applying them is
        // swallowed, so the page still opens with default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val attributes = window.attributes
                CutoutHelper.apply(attributes)
                window.attributes = attributes
            } catch (ignored: Exception) {
            }
        }
        // Listener, show and hide callbacks are attached before start() so that no early
        // status-bar event is missed.
        statusBarHelper.config().apply {
            listener = ActivityAction(this@ThreadArticleActivity, 8)
            onShow = HelperCallback(this, 2)
            onHide = HelperCallback(this, 3)
        }

        statusBarHelper.start()

        val statusBarController = statusBar(this)
        val statusWindow = statusBarController.window as Window
        // The status bar is drawn over the content with a transparent colour and light icons,
        // while the navigation bar stays outside the layout with dark icons.
        setFullscreenLayout(statusWindow, true)
        statusWindow.statusBarColor = Color.TRANSPARENT
        statusBarController.setLightMode(true)
        val navigationBarController = navigationBar(this)
        setNavigationFullscreenLayout(navigationBarController.window as Window, false)
        navigationBarController.setStyle(BarStyle.DEFAULT)
        navigationBarController.setLightMode(false)

        // Padding pushes the title bar below the transparent status bar. Its background starts
        // fully transparent and the title text starts invisible.
        addStatusBarPadding(binding.titleBar)
        binding.titleBar.setBackgroundColor(0)
        binding.titleText.apply {
            alpha = 0f
            isSelected = true
        }

        // 210 dp in pixels is handed to the scroll listener as its threshold distance.
        val lowH = dp(resources, 210).toInt()

        // The mask clears the alpha byte and keeps only RGB; for example, 0xFFF5F5F5 becomes
        // 0x00F5F5F5.
        val bgColor = applicationContext.getColor(R.color.bgPrimary) and 0xFFFFFF

        // ===================== 滑动监听 =====================
        binding.scrollView.setOnScrollChangeListener(ArticleScrollListener(this, lowH, binding, bgColor, 0))
        // ===================== 标题栏 =====================
        throttleClick(binding.titleLayout, 1000L, CloseClickListener(binding, 12))

        // State events from the page view model are routed to ArticleCallback code 9, and
        // action-button taps (throttled to one per second) go to code 10.
        articleStateViewModel.event.observe(this, ObserverAdapter(ArticleCallback(this, 9), 0))
        throttleClick(binding.actionButton, 1000L, ArticleCallback(this, 10))

        // ===================== 操作按钮 =====================
        val threadHomeButton = AppConfig.defaultInitData.threadHomeButton

        with(binding) {
            homeButtonText.text = threadHomeButton.text
            // The home button is shown only when the config's open flag is exactly 1; any other
            // value hides it.
            homeButton.visibility = if (threadHomeButton.open == 1) View.VISIBLE else View.GONE
            bindOpenUrl(homeButton, threadHomeButton.url)
        }

        // ===================== ViewPager =====================
        with(binding) {
            pager.adapter = pagerAdapter
            // Uses ViewPager2's default page limit, so off-screen pages are not kept.
            pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            pager.registerOnPageChangeCallback(ArticlePageChangeListener(this@ThreadArticleActivity))
        }

        binding.recommendList.apply {
            // Item animations are turned off here and on the comment list below.
            itemAnimator = null
            adapter = recommendAdapter
            val margin = dp(this@ThreadArticleActivity.resources, 15).toInt()
            addItemDecoration(SpaceItemDecoration(margin))
        }
        // ===================== 评论列表 =====================
        with(binding) {
            commentList.itemAnimator = null
            val divider = LineDecoration(4)
            divider.setLine(dp(resources, 0.5f), -1315861)
            divider.startMargin = dp(resources, 15.0f)
            divider.endMargin = dp(resources, 15.0f)
            commentList.addItemDecoration(divider)
            // Load-more starts disabled so the footer does not page before the first comment load.
            // Paging requests go to ArticleTask code 6.
            commentListAdapter.loadMoreState.footer = LoadMoreFooter(0, 15)
            commentListAdapter.setLoadMoreEnabled(false)
            commentListAdapter.setOnLoadMoreListener(ArticleTask(this@ThreadArticleActivity, 6))
            commentList.adapter = commentListAdapter

            throttleClick(commentInput, 1000L, ArticleCallback(this@ThreadArticleActivity, 11))
        }

        // Thread-detail updates reach ArticleCallback code 12, reply-thread events reach code 1,
        // and the comment-detail dispatcher reaches code 2.
        articleViewModel.detail.observe(this, ObserverAdapter(ArticleCallback(this, 12), 0))

        observeEvent(this, "eventUpdateReplyThread", ArticleCallback(this, 1))
        viewModels<com.thread.CommentDetailViewModel>().value.dispatcher.observe(this, ObserverAdapter(ArticleCallback(this, 2), 0))
    }

    /**
     * The callbacks receive refresh so they can tell a first page from an appended one.
     */
    fun loadComments(refresh: Boolean) {
        if (refresh) {
            // Clearing the cursor makes the request below start from the first page.
            commentListAdapter.pageCursor = ""
            binding.run {
                commentHeader.visibility = if (showActions) View.VISIBLE else View.GONE
                commentList.visibility = if (showActions) View.VISIBLE else View.GONE
                commentInput.visibility = if (showActions) View.VISIBLE else View.GONE
            }

            // When actions are hidden, a refresh only hides the comment section and sends no
            // request.
            if (!showActions) {
                return
            }
        }
        // A non-refresh call reuses the cursor left in the adapter, so it continues from the last
        // page loaded.
        val request = request(
            ApiClient.create(ThreadApi::class.java).getComments(threadId, commentListAdapter.pageCursor),
            this,
            CommentCallback(refresh, this, 0)
        )
        request.onError = CommentCallback(refresh, this, 1)
    }

    /**
     * The refresh flag is ignored, so every call fetches the full thread detail. Success goes to
     * code 0 and failure to code 4.
     */
    override fun loadData(refresh: Boolean) {
        request(
            ApiClient.create(ThreadApi::class.java).getDetail(threadId),
            this,
            ArticleCallback(this, 0)
        ).onError = ArticleCallback(this, 4)
    }

    fun postComment(content: String, flag: Int) {
        // isPosting blocks repeat submissions; while it is true, further calls return without
        // sending anything.
        if (isPosting) {
            return
        }
        isPosting = true
        val request = request(
            ApiClient.create(ThreadApi::class.java).postComment(threadId, content),
            this,
            ArticleCallback(this, 3)
        )
        // ArticleTask code 4 is added to the request's pending list. Success goes to
        // ArticleCallback code 3 and failure to code 5.
        request.pending.add { ArticleTask(this, 4).invoke() }
        request.onError = ArticleCallback(this, 5)
    }

    fun reply(content: String, commentId: String) {
        // isReplying blocks a second reply while one is in flight.
        if (isReplying) {
            return
        }
        isReplying = true
        val request = request(
            ApiClient.create(ThreadApi::class.java).reply(commentId, replyTargetId, content),
            this,
            ArticleCallback(this, 6)
        )
        // ArticleTask code 5 is queued the same way. Success goes to code 6 and failure to code 7.
        request.pending.add { ArticleTask(this, 5).invoke() }
        request.onError = ArticleCallback(this, 7)
    }

    companion object {
        /** Read by the merged Java actions to load this class before using it; the value is unused. */
        @JvmField val properties = emptyArray<kotlin.reflect.KProperty<*>>()
    }
}
