/*
 * Plays one video full screen: initView builds a bare VideoView as the whole content, points it at
 * videoUrl with headers from siteId, attaches a controller stacked with prepare, completion,
 * error, title, bottom-control and gesture components, then starts playback, seeking first when
 * videoPosition is positive. The view model is told playback started in initView, gets duration
 * and position in whole seconds on every pause, and has its startTime stamped on every resume.
 * Back presses and the back key reach the VideoView first and finish the activity only when it
 * does not consume them. The lifecycle callbacks check isInitialized because videoView is assigned
 * only in initView.
 */
package com.solrenix.film.video.ui.video

import android.view.KeyEvent
import androidx.activity.viewModels
import com.app.storage.AppConfig
import com.c.ui.arch.XuArchActivity
import com.welmetro.PropertyStore
import com.listeners.VodPrepareClickListener
import com.player.PlayerFactories as VideoPlayerFactory
import com.solrenix.film.video.widget.component.XuVideoCompleteView
import com.solrenix.film.video.widget.component.XuVideoControlView
import com.solrenix.film.video.widget.component.XuVideoErrorView
import com.solrenix.film.video.widget.component.XuVideoPrepareView
import com.solrenix.film.video.widget.component.XuVideoTitleView
import com.solrenix.film.video.widget.controller.VideoStandardController
import com.welmetro.TelemetryRequestFactory
import com.video.selection.BackClickListener
import com.video.selection.PlayStateListener
import com.video.selection.VideoPlayLogViewModel
import me.jessyan.autosize.internal.CancelAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.VideoView

// 播放器满屏页面
class VideoFullActivity : XuArchActivity(), CancelAdapt {

    lateinit var videoView: VideoView

    val videoId by PropertyStore<String>("0")
    val channelId by PropertyStore<String>("")
    val siteId by PropertyStore<String>("")
    val videoUrl by PropertyStore<String>("")
    val videoTitle by PropertyStore<String>("")
    /**
     * Seek target applied only when above zero, both at first start and when onResume restarts an
     * idle player.
     */
    val videoPosition by PropertyStore<Int>()
    val isFree by PropertyStore<Int>()
    val duration by PropertyStore<Int>()

    private val viewModel: VideoPlayLogViewModel by viewModels()
    lateinit var controller: VideoStandardController

    override fun initView() {
        videoView = VideoView(this)
        setContentView(videoView)
        videoView.startFullScreen()
        videoView.release()

        // Headers derived from siteId are passed together with the URL for this source.
        val headers = AppConfig.buildHeaders(siteId)
        videoView.setUrl(videoUrl, headers)

        // Playback start is recorded before the player is configured; reportPlayLog in onPause is
        // the matching call.
        viewModel.startVideo(isFree, videoId, channelId)

        //创建控制器
        controller = VideoStandardController(this);
        //移动、添加、删除Controller内的组件，点进对应的组件查看源码即可了解。

        val prepareView = XuVideoPrepareView(this)
        prepareView.setOnClickListener(VodPrepareClickListener(prepareView, 1))
        controller.addControlComponent(prepareView)

        //播放完成页面
        val xuVideoCompleteView = XuVideoCompleteView(this)
        xuVideoCompleteView.setBackOnClickListener(BackClickListener(this, 0))
        controller.addControlComponent(xuVideoCompleteView)

        //错误页面
        val errorView = XuVideoErrorView(this)
        controller.addControlComponent(errorView)

        //标题栏
        val titleView = XuVideoTitleView(this)
        titleView.setTitle(videoTitle)
        titleView.setBackOnClickListener(
            BackClickListener(this, 1)
        )
        controller.addControlComponent(titleView)

        //底部播放器移动页面
        val xuVideoControlView = XuVideoControlView(this)
        xuVideoControlView.initView()
        xuVideoControlView.setShowCenter(true)
        xuVideoControlView.setOnProgressListener(TelemetryRequestFactory(this, 16))
        controller.addControlComponent(xuVideoControlView)

        //手势操作页面
        val gestureView = GestureView(this)
        controller.addControlComponent(gestureView)


        videoView.setVideoController(controller)
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        videoView.addOnStateChangeListener(PlayStateListener(this))
        videoView.setPlayerFactory(VideoPlayerFactory(3))

        // A zero or negative position starts playback from the beginning.
        if (videoPosition > 0) {
            videoView.skipPositionWhenPlay(videoPosition)
        }
        videoView.start()
    }

    override fun onBackPressed() {
        // Before initView runs, videoView is unassigned and the default back handling runs
        // directly; otherwise the player gets the first chance, for example to leave full screen.
        if (!::videoView.isInitialized || !videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (::videoView.isInitialized) {
            videoView.release()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeatCount of 0 limits this to the first event of a held key, so auto-repeated events
        // go straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // 在全屏播放页面点击返回按钮退出全屏播放界面，不直接退出Activity
            if (::videoView.isInitialized && videoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if (!::videoView.isInitialized) return

        // Both values go from milliseconds to whole seconds by integer division, e.g. 125999 ms
        // becomes 125.
        val duration = (videoView.duration / 1000L).toInt()
        val currentPosition = (videoView.currentPosition / 1000L).toInt()
        viewModel.reportPlayLog(duration, currentPosition)

        videoView.pause()
        // A player that is still preparing is released instead of only being paused.
        if (videoView.currentPlayState == VideoView.STATE_PREPARING) {
            videoView.release()
        }
    }

    override fun onResume() {
        super.onResume()
        // Stamped on every resume, including the first one after initView.
        viewModel.startTime = System.currentTimeMillis()
        if (::videoView.isInitialized) {
            // An idle player, such as one released in onPause while preparing, is started again
            // from videoPosition; resume then runs in every case.
            if (videoView.currentPlayState == VideoView.STATE_IDLE) {
                if (videoPosition > 0) videoView.skipPositionWhenPlay(videoPosition)
                videoView.start()
            }
            videoView.resume()
        }
    }
}
