/*
 * Shows one channel's videos as vertical pages inside a dialog fragment. loadData fetches the
 * channel home into videoList, which the adapter shares. playVideoAt moves the single shared
 * VideoView into the holder bound at a position. Ad pages start a countdown that sets adPlaying
 * and locks swiping, and loadData skips requests while that flag is set. Likes and comment counts
 * replace the item in videoList with a copy and patch the visible holder. onPause reports play
 * seconds to the activity-scoped view model.
 */
package com.video.selection

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jalbelia.SwitchAction
import com.video.api.VideoApi
import com.pridatec.ui.CommentDialog
import com.gallenia.BaseDialogFragment as BaseFragment
import com.coroutine.countDown
import com.coroutine.restoreWindow
import com.solrovan.FragmentVideoSubBinding
import com.extra.IntentExtra as ArgumentDelegate
import com.viewbinding.viewBinding
import com.welmetro.DelegateHolder
import com.statusview.LoadStatusHelper as LoadingHelper
import com.callanix.NavigationClickListener
import com.evtadex.request
import com.player.PlayerFactories as VideoPlayerFactory
import com.render.VideoRenderViewFactory
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.widget.controller.VideoTikTokController
import com.service.ServiceLocator
import com.app.storage.AppConfig as SiteHeaders
import com.common.AppVersionUtils
import com.view.removeFromParent
import xyz.doikki.videoplayer.player.VideoView


class VideoSubFragment : BaseFragment(R.layout.fragment_video_sub) {

    /**
     * Channel key sent to getChannelHome; the delegate is given "101".
     */
    private val sub: String by ArgumentDelegate("101")

    val binding: FragmentVideoSubBinding by viewBinding()

    /** The last invite copied to the clipboard: the video and the text (ActionDispatcher 10). */
    var inviteVideoId = ""
    var inviteText = ""

    /**
     * Scoped to the host activity, so its start times and play log are shared with other fragments
     * of that activity.
     */
    val viewModel: VideoPlayLogViewModel by activityViewModels()

    /** [viewModel] under the name the page change listener reads. */
    val videoViewModel: VideoPlayLogViewModel
        get() = viewModel

    /**
     * Lazy because it reads binding, which exists only once the view does; initView is its first
     * use.
     */
    val loadingHelper: LoadingHelper by lazy {
        LoadingHelper(
            binding.refreshLayout,
            binding.contentLayout
        )
    }

    /**
     * Held as a Lazy object rather than a delegate, so callers use .value and the dialog is built
     * only when first needed.
     */
    @JvmField
    val commentDialog = lazy {
        CommentDialog(requireActivity(), CommentSubmitHandler(this))
    }

    val dialog by lazy {
        SimpleVideoListDialog(requireContext())
    }

    /**
     * Position last played; set for ad image pages too.
     */
    @JvmField
    var currentIndex = 0

    /**
     * Set by startAdCountdown; while true, loadData makes no request and onResume leaves swiping
     * disabled.
     */
    var adPlaying = false

    /**
     * Inner RecyclerView of the pager; each attached child carries its VideoDetailHolder as tag.
     */
    lateinit var mViewPagerImpl: RecyclerView

    private lateinit var mController: VideoTikTokController

    /**
     * One player instance that is moved between pages rather than one per page.
     */
    private lateinit var mVideoView: VideoView

    /** The shared player, for the page change listener. */
    val videoView: VideoView
        get() = mVideoView

    private var currentVideoId: String = ""

    private var currentChannelId: String = ""

    @JvmField
    val videoList = ArrayList<VideoDetail>()

    /** The feed, under the name the row click handler reads it by. */
    @JvmField
    val videoDetails = videoList

    /**
     * Built on the same videoList instance, so replacing items in videoList changes what the
     * adapter binds.
     */
    val adapter = VideoListAdapter(0, videoList)

    private val stateListener = PlayStateListener(this)

    private var pendingUrl: String = ""
    private var pendingTitle: String = ""

    private var hasPendingPlay = false


    companion object {
        private const val scrollThreshold = 150

        /** Read (and not used) by the Java callbacks of this page. */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>()
    }

    /** The retry of the error view (NavigationClickListener 14): the same as a pull-to-refresh. */
    fun refresh(isRefresh: Boolean) = loadData(isRefresh)

    /** The page's loading/error view, which a retry shows loading on. */
    fun getStateView() = loadingHelper

