/*
 * Runs a cinema screen that plays a live stream in a VodVideoView and shows the film's details,
 * current viewers and a paged comment list, and lets the user switch sources, post comments and
 * reply. initView wires the screen: it installs the page and comment load-status helpers, reads
 * the cinema id from the intent, starts the detail job, observes the view models' LiveData and
 * builds the player controller from its overlay components. Most views and helpers are created
 * lazily through indexed CinemaTasks slots and cast at the point of use. Comment posting and
 * replying use flag guards so only one request of each kind is in flight. onPause saves a
 * CinemaLog for the time spent on the screen and pauses the player, and back presses go to the
 * player first.
 */
package com.solrenix.film.video.ui.live

import android.content.Intent
import android.content.res.Configuration
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.action.BindingAction
import com.adapter.ItemAdapter as SimpleTypeAdapter
import com.video.api.VodCommentApi
import com.b.rv.itemtype.ItemHolder
import com.c.data.CinemaLog
import com.c.ui.arch.XuArchActivity
import com.cinema.CinemaActions
import com.cinema.CinemaClickListener
import com.cinema.CinemaDetailJob
import com.cinema.CinemaPlayJob
import com.cinema.CinemaPlayStateListener
import com.cinema.CinemaScrollListener
import com.cinema.CinemaTasks
import com.cinema.CinemaViewModel
import com.cinema.CommentCallback
import com.cinema.SourceDialog
import com.cinema.SourcePopup
import com.bellavo.setThrottleClick
import com.component.ComponentClickListener
import com.control.ControlListener
import com.solrovan.ActivityCinemaBinding
import com.decoration.GridSpaceItemDecoration
import com.device.DeviceUtils
import com.decoration.DividerDecoration as LineItemDecoration
import com.pelsarix.StatusPresenter as EmptyState
import com.ext.dp
import com.evtadex.request
import com.http.ApiClient
import com.input.InputListener
import com.listener.AdapterConfig as LayoutItemType
import com.itemtype.ViewItemType
import com.listener.itemViewBind
import com.link.bindUrl
import com.listener.VisibilityCallback
import com.log.Logger
import com.observe.CallbackObserver as FunctionObserver
import com.peldero.LoadMoreAdapter as PagingAdapter
import com.player.PlayerFactories as AppPlayerFactory
import com.adapter.setItems
import com.repository.CinemaLogRepository
import com.report.EventReporter as ReportCenter
import com.account.AccountManager
import com.retry.RetryAction
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.solrenix.film.video.data.CinemaPlayVod
import com.solrenix.film.video.data.ViewerAvatar
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.ui.comment.CommentItemView
import com.solrenix.film.video.widget.component.XuLiveCompleteView
import com.solrenix.film.video.widget.component.XuLiveControlView
import com.solrenix.film.video.widget.component.XuLiveErrorView
import com.solrenix.film.video.widget.component.XuLiveLoadingView
import com.solrenix.film.video.widget.component.XuLivePrepareView
import com.solrenix.film.video.widget.component.XuLiveTitleView
import com.solrenix.film.video.widget.controller.LiveStandardController
import com.solrenix.film.video.widget.player.VodVideoView
import com.app.util.DelayedRunnable as ScrollRunnable
import com.settings.PlayerPrefs
import com.settings.PlayerSettings
import com.shell.app.R as AppR
import com.statusaction.StatusAction
import com.statusview.LoadStatusHelper
import com.toast.showToast
import com.user.UserViewModel
import com.util.logD
import com.util.stringOf
import com.viewbinding.ViewBindings
import com.pridatec.callbacks.CommentViewModel
import com.viewmodel.DanmakuViewModel
import com.viewmodel.LiveViewModel
import com.viewmodel.PlayerViewModel
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Implements CustomAdapt, so the AutoSize library scales layouts against the design size from
 * getSizeInDp, using width in portrait and height otherwise, as isBaseOnWidth decides.
 */
class CinemaActivity : XuArchActivity(R.layout.activity_cinema), CustomAdapt {

    companion object {
        /** Read (and not used) by the Java click helpers of this screen. */
        @JvmField val INIT_MARKER = 0
    }

    /**
     * postComment sets this to true and then ignores further posts while it stays true. Nothing in
     * this class sets it back, so the request's callbacks must clear it or every later post is
     * dropped.
     */
    @JvmField
    var isCommentPosting = false

