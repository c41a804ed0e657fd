/*
 * Shows short videos one per page in a ViewPager2, with one shared VideoView moved into the page
 * that should play, and adds liking, commenting and episode picking. initView sets up the bars,
 * the loading/error layout, the pager and the player. loadData fetches details for the id held in
 * playLogViewModel, and playVideoAt attaches the player to the matching visible page.
 * playLogViewModel holds the current video id and start time, and watch time is reported on pause
 * and when switching episodes. playVideoAt and updateCommentCount need initView to have run first,
 * since they use lateinit fields; the lifecycle and back handlers check isInitialized instead.
 */
package com.solrenix.film.video.ui.video

import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.video.api.VideoApi
import com.video.api.VideoCommentApi
import com.video.selection.VideoDetailViews
import com.c.ui.arch.XuArchActivity
import com.viewbinding.ViewBindings
import com.app.storage.AppConfig
import com.common.Logger
import com.welmetro.DelegateHolder
import com.service.ServiceLocator
import com.extra.IntentExtra
import com.player.PlayerFactories as SwitchablePlayerFactory
import com.render.TikTokRenderViewFactory
import com.evtadex.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.widget.controller.VideoTikTokController
import com.account.AccountManager
import com.account.ActivityCallbacks
import com.calrinia.StateLayoutConfigurator
import com.lanvotro.StateController
import com.systemui.AppVersionUtils
import com.util.ViewUtils
import com.videodetail.EpisodeDialog
import com.videodetail.LikeFailureCallback
import com.video.selection.VideoDetailActionCallback
import com.videodetail.VideoDetailCallback
import com.video.selection.VideoDetailClickListener
import com.video.selection.VideoDetailHolder
import com.video.selection.VideoDetailPageListener
import com.video.selection.VideoDetailTask
import com.video.selection.VideoListAdapter
import com.video.selection.VideoPlayLogViewModel
import com.videodetail.VideoStateListener
import com.viewbinding.viewBinding
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import java.util.ArrayList

/**
 * 短视频详情页面
 *
 * 全沉浸式显示，集成点赞与评论
 */
class VideoDetailActivity : XuArchActivity(R.layout.activity_video_detail) {

    val binding by viewBinding<VideoDetailViews>()

    /** The video whose invite text was last copied, and that text. */
    var inviteVideoId = ""
    var inviteText = ""

    /**
     * Both ids come from the launching intent, with "0" passed to IntentExtra as the fallback.
     */
    private val videoId: String by IntentExtra("0")
    private val groupId: String by IntentExtra("0")

    val playLogViewModel by viewModels<VideoPlayLogViewModel>()

    /**
     * Each lazy task is built on first access; initView and onSelectVideo cast the stateController
     * and viewsDialog values to StateController and EpisodeDialog, so those kinds must produce
     * those types.
     */
    val detailTask by lazy(VideoDetailTask(this, 0))
    val viewsDialog by lazy(VideoDetailTask(this, 2))  // 选集对话框
    val stateController by lazy(VideoDetailTask(this, 4))  // 状态控制器

    /**
     * updateCommentCount replaces entries of this same list instance that the adapter was built
     * with.
     */
    val videos = ArrayList<VideoDetail>()
    val adapter = VideoListAdapter(0, videos)

    lateinit var mVideoView: VideoView
    lateinit var mViewPagerImpl: RecyclerView
    var likeInProgress = false
    /** Cleared by VideoDetailTask kind 3 (an ad page's load finished). */
    var isAdLoading = false
    var hasPlayed = false
    lateinit var mController: VideoTikTokController

    /**
     * Only playVideoAt changes this, and only when it finds an attached page for the position.
     */
    var currentPosition = 0
    val stateListener = VideoStateListener(this)
    var sourceTag: String = ""
    var fromTag: String = ""

    override fun loadData(refresh: Boolean) {
        // The id is read from the view model when the request is made, so onSelectVideo's
        // startVideo call runs before its reload. Success goes to callback kind 6 and failure to
        // kind 7.
        request(ServiceLocator.create(VideoApi::class.java).getVideoDetail(playLogViewModel.videoId),
            this, VideoDetailCallback(this, 6)).onError = VideoDetailCallback(this, 7)
    }

