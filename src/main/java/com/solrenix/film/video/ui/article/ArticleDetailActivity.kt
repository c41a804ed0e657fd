/*
 * Shows one article's detail screen, with recommended videos, related articles, a paged comment
 * list and a configured WebView. initView must run first: it wires the lists, the WebView and the
 * observers, while loadData starts the detail and recommendation requests whose callbacks fill the
 * screen. Comments page through loadDetail, using the adapter's footerText as the paging cursor.
 * Posting and replying share state with the reply dialog: showReplyInput stores the target ids
 * that reply later sends, and isPosting and isReplying block duplicate submissions. The WebView
 * lives as long as the activity and is torn down in onDestroy.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.selvirix.ArticleAction
import com.selvirix.ArticleCallback
import com.selvirix.ArticleDetailClickListener as ArticleClickListener
import com.selvirix.ArticleDetailViewModel
import com.selvirix.ArticleWebViewClient
import com.selvirix.CommentsCallback
import com.b.rv.itemtype.ItemHolder
import com.viewbinding.contentView
import com.vellarel.JsBridge
import com.dalrolor.ClickAction
import com.common.CommonCallback
import com.core.AppConfig as AppEnv
import com.c.ui.arch.XuArchActivity
import com.velvinia.vod.databinding.ArticleDetailBinding as ActivityArticleDetailBinding
import com.decoration.SpaceItemDecoration
import com.divider.DividerDecoration
import com.event.Analytics.observe as observeEvent
import com.ext.dp
import com.evtadex.request
import com.extra.IntentExtra
import com.listener.AdapterConfig as LayoutItemType
import com.itemtype.ViewItemType
import com.listener.itemViewBind
import com.listener.ScrollListener
import com.footer.FooterViewFactory as LoadMoreFooter
import com.peldero.LoadMoreAdapter as MultiTypeAdapter
import com.service.ServiceLocator as Services
import com.observe.CallbackObserver
import com.adapter.ItemAdapter
import com.soltezo.bindRoute
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.ArticleCommon
import com.solrenix.film.video.data.VodCommon
import com.video.api.ArticleApi
import com.shared.SharedAction
import com.lanvotro.StateController as StateHelper
import com.bellavo.throttleClick
import com.lanvotro.BoolCallback as CollectViewModel
import com.lanvotro.DeleteState as CommentViewModel
import com.lanvotro.CommentCanDeleteState as FollowViewModel
import com.lanvotro.LikeState as LikeViewModel
import com.calrinia.WebChromeHandler as ChromeClient
import com.web.DownloadHandler

class ArticleDetailActivity : XuArchActivity(R.layout.activity_article_detail) {

    // 状态变量
    var isPosting = false
    var isReplying = false
    var commentEnabled = false
    /**
     * Holds the pending WebView file-chooser callback; onActivityResult answers it once and clears
     * it.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null

    // 视图绑定
    val binding by lazy {
        contentView<ActivityArticleDetailBinding>()
    }
    /**
     * Read from the launching Intent's extras; "0" is used when the extra is absent.
     */
    val articleId: String by IntentExtra("0")
    val presenter by lazy { StateHelper(this) }
    val vodAdapter = ItemAdapter(
        LayoutItemType(VodCommon::class.java, R.layout.item_vod_recommend) { holder: ItemHolder, item: Any? ->
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        }
    )
    val articleAdapter = ItemAdapter(
        LayoutItemType(ArticleCommon::class.java, R.layout.item_article_list) { holder: ItemHolder, item: Any? ->
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        }
    )
    /**
     * Comment rows are bound through itemViewBind; this adapter also carries the load-more footer
     * and its cursor text.
     */
    val commentAdapter = MultiTypeAdapter(
        ViewItemType(ArticleCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )

    // WebView：延迟初始化
    val webView by lazy { WebView(applicationContext) }

    /**
     * Matched against requestCode in onActivityResult to recognise the file-chooser result.
     */
    @JvmField val FILE_CHOOSER_REQUEST_CODE = 100

    val articleDetailViewModel by viewModels<ArticleDetailViewModel>()

    val commentViewModel by viewModels<CommentViewModel>()
    val likeViewModel by viewModels<LikeViewModel>()
    val collectViewModel by viewModels<CollectViewModel>()
    val followViewModel by viewModels<FollowViewModel>()

    val loadingView by lazy(ArticleAction(this, 5))
    val emptyView by lazy(ArticleAction(this, 6))

    // 回复目标
    var replyTargetId = ""

    /**
     * Fires two independent requests, each with its own success and error callback, so one failing
     * does not stop the other.
     */
    override fun loadData(isLogin: Boolean) {
        request(Services.get(ArticleApi::class.java).getArticleDetail(articleId), this, ArticleCallback(this, 9))
            .onError = ArticleCallback(this, 10)
        request(Services.get(ArticleApi::class.java).getRecommendations(articleId), this, ArticleCallback(this, 0))
            .onError = CommonCallback(23)
    }

    // 评论列表：refresh 为 true 时从头加载
    fun loadDetail(refresh: Boolean) {
        // A refresh resets the cursor to "" so the first page loads, and shows or hides all four
        // comment views together; with comments disabled no request is made. Non-refresh calls
        // skip this gate and load the next page from the current footerText.
        if (refresh) {
            commentAdapter.footerText = ""
            binding.apply {
                bgComment.isVisible = commentEnabled
                bgArticle.isVisible = commentEnabled
                listComment.isVisible = commentEnabled
                lytComment.isVisible = commentEnabled
            }
            if (!commentEnabled) return
        }
        val request = request(
            Services.get(ArticleApi::class.java).getComments(articleId, commentAdapter.footerText),
            this,
            CommentsCallback(refresh, this, 0)
        )
        request.onError = CommentsCallback(refresh, this, 1)
        request.pending.add(SharedAction(15))
    }

    override fun initView() {
        initStatusBar()
        presenter.config().errorClickListener = ArticleClickListener(this, 1)
        presenter.showLoading()
        // Converts 100dp to pixels for the scroll listener; on a density-3 screen this is 300.
        val maxScroll = resources.dp(100).toInt()
        binding.apply {
            // 滚动监听
            lytDesc.setOnScrollChangeListener(ScrollListener(maxScroll, this, 1))
            btnTop.throttleClick(1000L, ClickAction(this, 7))
        }
        // ✅ WebView 初始化
        webView.setLayerType(0, null)
        webView.webViewClient = ArticleWebViewClient(this)
        webView.webChromeClient = ChromeClient(this, 2)
        webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            databaseEnabled = true
            setGeolocationEnabled(true)
            setSupportZoom(true)                     // ✅ 支持缩放
            builtInZoomControls = false              // ✅ 隐藏默认缩放按钮
            displayZoomControls = false              // ✅ 不显示缩放控件

            allowContentAccess = true
            allowFileAccess = true                   // ✅ 允许访问 assets/本地文件
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            // Fixing textZoom at 100 keeps page text at its authored size whatever the system font
            // scale.
            textZoom = 100
            // JavaScript must be on for page scripts to reach the JSBridge object registered
            // below.
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            val env = AppEnv.INSTANCE
            WebView.setWebContentsDebuggingEnabled(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            blockNetworkImage = false
            blockNetworkLoads = false
            saveFormData = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // Web databases go into a private app directory, and geolocation data goes under
            // filesDir.
            databasePath = webView.context.getDir("database", Context.MODE_PRIVATE).path
            setGeolocationDatabasePath(webView.context.filesDir.path)
        }
// ✅ WebView 初始化结束
        webView.setDownloadListener(DownloadHandler(this, 2))
        // 第三方 Cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // js注册：本地方法
        webView.addJavascriptInterface(JsBridge(this, webView), "JSBridge")
        // 获取焦点
        webView.requestFocus()
        binding.apply {
            toolbar.setNavigationOnClickListener(ArticleClickListener(this@ArticleDetailActivity, 0))
            // 分享
            btnShare.bindRoute("user/tg")
            // 🎬 vodList
            listVod.itemAnimator = null
            listVod.addItemDecoration(SpaceItemDecoration(resources.dp(15).toInt()))
            listVod.adapter = vodAdapter
            // 📰 articleList
            listArticle.itemAnimator = null
            listArticle.addItemDecoration(SpaceItemDecoration(resources.dp(15).toInt()))
            listArticle.adapter = articleAdapter
            listComment.itemAnimator = null
            val divider = DividerDecoration()
            // A 0.5dp line, inset 15dp at both ends, is drawn between comment rows.
            divider.setLine(resources.dp(0.5f), -1315861)
            divider.paddingStart = resources.dp(15.0f)
            divider.paddingEnd = resources.dp(15.0f)
            listComment.addItemDecoration(divider)
            commentAdapter.footerType.viewFactory = LoadMoreFooter()
            // Load-more starts off and is enabled elsewhere once there are pages to fetch; the
            // callback is registered now so it is ready when that happens.
            commentAdapter.setLoadMoreEnabled(false)
            commentAdapter.setLoadMoreCallback(ArticleAction(this@ArticleDetailActivity, 2))
            listComment.adapter = commentAdapter

            lytComment.throttleClick(1000L, ArticleCallback(this@ArticleDetailActivity, 6))
        }
        articleDetailViewModel.detail.observe(this, CallbackObserver(ArticleCallback(this, 7), 20))
        // A row's reply (a comment's, or one under it) opens the reply input for it.
        articleDetailViewModel.commentEvent.observe(this, ::showReplyInput)
        viewModels<com.detail.DetailViewModel>().value.commentEvents.observe(this, ::showReplyInput)

        // 更新文章
        observeEvent(this, "eventUpdateReplyArticle", ArticleCallback(this, 8))
    }

    // 发表评论，提交中不重复发送
    fun postComment(text: String, score: Int) {
        // isPosting is set before the request goes out and nothing here clears it, so repeated
        // taps return early until it is reset elsewhere.
        if (isPosting) return
        isPosting = true
        val request = request(
            Services.get(ArticleApi::class.java).addComment(articleId, text),
            this,
            ArticleCallback(this, 11)
        )
        request.pending.add { ArticleAction(this, 0).invoke() }
        request.onError = ArticleCallback(this, 1)
    }

    // 回复评论，提交中不重复发送
    fun reply(text: String, id: String) {
        // Same guard as postComment, with its own flag, so a reply and a new comment can be in
        // flight at once.
        if (isReplying) return
        isReplying = true
        // id is the comment being answered; replyTargetId comes from the last showReplyInput call,
        // so that call must run before this one.
        val request = request(
            Services.get(ArticleApi::class.java).replyComment(id, replyTargetId, text),
            this,
            ArticleCallback(this, 4)
        )
        request.pending.add { ArticleAction(this, 1).invoke() }
        request.onError = ArticleCallback(this, 5)
    }

    fun showReplyInput(event: com.solrenix.film.video.data.ArticleCommentEvent) {
        // Stores the reply target for reply() and gives the dialog the comment id; the isAdded
        // check avoids showing an already-added fragment a second time, which FragmentManager
        // rejects.
        replyTargetId = event.replyId
        val dialog = emptyView as InputDialogFragment
        dialog.replyId = event.commentId
        if (!dialog.isAdded) dialog.show(supportFragmentManager, "reply")
    }

    // 文件选择结果回传给 WebView
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (
            requestCode == FILE_CHOOSER_REQUEST_CODE
            && filePathCallback != null
            && requestCode == FILE_CHOOSER_REQUEST_CODE
        ) {
            // A successful result with an intent prefers the single dataString URI, then every
            // clipData item (three picked files give a three-element array); anything else,
            // including a cancel, yields null.
            val results = if (resultCode == RESULT_OK && intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData

                when {
                    dataString != null -> arrayOf(dataString.toUri())
                    clipData != null -> Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                    else -> null
                }
            } else null

            // WebView expects exactly one onReceiveValue per chooser request, null included;
            // clearing the field afterwards stops a later result from answering the same request
            // twice.
            filePathCallback!!.onReceiveValue(results)
            filePathCallback = null
        }
    }


    override fun onDestroy() {
        // Loading stops and history and child views are cleared before destroy(), since the
        // WebView must not be used after it is destroyed; super.onDestroy runs last.
        webView.stopLoading()
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
        (webView.parent as? ViewGroup)?.removeView(webView)
        super.onDestroy()
    }

    companion object {
        /**
         * Holds the articleId property reference in a static array on the class.
         */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ArticleDetailActivity::articleId)
    }


}
