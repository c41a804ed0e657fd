/*
 * Plays one video full screen from a URL and title passed as intent extras. initView builds the
 * VideoView as the whole content, enters full screen, sets the URL with headers for siteId,
 * attaches the controller's components, then seeks to videoPosition when it is positive and starts
 * playback. If onPause finds the player still preparing, it releases it and sets releasedOnPause.
 * onResume then restarts from videoPosition before calling resume. Back presses go to the player
 * first. The class implements CancelAdapt, AndroidAutoSize's marker for activities that opt out of
 * its screen adaptation.
 */
package com.solrenix.film.video.ui.thread

import android.view.KeyEvent
import androidx.activity.viewModels
import com.c.ui.arch.XuArchActivity
import com.app.storage.AppConfig
import com.extra.IntentExtra
import com.listeners.VodPrepareClickListener
import com.player.PlayerFactories as VideoPlayerFactory
import com.solrenix.film.video.widget.component.XuVideoCompleteView
import com.solrenix.film.video.widget.component.XuVideoControlView
import com.solrenix.film.video.widget.component.XuVideoErrorView
import com.solrenix.film.video.widget.component.XuVideoPrepareView
import com.solrenix.film.video.widget.component.XuVideoTitleView
import com.solrenix.film.video.widget.controller.VideoStandardController
import com.ralnerio.AppViewModel
import me.jessyan.autosize.internal.CancelAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * The content view comes from the VideoView set in initView, not from the constructor argument.
 */
class ThreadVideoFullActivity : XuArchActivity(0), CancelAdapt {

    lateinit var mVideoView: VideoView
    lateinit var mController: VideoStandardController

    private val threadId: String by IntentExtra("")
    private val channelId: String by IntentExtra("")
    private val siteId: String by IntentExtra("")
    private val videoUrl: String by IntentExtra("")
    private val videoTitle: String by IntentExtra("")
    /**
     * Passed straight to skipPositionWhenPlay, which the thread activity feeds seconds × 1000, so
     * it is read as milliseconds.
     */
    private val videoPosition: Int by IntentExtra()
    private val startTime: Int by IntentExtra()
    private val duration: Int by IntentExtra()

    private val viewModel: AppViewModel by viewModels()

    /**
     * Set only when onPause released a player that was still preparing; onResume clears it and
     * restarts playback.
     */
    private var releasedOnPause = false

    override fun initView() {

        mVideoView = VideoView(this)

        setContentView(mVideoView)

        mVideoView.startFullScreen()
        mVideoView.release()
        // Headers are built for the given siteId and go along with the URL to the player.
        val headers = AppConfig.buildHeaders(siteId)
        mVideoView.setUrl(videoUrl, headers)

        mController = VideoStandardController(this).apply {

            addControlComponent(XuVideoPrepareView(this@ThreadVideoFullActivity).also {
                it.setOnClickListener(VodPrepareClickListener(it, 1))
            })
            // The complete view's back action closes the activity, as does the title view's back
            // action below.
            addControlComponent(XuVideoCompleteView(this@ThreadVideoFullActivity).also { that ->
                that.setBackOnClickListener { finish() }
            })
            addControlComponent(XuVideoErrorView(this@ThreadVideoFullActivity))
            addControlComponent(XuVideoTitleView(this@ThreadVideoFullActivity).also {
                it.setTitle(videoTitle)
                it.setBackOnClickListener { finish() }
            })
            addControlComponent(XuVideoControlView(this@ThreadVideoFullActivity).also {
                it.initFullScreen()
                it.setShowCenter(true)
                it.setOnProgressListener { _, _ -> }
            })
            addControlComponent(GestureView(this@ThreadVideoFullActivity))
        }

        mVideoView.setVideoController(mController)
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        mVideoView.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {
            }
        })

        // 替换引擎方案
        mVideoView.setPlayerFactory(VideoPlayerFactory(3))

        // 恢复播放位置
        if (videoPosition > 0) {
            // Only a positive position causes a seek; 0 starts the video from the beginning.
            mVideoView.skipPositionWhenPlay(videoPosition)
        }
        mVideoView.start()
    }

    override fun onBackPressed() {
        if (::mVideoView.isInitialized && mVideoView.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mVideoView.isInitialized) {
            mVideoView.release()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) {
            mVideoView.duration
            mVideoView.currentPosition
            mVideoView.pause()
            // A pause during preparation releases the player, so onResume has to set it up and
            // start it again rather than only resume.
            if (mVideoView.getCurrentPlayState() == VideoView.STATE_PREPARING) {
                mVideoView.release()
                releasedOnPause = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mVideoView.isInitialized) {
            if (releasedOnPause) {
                releasedOnPause = false
                // Restarts from the position passed in the intent, not from where the released
                // player had reached.
                if (videoPosition > 0) mVideoView.skipPositionWhenPlay(videoPosition)
                mVideoView.start()
            }
            // Called on every resume, whether or not the player was restarted just above.
            mVideoView.resume()
        }
    }
}