    /**
     * position must index videos, or the lookup throws. Only pages currently laid out in the
     * RecyclerView are searched, so a page that is not attached plays nothing and currentPosition
     * stays as it was.
     */
    fun playVideoAt(position: Int) {
        val video = videos[position]
        for (i in 0 until mViewPagerImpl.childCount) {
            val itemView: View? = mViewPagerImpl.getChildAt(i)
            itemView ?: continue
            val holder = itemView.tag as VideoDetailHolder
            AppVersionUtils.logDebug("play position: $position  viewPPPP: ${holder.position}")
            if (holder.position == position) {
                mVideoView.apply {
                    // The single player is released and detached from its old page before being
                    // given the new URL, headers and page controls.
                    release()
                    setLooping(video.isLoop)
                    ViewUtils.removeFromParent(this)
                    setUrl(video.vPlayUrl(), AppConfig.buildHeaders(video.siteId))

                    mController.addControlComponent(holder.controlComponent, true)
                    // Index 0 puts the player under the page's other children.
                    holder.container.addView(this, 0)
                    start()
                }

                currentPosition = position
                break
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks when viewing resumed; onPause reports the play log after this.
        playLogViewModel.startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        binding.likeView.cancelAnimation()
        if (this::mVideoView.isInitialized) {
            // Milliseconds are cut to whole seconds: for example, a duration of 95,500 ms is
            // reported as 95.
            val duration = (mVideoView.duration / 1000).toInt()
            // This local hides the currentPosition field; it is the playback offset, not the page
            // index.
            val currentPosition = (mVideoView.currentPosition / 1000).toInt()
            playLogViewModel.reportPlayLog(duration, currentPosition)

            mVideoView.pause()
            // A player still preparing is released rather than only paused.
            if (mVideoView.currentPlayState == BaseVideoView.STATE_PREPARING) {
                mVideoView.release()
            }
        }
    }

    override fun initView() {
        AppVersionUtils.systemBars(this).apply {
            AppVersionUtils.setLightStatusBar(this.window, true)
            this.window.statusBarColor = Color.TRANSPARENT
            update(false)
        }
        val activityWindow = window
        AppVersionUtils.setLightStatusBar(activityWindow, false)
        AppVersionUtils.setLightNavigationBar(activityWindow, false)
        activityWindow.statusBarColor = Color.BLACK
        activityWindow.navigationBarColor = Color.BLACK
        // navigationBarDividerColor exists only from API 28 (P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activityWindow.navigationBarDividerColor = Color.BLACK
        }
        AppVersionUtils.setFitStatusBar(activityWindow, false)
        AppVersionUtils.setFitNavigationBar(activityWindow, false)

        Logger.info("gId $groupId")

        playLogViewModel.videoId = videoId

        (stateController as StateController).apply {
            val config = getPresenter()
            config.errorClickListener = VideoDetailClickListener(this@VideoDetailActivity, 0)
            config.loadingState = StateLayoutConfigurator(config, 26)
            config.errorState = StateLayoutConfigurator(config, 27)
            // The loading state shows until a load callback changes it.
            showLoading()
        }

        if (playLogViewModel.videoId.isNotEmpty()) {
            val params = mapOf(
                "vk_videoId" to playLogViewModel.videoId,
                "vk_userId" to AccountManager.currentUser.id
            )
            ActivityCallbacks.callbacks
        }

        binding.apply {
            toolbar.setNavigationOnClickListener(VideoDetailClickListener(this@VideoDetailActivity, 1))

            likeView.setOnLikeListener(VideoDetailTask(this@VideoDetailActivity, 5))

            viewPager.apply {
                // Swiping is off, so pages change only from code.
                isUserInputEnabled = false
                adapter = this@VideoDetailActivity.adapter
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER

                // ViewPager2 keeps its RecyclerView as its first child; playVideoAt and
                // updateCommentCount scan its children and read each page's VideoDetailHolder from
                // the item view's tag.
                mViewPagerImpl = getChildAt(0) as RecyclerView
                registerOnPageChangeCallback(VideoDetailPageListener(this@VideoDetailActivity))
            }
        }

        adapter.itemClickListener = DelegateHolder(this, 13)

        // One VideoView serves every page; stateListener receives its state changes, and the
        // TikTok controller is the one that gets each page's control component.
        mVideoView = VideoView(this).apply {
            addOnStateChangeListener(stateListener)
            setRenderViewFactory(TikTokRenderViewFactory())

            mController = VideoTikTokController(this@VideoDetailActivity)
            setVideoController(mController)

            setPlayerFactory(SwitchablePlayerFactory(3))
        }
    }

    fun updateCommentCount() {
        // Adds one to the current page's comment count: a count of 12 becomes a copy with 13, and
        // that page's label is set from the copy's kCommentCount. If the page is not attached,
        // neither the list nor the view changes.
        val currentItem = binding.viewPager.currentItem
        val video: VideoDetail? = videos.getOrNull(currentItem)
        if (video != null) {
            for (i in 0 until mViewPagerImpl.childCount) {
                val itemView: View? = mViewPagerImpl.getChildAt(i)
                if (itemView == null) {
                    continue
                }
                val holder = itemView.tag as VideoDetailHolder
                if (holder.position == currentItem) {
                    videos[currentItem] = video.copy(commentCount = video.commentCount + 1)
                    holder.commentCountView.text = videos[currentItem].kCommentCount
                }
            }
        }
    }

    fun likeVideo(holder: VideoDetailHolder, video: VideoDetail) {
        // The flag blocks repeat taps; this method never resets it, so further calls return at
        // once while it stays true.
        if (likeInProgress) return
        likeInProgress = true

        val position = holder.bindPosition
        // The heart is flipped before the request is sent; success and failure go to the callbacks
        // below, with the page position and holder kept for the failure path.
        val selected = !video.isLike

        holder.liveLike.isSelected = selected

        val request = request(ServiceLocator.create(VideoApi::class.java).likeVideo(video.id, video.channelId),
            this, LikeFailureCallback(this, position, holder, 0))
        request.onError = VideoDetailActionCallback(holder, video, this@VideoDetailActivity, 0) as (Throwable) -> Unit
        // Task kind 1 is queued on the request's pending list.
        request.pending.add { VideoDetailTask(this, 1)() }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back key event (repeatCount 0) is offered to the player; if the player
        // handles it, the activity does not get it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (this::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // The activity closes only when there is no player yet or the player did not handle back.
        if (!this::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bindings are cleared only when the player was created.
        if (this::mVideoView.isInitialized) {
            mVideoView.release()
            ViewBindings.clear(this)
        }
    }

    fun onSelectVideo(video: VideoDetail) {
        // Picking the episode already playing just closes the dialog.
        if (video.id == playLogViewModel.videoId) {
            (viewsDialog as EpisodeDialog).dismiss()
            return
        }

        if (this::mVideoView.isInitialized) {
            // The outgoing episode's watch time is reported in seconds before the player pauses
            // and the new video is started and loaded.
            val duration = (mVideoView.duration / 1000).toInt()
            val playTime = (mVideoView.currentPosition / 1000).toInt()
            playLogViewModel.reportPlayLog(duration, playTime)
            mVideoView.pause()
        }

        playLogViewModel.apply {
            video.duration
            startVideo(video.isFree, video.id, video.channelId)
            this@VideoDetailActivity.loadData(true)
        }
        (viewsDialog as EpisodeDialog).dismiss()
    }

    fun onComment(videoId: String, channelId: String, replyId: String, content: String) {
        // A non-empty replyId posts the text as a reply to that comment, using callbacks 1 and 2.
        // Otherwise a comment is posted on the video, using callbacks 3 and 4.
        if (replyId.isNotEmpty()) {  // 针对评论发起回复
            request(ServiceLocator.create(VideoCommentApi::class.java).postReply(replyId, content, channelId),
                this, VideoDetailCallback(this, 1)).onError = VideoDetailCallback(this, 2)
        } else {
            request(ServiceLocator.create(VideoCommentApi::class.java).postComment(videoId, channelId),
                this, VideoDetailCallback(this, 3)).onError = VideoDetailCallback(this, 4)
        }
    }

    /** The page's views under the name its Java listeners read. */
    val views: VideoDetailViews
        get() = binding

    companion object {
        /** Read (and not used) by the Java helpers of this screen. */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>()
    }
}
