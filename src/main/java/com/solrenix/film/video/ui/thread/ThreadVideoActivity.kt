/*
 * Shows a thread's video clip in a ViewPager2 whose swiping is turned off, and moves one shared
 * VideoView into the page that should play. initView sets up the window bars, the loading state,
 * the pager with its page-change callback, and the player with its controller. It must run before
 * loadData's result arrives, because that callback and playVideoAt use the lateinit views it
 * assigns. loadData fetches the detail, refills videoDetails (the same list the adapter reads)
 * and, after the next pager layout, calls playVideoAt(0). playVideoAt moves the player out of its
 * old page, loads the clip's URL and optional time range, and starts it; the lifecycle methods
 * pause and release it.
 */
package com.solrenix.film.video.ui.thread

import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.video.api.ThreadApi
import com.c.ui.arch.XuArchActivity
import com.solrovan.ActivityThreadVideoBinding
import com.extensions.removeSelf
import com.service.ServiceLocator
import com.extra.IntentExtra
import com.player.PlayerFactories as VideoPlayerFactory
import xyz.doikki.videoplayer.render.TextureRenderViewFactory as PlayerRenderViewFactory
import com.evtadex.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.widget.component.XuThreadTitleView
import com.solrenix.film.video.widget.controller.VideoThreadController
import com.screen.autoSize
import com.lanvotro.StateController
import com.util.setDrawBehindNavigationBar
import com.util.setDrawBehindStatusBar
import com.util.setLightNavigationBar
import com.util.setLightStatusBar
import com.util.statusBarOf
import com.util.trace
import com.viewbinding.viewBinding
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class ThreadVideoActivity : XuArchActivity(R.layout.activity_thread_video) {

    val binding: ActivityThreadVideoBinding by viewBinding()
    /**
     * The same id goes to the detail request and to pagerAdapter; "0" is the argument given to the
     * IntentExtra delegate.
     */
    private val threadId: String by IntentExtra("0")

    /**
     * Switches between the loading, content and error states; initView wires its presenter's error
     * click to rerun loadData.
     */
    private val playerViewModel by lazy { StateController(this) }

    // 视频列表
    @JvmField
    val videoDetails = ArrayList<ThreadVideoDetail>()

    /**
     * The adapter holds the same list instance that loadData clears and fills, so every change
     * must be followed by notifyDataSetChanged.
     */
    private val pagerAdapter = ThreadVideoAdapter(videoDetails)

    private val stateListener = object : BaseVideoView.SimpleOnStateChangeListener() {

        override fun onPlayStateChanged(playState: Int) {

        }

        override fun onPlayerStateChanged(playerState: Int) {

        }
    }

    /**
     * Added to the controller once in initView; playVideoAt only changes its title for each clip.
     */
    private val titleView by lazy { XuThreadTitleView(this) }

    /**
     * ViewPager2's inner RecyclerView; playVideoAt searches its attached children for the holder
     * of the chosen page.
     */
    lateinit var mViewPagerImpl: RecyclerView
    /**
     * A single player instance is reused for every page and reparented each time a page is chosen.
     */
    lateinit var mVideoView: VideoView
    lateinit var mController: VideoThreadController

    @JvmField
    var currentPosition: Int = 0

    // 页面选中逻辑方法
    fun playVideoAt(position: Int) {
        // Throws if position is outside videoDetails; the only callers pass 0 after checking that
        // the list is not empty, or the pager's selected page.
        val videoDetail = videoDetails[position]
        // Only item views that are attached right now are searched; if the page is not laid out
        // yet, the method returns without playing anything.
        val childCount = mViewPagerImpl.childCount
        for (i in 0 until childCount) {
            val child = mViewPagerImpl.getChildAt(i) ?: continue
            // Relies on the adapter storing its ViewHolder as each item view's tag; a null or
            // different tag makes this cast throw.
            val holder = child.tag as ThreadVideoAdapter.ViewHolder
            trace("play position: $position  viewPPPP: ${holder.position}")
            if (holder.position == position) {
                // The old playback is released first, and the view is detached from its previous
                // parent, because addView below throws if the view still has a parent.
                mVideoView.release()
                mVideoView.removeSelf()
                val videoUrl = videoDetail.vPlayUrl()
                val title = videoDetail.title
                titleView.setTitle(title)
                mVideoView.setUrl(videoUrl)
                val isAd = videoDetail.isAd

                holder.componentClickListener.setIsAdType(isAd)
                mController.addControlComponent(holder.componentClickListener, true)
                // 将播放器添加至列表容器
                holder.container.addView(mVideoView, 0)
                // 播放截取视频时间范围控制
                if (videoDetail.durationSecond > 0) {
                    // Only runs when the clip has a positive duration. For example, startSecond 12
                    // and durationSecond 30 give a skip to 12000 ms, startMillis 12000,
                    // durationMillis 30000 and rangeMillis 42000.
                    mVideoView.skipPositionWhenPlay(videoDetail.startSecond * 1000)
                    val start = videoDetail.startSecond
                    val duration = videoDetail.durationSecond
                    mController.startMillis = start * 1000
                    mController.durationMillis = duration * 1000
                    mController.rangeMillis = mController.startMillis + mController.durationMillis
                }
                mVideoView.start()
                // Updated only when a matching holder was found and playback started.
                currentPosition = position
                return
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // A reload replaces the whole list rather than appending, so a retry after an error never
        // duplicates items.
        // The thread's clip comes as one item (thread/clipDetail.capi).
        request(ServiceLocator.get(ThreadApi::class.java).getThreadVideoDetail(threadId), this) { result ->
            videoDetails.clear()
            // On a failed result the list stays empty, the content state still shows, and nothing
            // is scheduled to play.
            if (result.isSuccess) videoDetails.add(result.data)
            pagerAdapter.notifyDataSetChanged()
            // The clips show, and the first plays once the pager has laid its page out (the
            // merged TaskRunnable's kind 16; onPageSelected only follows later page changes).
            playerViewModel.showContent()
            // post runs playVideoAt after the layout pass has finished, so the page's holder is
            // attached and the search in playVideoAt can find it.
            if (videoDetails.isNotEmpty()) mViewPagerImpl.doOnNextLayout { it.post { playVideoAt(0) } }
        }.onError = { playerViewModel.showError() }
    }

    override fun initView() {
        // Window setup comes first; loading is shown until loadData's callback calls showContent
        // or showError.
        setupStatusBar()

        val presenter = playerViewModel.presenter
        presenter.errorClickListener = View.OnClickListener {
            // Retries by reloading; loadData replaces the list, so a retry does not add items a
            // second time.
            loadData(true)
        }
        playerViewModel.showLoading()

        binding.ivBack.setNavigationOnClickListener {
            finish()
        }

        // 配置Pager2
        binding.vpPlayer.apply {
            // Users cannot swipe, so pages change only from code, and each change reaches
            // playVideoAt through onPageSelected.
            isUserInputEnabled = false
            adapter = pagerAdapter
            // 去除滑到边界的阴影
            overScrollMode = View.OVER_SCROLL_NEVER
            // Relies on ViewPager2 keeping its RecyclerView as child 0; the cast throws if it does
            // not.
            mViewPagerImpl = getChildAt(0) as RecyclerView
            //  滚动监听，当页面选中时重置播放器
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    playVideoAt(position)
                }
            })
        }

        // The dialog returns its text through onComment, which posts a new comment or a reply.
        pagerAdapter.onCommentClick = {
            CommentInputDialog(this, ::onComment).show()
        }
        pagerAdapter.threadId = threadId

        mVideoView = VideoView(this)
        // 监听视频播放状态
        mVideoView.addOnStateChangeListener(stateListener)
        // Rendering, controller and player factory are all set on the player before any URL is
        // loaded in playVideoAt.
        mVideoView.setRenderViewFactory(PlayerRenderViewFactory())

        mController = VideoThreadController(this)
        // Title and gesture components stay attached for the player's whole life; each page's
        // click component is added in playVideoAt.
        mController.addControlComponent(titleView)
        mController.addControlComponent(GestureView(this))

        mVideoView.setVideoController(mController)
        mVideoView.setPlayerFactory(VideoPlayerFactory(3))
    }

    /**
     * 用于初始化Activity的Window
     */
    private fun setupStatusBar() {
        // The helper's window gets a transparent bar with the light flag set, while the activity
        // window below gets black bars with the light flags cleared and is kept out from under
        // both system bars.
        val statusBar = statusBarOf(this)
        val barWindow = statusBar.window
        setLightStatusBar(barWindow, true)
        barWindow.statusBarColor = Color.TRANSPARENT
        statusBar.setFitsSystemWindows(false)

        setLightStatusBar(window, false)
        setLightNavigationBar(window, false)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        // navigationBarDividerColor is only available from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.BLACK
        }
        setDrawBehindStatusBar(window, false)
        setDrawBehindNavigationBar(window, false)
    }

    override fun onBackPressed() {
        // The player gets the back press first; the activity closes only if the player does not
        // consume it, and the isInitialized check covers a back press before initView.
        if (::mVideoView.isInitialized && mVideoView.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            // A player that is still preparing is released instead of being left paused.
            if (mVideoView.getCurrentPlayState() == VideoView.STATE_PREPARING) {
                mVideoView.release()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mVideoView.isInitialized) {
            mVideoView.release()
            autoSize()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeat count of 0 means a held back key is handled only on its first event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onComment(
        keyword: String,
        content: String,
        commentId: String,
        replyUid: String
    ) {
        // A non-empty commentId means a reply to that comment; otherwise a new comment is posted
        // under the keyword. Results are ignored; a failure goes to the app's error handler.
        if (commentId.isNotEmpty()) {
            request(
                ServiceLocator.get(ThreadApi::class.java).replyComment(commentId, replyUid, content),
                this
            ) { }
            return
        }
        request(
            ServiceLocator.get(ThreadApi::class.java).postComment(keyword, content),
            this
        ) { }
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val propertyDelegates = emptyArray<kotlin.reflect.KProperty<*>>()
    }
}