    /**
     * During an ad the refresh and load-more indicators are closed with no request, so the list
     * cannot change under the countdown.
     */
    override fun loadData(isRefresh: Boolean) {
        if (adPlaying) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return
        }

        binding.likeView.clear()
        val request = ServiceLocator.create(VideoApi::class.java)
        // Always asks for page "0" with size "10"; isRefresh is only passed on to the callbacks.
        val call = request(request.getChannelHome(sub, "0", "10"), this@VideoSubFragment,
            VideoListCallback(isRefresh, this@VideoSubFragment, 0)
        )
        call.onError = VideoListCallback(isRefresh, this@VideoSubFragment, 1)
        call.pending.add(LoadCompleteListener(isRefresh, this@VideoSubFragment, 0))
    }

    override fun initView() {
        // Stops layout transitions in contentLayout from animating the parent hierarchy's bounds.
        binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)
        loadingHelper.presenter.run {
            errorClickListener = NavigationClickListener(this@VideoSubFragment, 14)
            loadingState = StateHandler(this, 0)
            errorState = StateHandler(this, 1)
        }
        // Loading shows before the first request is made.
        loadingHelper.showLoading()
        binding.refreshLayout.setOnRefreshLoadMoreListener(RefreshListener(binding, this@VideoSubFragment))

        binding.likeView.setOnLikeListener(SwitchAction(binding, this@VideoSubFragment, 4))

        binding.viewPager.adapter = adapter
        binding.viewPager.overScrollMode = View.OVER_SCROLL_NEVER

        // ViewPager2 hosts its pages in an inner RecyclerView
        val viewPager = binding.viewPager.getChildAt(0) as RecyclerView
        // Kept so play and count updates can find the holder bound to a position among the
        // attached pages.
        this.mViewPagerImpl = viewPager

        binding.viewPager.registerOnPageChangeCallback(VideoListPageListener(this))

        adapter.itemClickListener = DelegateHolder(this, 14)

        // Created only here, which is why onPause and onDestroy check isInitialized first.
        mVideoView = VideoView(requireContext())
        mVideoView.addOnStateChangeListener(stateListener)
        mVideoView.setRenderViewFactory(VideoRenderViewFactory())

        mController = VideoTikTokController(requireActivity())
        mVideoView.setVideoController(mController)
        mVideoView.setPlayerFactory(VideoPlayerFactory(3))
    }

    /**
     * Flips the heart on the visible page before the server answers; videoDetail.isLike itself is
     * left unchanged here. The position is read first and passed to LikeCallback, and the error
     * listener receives the holder and item.
     */
    fun toggleLike(holder: VideoDetailHolder, videoDetail: VideoDetail) {
        val pos = holder.bindPosition
        val newState = !videoDetail.isLike
        holder.liveLike.isSelected = newState
        val request = ServiceLocator.create(VideoApi::class.java)
        val call = request(request.likeVideo(videoDetail.id, videoDetail.channelId), this@VideoSubFragment,
            LikeCallback(this@VideoSubFragment, pos, holder, 1)
        )
        call.onError = LikeErrorListener(holder, videoDetail, this@VideoSubFragment, 1)
        call.pending.add(VideoSubAction(this@VideoSubFragment, 1))
    }

    fun playVideoAt(position: Int) {
        // An empty list is a no-op; otherwise position must be a valid index into videoList.
        if (videoList.isEmpty()) return

        val detail = videoList[position]

        // Image ads have nothing to play, so the player is released and detached from the previous
        // page. A duration of 5 starts a 5-second countdown; 0 only shows the page.
        if(detail.isAdImage){
            AppVersionUtils.log("ad show--------")
            mVideoView.release()
            removeFromParent(mVideoView)

            currentIndex = position

            detail.duration.let { duration ->
                if (duration > 0) startAdCountdown(duration.toLong())
            }
            return
        }

        // Only attached children are searched; if none is bound to position, nothing plays and
        // currentIndex keeps its old value.
        for (i in 0 until mViewPagerImpl.childCount) {
            val pg = mViewPagerImpl.getChildAt(i) ?: continue
            val viewPage = pg.tag as VideoDetailHolder
            AppVersionUtils.log("play position: $position  viewPPPP: ${viewPage.bindPosition}")
            if (viewPage.bindPosition == position) {
                mVideoView.release()

                mVideoView.setLooping(detail.isLoop)
                // A view can have only one parent, so it is detached from the previous page before
                // being added below.
                removeFromParent(mVideoView)

                val url = detail.vPlayUrl()
                currentVideoId = detail.id
                currentChannelId = detail.channelId
                // Starts the play log for this video, then stamps the load start time.
                viewModel.startVideo(detail.isFree, detail.id, detail.channelId)
                viewModel.loadStartTime = System.currentTimeMillis()
                // Request headers are chosen per siteId of the item.
                val headers = SiteHeaders.buildHeaders(detail.siteId)
                mVideoView.setUrl(url, headers)

                val tikTokView = viewPage.player
                tikTokView.setIsAdType(detail.isAd)
                mController.addControlComponent(tikTokView, true)

                // Index 0 puts the video beneath the page's other views.
                viewPage.playerLayout.addView(mVideoView, 0)
                mVideoView.start()
                // Video ads also lock the pager for their duration, while the video plays.
                if (detail.isAd == true) {
                    detail.duration.let { duration ->
                        if (duration > 0) startAdCountdown(duration.toLong())
                    }
                }

                currentIndex = position
                break
            }
        }
    }

    /**
     * Disables swiping and sets adPlaying before the timer starts; for example, 15 shows "15秒".
     * Ticks go to VideoCommentCallback code 6 and the end to VideoSubAction code 2, and the
     * coroutine belongs to lifecycleScope.
     */
    private fun startAdCountdown(seconds: Long) {
        binding.viewPager.isUserInputEnabled = false
        adPlaying = true
        binding.countdownText.visibility = View.VISIBLE
        binding.countdownText.text = "${seconds}秒"
        lifecycleScope.countDown(
            seconds = seconds,
            onTick = VideoCommentCallback(this, 6),
            onFinish = VideoSubAction(this, 2)
        )
    }

    override fun onPause() {
        super.onPause()
        binding.likeView.clear()
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            // Milliseconds are converted to whole seconds by truncation; for example, 90500
            // becomes 90.
            val duration = (mVideoView.duration / 1000).toInt()
            val videoProgress = (mVideoView.currentPosition / 1000).toInt()
            viewModel.reportPlayLog(duration, videoProgress)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mVideoView.isInitialized) {
            mVideoView.release()
            restoreWindow(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the view model's start time on each return to the foreground.
        viewModel.startTime = System.currentTimeMillis()

        // Swiping comes back only when no ad countdown is running.
        if (!binding.viewPager.isUserInputEnabled && !adPlaying) {
            binding.viewPager.isUserInputEnabled = true
        }
    }

    /** Hides the host screen's loading dialog shown for request (null: whatever it was shown for). */
    fun dismissLoading(request: Any?) {
        (activity as? com.c.ui.arch.XuArchActivity)?.hideLoading(request)
    }

    /** Marks the video on the current page liked (or not): the feed keeps the flag and the page shows it. */
    fun setLiked(liked: Boolean) {
        // Acts on the pager's current item rather than a passed position; an index outside the
        // list returns.
        val pos = binding.viewPager.currentItem
        val video = videoList.getOrNull(pos) ?: return
        // The item is replaced with a copy, so the list stays the source of the flag that later
        // binds read.
        videoList[pos] = video.copy(isLike = liked)
        for (i in 0 until mViewPagerImpl.childCount) {
            val holder = mViewPagerImpl.getChildAt(i)?.tag as? VideoDetailHolder ?: continue
            if (holder.bindPosition == pos) holder.liveLike.isSelected = liked
        }
    }

    fun incrementCommentCount() {
        // Nothing changes unless the current item exists and its holder is attached. Every
        // matching holder gets count + 1 computed from the item read here, so the count rises by 1
        // and never by 2.
        val pos = binding.viewPager.currentItem
        val video = videoList.getOrNull(pos) ?: return

        // 刷新当前页显示的评论数
        for (i in 0 until mViewPagerImpl.childCount) {
            val child = mViewPagerImpl.getChildAt(i) ?: continue
            val viewPager = child.tag as VideoDetailHolder
            if (viewPager.bindPosition != pos) continue

            // 递增本地计数
            val updatedVideo = video.copy(
                commentCount = video.commentCount + 1
            )

            // 写回 videoList
            videoList[pos] = updatedVideo

            // Shows the copy's kCommentCount text rather than the raw number.
            viewPager.liveComment.text = updatedVideo.kCommentCount
        }
    }

}