    /**
     * Assigned only in initView, so onBackPressed, onKeyDown, onPause, onResume and onDestroy all
     * check isInitialized before touching it.
     */
    lateinit var mVideoView: VodVideoView

    /**
     * When this is true at the time initView runs, the CinemaPlayJob is not launched.
     */
    @JvmField
    var historyLoaded = false

    @JvmField
    var isFullscreen = false

    /**
     * Set to true in onResume and to false in onPause.
     */
    @JvmField
    var isResumed = false

    /**
     * Guards reply() in the same way that isCommentPosting guards postComment().
     */
    @JvmField
    var isReplying = false

    @JvmField
    var isPlayerReady = false

    /**
     * Created on first access and then cached, so every later read returns the same binding
     * object.
     */
    val binding: ActivityCinemaBinding by lazy {
        ViewBindings.bind(this, "contentView()", ActivityCinemaBinding::class.java)
    }

    val cinemaViewModel: CinemaViewModel by viewModels()

    val userViewModel: UserViewModel by viewModels()

    /**
     * Each viewer avatar row is bound by looking up the data binding attached to the item view; if
     * no binding is found, the safe call skips the bind and the row stays blank.
     */
    val viewerAdapter = SimpleTypeAdapter(
        LayoutItemType(ViewerAvatar::class.java, R.layout.item_cinema_viewer) { holder: ItemHolder, item ->
            // 4 is the data-binding variable id of the viewer item layout
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        }
    )

    val commentViewModel: CommentViewModel by viewModels()

    val liveViewModel: LiveViewModel by viewModels()

    val playerViewModel: PlayerViewModel by viewModels()

    val danmakuViewModel: DanmakuViewModel by viewModels()

    /**
     * Paged adapter for comments. It also holds nextCursor, which loadComments reads and resets.
     */
    val commentAdapter = PagingAdapter(
        ViewItemType(VodCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )

    /**
     * Each slot builds its value on the first .value and reuses it afterwards. Callers cast the
     * result to a concrete type, so reading a slot as the wrong type throws ClassCastException.
     */
    val commentDialogLazy = lazy(CinemaTasks(this, 0))
    val replyDialogLazy = lazy(CinemaTasks(this, 2))
    val sourceDialogLazy = lazy(CinemaTasks(this, 4))
    val sourcePopupLazy = lazy(CinemaTasks(this, 7))
    val pageLoadStatusLazy = lazy(CinemaTasks(this, 9))
    val commentLoadStatusLazy = lazy(CinemaTasks(this, 10))

    val playStateListener = CinemaPlayStateListener(this)

    val loadingViewLazy = lazy(CinemaTasks(this, 11))
    val titleViewLazy = lazy(CinemaTasks(this, 12))
    val prepareViewLazy = lazy(CinemaTasks(this, 13))
    val completeViewLazy = lazy(CinemaTasks(this, 14))

    val commentLoadStatus: LoadStatusHelper
        get() = commentLoadStatusLazy.value as LoadStatusHelper

    /**
     * Refills the dialog's adapter from the current play URL list each time it opens. The list is
     * auto-scrolled only when it has more than 4 entries and one of them is selected. For example,
     * with 10 sources and the selected one at index 7, ScrollRunnable(7, 6, dialog) is posted.
     * With 4 or fewer sources, no scroll happens.
     */
    fun showSourceDialog() {
        val dialog = sourceDialogLazy.value as SourceDialog
        val list = cinemaViewModel.playUrlList()
        setItems(dialog.adapter, list)
        if (list.size > 4) {
            val selected = list.firstOrNull { it.selected }
            if (selected != null) {
                val index = list.indexOf(selected)
                // Posted to the list so that the scroll runs after the newly set items have been
                // laid out.
                dialog.binding.listSource.post(ScrollRunnable(index, 6, dialog))
            }
        }
        dialog.show()
    }

    /**
     * A refresh clears the cursor to "", so the request starts from the first page. Otherwise it
     * continues from the cursor left by the previous page. The success and error callbacks both
     * receive the refresh flag, so each can tell a reload apart from an appended page.
     */
    fun loadComments(refresh: Boolean) {
        val adapter = commentAdapter
        if (refresh) {
            adapter.nextCursor = ""
        }
        val request = request(
            ApiClient.create(VodCommentApi::class.java)
                .getComments(cinemaViewModel.vodId, adapter.nextCursor, cinemaViewModel.cinemaId),
            this, CommentCallback(refresh, this, 0)
        )
        request.onError = CommentCallback(refresh, this, 1)
        request.pending.add { CinemaTasks(this, 5)() }
    }

    /**
     * Shows a toast built from the source name, then selects that URL in the view model.
     */
    fun changeSource(item: CinemaPlayUrlItem) {
        showToast(this, String.format(stringOf(this, R.string.video_toast_change_source), item.name))
        cinemaViewModel.selectPlayUrl(item)
    }

    /**
     * A null vod hides the whole block and leaves the earlier texts and cover in place. A non-null
     * vod shows the block and fills it in.
     */
    fun bindVod(vod: CinemaPlayVod?) {
        val binding = binding
        binding.lytVod.visibility = if (vod != null) View.VISIBLE else View.GONE
        if (vod != null) {
            val imgCover = binding.imgCover
            val imageStatic = vod.imageStatic
            imgCover.load(imageStatic.imageUrl()) {
                setParameter("group", imageStatic.imageGroup)
                setParameter("imageIndex", imageStatic.imageIndex())
                // The disk cache entry is keyed by the image path rather than the full URL. Coil's
                // placeholder, error and fallback images (fallback is used for null data) all use
                // the same cover drawable.
                diskCacheKey(imageStatic.imagePath)
                placeholder(AppR.drawable.commond_placeholder_cover)
                error(AppR.drawable.commond_placeholder_cover)
                fallback(AppR.drawable.commond_placeholder_cover)
            }
            binding.txtTitle.text = vod.title
            binding.txtActors.text = vod.actorsText
            bindUrl(binding.viewLink, vod.url)
        }
    }

    /**
     * The design width is 540 dp on tablets and 375 dp on phones.
     */
    override fun getSizeInDp(): Float {
        return if (DeviceUtils.isTablet(this)) {
            540f
        } else {
            375f
        }
    }

    /**
     * Works like showSourceDialog, but the popup only auto-scrolls above 20 entries and uses 5 as
     * the second scroll argument. For example, 30 sources with the selection at 25 post
     * ScrollRunnable(25, 5, popup). The popup is anchored to the right edge of the window's decor
     * view.
     */
    fun showSourcePopup() {
        val popup = sourcePopupLazy.value as SourcePopup
        val decorView = window.decorView
        val list = cinemaViewModel.playUrlList()
        setItems(popup.adapter, list)
        if (list.size > 20) {
            val selected = list.firstOrNull { it.selected }
            if (selected != null) {
                val index = list.indexOf(selected)
                popup.binding.listSource.post(ScrollRunnable(index, 5, popup))
            }
        }
        popup.showAtLocation(decorView, Gravity.RIGHT, 0, 0)
    }

    /**
     * In portrait, AutoSize scales by width; in landscape, it scales by height.
     */
    override fun isBaseOnWidth(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * The isLoading flag makes repeated calls harmless. A second call while loading only logs
     * "loading start" and does not restyle the view or bring it to the front again.
     */
    fun showLoading() {
        val loadingView = loadingViewLazy.value as XuLiveLoadingView
        logD("loading start")
        if (!loadingView.isLoading) {
            logD("loading start change")
            loadingView.isLoading = true
            loadingView.updateStyle(false)
            loadingView.bringToFront()
            loadingView.visibility = View.VISIBLE
        }
    }

    /**
     * The load-status helpers are configured and installed before any data is requested, so the
     * first loadState or errorState update has views to show in.
     */
    override fun initView() {
        initStatusBar()
        val pageLoadStatus = pageLoadStatusLazy.value as LoadStatusHelper
        val options = pageLoadStatus.config()
        options.onRetryClick = CinemaClickListener(this, 0)
        options.onShow = StatusAction(options, 12)
        options.onHide = StatusAction(options, 13)
        (pageLoadStatusLazy.value as LoadStatusHelper).install()
        commentLoadStatus.config().onRetryClick = CinemaClickListener(this, 1)
        commentLoadStatus.install()

        val viewModel = cinemaViewModel
        // If the extra is missing, the id falls back to "1". The id is set before the detail job
        // is launched, and that job receives the same view model.
        viewModel.cinemaId = intent.getStringExtra("cinemaId") ?: "1"
        viewModel.viewModelScope.launch(block = CinemaDetailJob(viewModel, null))
        val cinemaId = cinemaViewModel.cinemaId
        if (cinemaId.isNotEmpty()) {
            mapOf("vk_cinemaId" to cinemaId, "vk_userId" to AccountManager.currentUser.id)
            val reporter = ReportCenter.reporter
        }

        val binding = binding
        binding.toolbar.setNavigationOnClickListener(CinemaClickListener(this, 2))
        binding.btnSource.setThrottleClick(1000L, CinemaActions(this, 8))
        binding.btnShare.setThrottleClick(1000L, CinemaActions(this, 9))
        binding.btnFavorite.setThrottleClick(1000L, CinemaActions(this, 10))

        val listViewer = binding.listViewer
        // The viewers are laid out as a horizontal row with 4 dp gaps. The item animator is
        // removed so that replacing the list does not animate.
        listViewer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        listViewer.addItemDecoration(GridSpaceItemDecoration(dp(resources, 4).toInt()))
        listViewer.adapter = viewerAdapter
        listViewer.itemAnimator = null
        binding.btnViewers.setThrottleClick(1000L, CinemaActions(this, 11))

        // Draws a 0.5 dp divider between comments, inset 15 dp at the start and not inset at the
        // end.
        val divider = LineItemDecoration(4)
        divider.setDivider(dp(resources, 0.5f), -1315861)
        divider.marginStart = dp(resources, 15.0f)
        divider.marginEnd = 0.0f
        val listComment = binding.listComment
        listComment.addItemDecoration(divider)
        listComment.adapter = commentAdapter
        listComment.itemAnimator = null
        binding.inputBar.onActionListener = InputListener(this, 1)

        val lytComment = binding.lytComment
        lytComment.setThrottleClick(1000L, CinemaActions(this, 0))
        val isTablet = DeviceUtils.isTablet(this)
        // Only one of these two is visible: phones show the comment entry and tablets show the
        // favourite layout.
        lytComment.visibility = if (!isTablet) View.VISIBLE else View.GONE
        val lytFavor = binding.lytFavor
        lytFavor.visibility = if (isTablet) View.VISIBLE else View.GONE
        lytFavor.setThrottleClick(1000L, CinemaActions(this, 1))

        userViewModel.user.observe(this, FunctionObserver(CinemaActions(this, 2), 2))

        val emptyState = EmptyState(R.string.common_comment_empty_yet, 14)
        commentAdapter.stateConfig.emptyState = emptyState
        // Automatic loading is turned off, so later comment pages load only through the callback
        // set with setOnLoadMore.
        commentAdapter.setAutoLoadMore(false)
        commentAdapter.setOnLoadMore(CinemaTasks(this, 1))

        // Each observer uses this activity as its lifecycle owner, so it gets updates only while
        // the screen is at least started and is removed on destroy.
        cinemaViewModel.vodInfo.observe(this, FunctionObserver(CinemaActions(this, 3), 2))
        cinemaViewModel.viewers.observe(this, FunctionObserver(CinemaActions(this, 4), 2))
        cinemaViewModel.playInfo.observe(this, FunctionObserver(CinemaActions(this, 5), 2))
        cinemaViewModel.errorState.observe(this, FunctionObserver(CinemaActions(this, 6), 2))
        cinemaViewModel.loadState.observe(this, FunctionObserver(CinemaActions(this, 7), 2))

        mVideoView = this.binding.videoView
        val decoderState = PlayerSettings.decoderState
        // The player uses MediaCodec hardware decoding whenever the stored decode type is not 0.
        mVideoView.setupMediaCodec(PlayerPrefs.decodeType() != 0)

        val controller = LiveStandardController(this)
        controller.setInductionWidth(true)
        controller.setVisibilityListener(VisibilityCallback(22))
        controller.addControlComponent(loadingViewLazy.value as XuLiveLoadingView)
        val prepareView = prepareViewLazy.value as XuLivePrepareView
        prepareView.setOnClickListener(ComponentClickListener(prepareView, 1))
        controller.addControlComponent(prepareViewLazy.value as XuLivePrepareView)
        controller.addControlComponent(completeViewLazy.value as XuLiveCompleteView)
        // The loading overlay is shown before any stream is set, so the player area starts in the
        // loading state.
        showLoading()
        val errorView = XuLiveErrorView(this)
        errorView.setSite { CinemaTasks(this, 3)() }
        controller.addControlComponent(errorView)
        controller.addControlComponent(titleViewLazy.value as XuLiveTitleView)
        val controlView = XuLiveControlView(this)
        controlView.setOnControlListener(ControlListener(this, 18))
        controller.addControlComponent(controlView)
        controller.addControlComponent(GestureView(this))
        // Seeking is turned off for this live controller.
        controller.setCanChangePosition(false)
        mVideoView.setVideoController(controller)
        mVideoView.addOnStateChangeListener(playStateListener)
        mVideoView.setPlayerFactory(AppPlayerFactory(1))

        val retryAction = CinemaActions(this, 12)
        // Only this retry button uses a 3000 ms throttle; the other buttons use 1000 ms.
        errorView.retryEnabled = true
        val btnRetry = errorView.btnRetry
        btnRetry.visibility = View.VISIBLE
        btnRetry.setThrottleClick(3000L, RetryAction(errorView, retryAction, 21))
        mVideoView.setLooping(false)
        if (!historyLoaded) {
            lifecycleScope.launch(block = CinemaPlayJob(this, null))
        }

        // The scroll listener gets an offset of dp(resources, 100), truncated to an Int, together
        // with the binding. The back-to-top button is wired to the same binding.
        val offset = dp(resources, 100).toInt()
        val binding1 = this.binding
        binding1.scroll.setOnScrollChangeListener(CinemaScrollListener(offset, binding1, 0))
        binding1.btnBackTop.setThrottleClick(1000L, BindingAction(binding1, 24))
    }

    /**
     * An empty list hides the viewer row but still sets the count text, and it leaves the
     * adapter's old items in place. A non-empty list shows at most the first 5 viewers; for
     * example, 8 viewers display 5 avatars.
     */
    fun setViewers(title: String, list: List<*>) {
        val binding = binding
        binding.lytViewer.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.txtViewerCount.text = title
        if (list.isNotEmpty()) {
            setItems(viewerAdapter, list.take(5))
        }
    }

    /**
     * The view is changed only when it is currently visible.
     */
    fun hideFailView() {
        if (binding.lytFail.visibility == View.VISIBLE) {
            binding.lytFail.visibility = View.GONE
        }
    }

    /**
     * If a post is already in flight, this returns at once. Otherwise it sets the guard before
     * building the request.
     */
    fun postComment(content: String, index: Int) {
        if (isCommentPosting) {
            return
        }
        isCommentPosting = true
        val request = request(
            ApiClient.create(VodCommentApi::class.java).postComment(cinemaViewModel.vodId, content, -1),
            this, CinemaActions(this, 17)
        )
        request.pending.add { CinemaTasks(this, 8)() }
        request.onError = CinemaActions(this, 18)
    }

    /**
     * If a reply is already in flight, this returns at once. Otherwise it sets the guard before
     * building the request.
     */
    fun reply(content: String, commentId: String) {
        if (isReplying) {
            return
        }
        isReplying = true
        val request = request(
            ApiClient.create(VodCommentApi::class.java).postReply(commentId, "", content, -1),
            this, CinemaActions(this, 15)
        )
        request.pending.add { CinemaTasks(this, 6)() }
        request.onError = CinemaActions(this, 16)
    }

    /**
     * The video view handles back first, for example to leave full screen. The activity finishes
     * only if the player does not exist yet or does not consume the press.
     */
    override fun onBackPressed() {
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("onDestroy")
        if (::mVideoView.isInitialized) {
            mVideoView.release()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down of a back press (repeatCount 0) is offered to the player.
        // Repeats from a held key go straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            // records the time spent in this cinema since the last log
            val viewModel = cinemaViewModel
            val log: CinemaLog?
            if (viewModel.cinemaId.isBlank()) {
                log = null
            } else {
                val now = System.currentTimeMillis()
                log = CinemaLog(viewModel.cinemaId, viewModel.siteId, viewModel.vodId, viewModel.loadStartTime, now)
                // The start time is reset after each save, so the next pause records only the time
                // since this one and no interval is counted twice.
                viewModel.loadStartTime = System.currentTimeMillis()
                Logger.d("cinema log " + log.cinemaId)
            }
            if (log != null) {
                CinemaLogRepository.save(log)
            }
            // A player that is still preparing when the screen pauses is released instead of being
            // left paused.
            if (mVideoView.currentPlayState == BaseVideoView.STATE_PREPARING) {
                mVideoView.release()
                return
            }
        }
    }

    /**
     * Resumes the player if it has been created.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        if (::mVideoView.isInitialized) {
            mVideoView.resume()
            return
        }
    }
}
