/*
 * Video controller strip for on-demand playback that adds source, episode, next and speed entries
 * to the base VodControlView, without bitrate or danmaku views. Play, 15-second skip and seek-bar
 * release are handled here. Forward skips and forward drags add one to seekCount on the
 * VodPlayerActivity reached through controlListener, which those paths cast to
 * PlayerControlHolder. setProgress applies remaining-time checks to show next-episode tips. Play
 * state updates the play buttons and, when skip buttons are enabled, isVertical, which
 * onPlayerStateChanged reads in full screen.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.AttrRes

import com.config.PlaybackSettings
import com.config.VideoConfig
import com.listeners.PlayerControlHolder
import com.listeners.ListCallback
import com.listeners.VodControlClickListener
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodPlayerActivity

import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.player.VideoView

open class XuVodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : VodControlView(context, attrs, defStyleAttr) {
    private val seekBar: SeekBar
    private val sourceText: TextView
    private val speedText: TextView
    private val centerLayout: LinearLayout
    private val centerPlayButton: ImageView
    private val backwardButton: ImageView
    private val forwardButton: ImageView
    private val playButton: ImageView
    private val fullscreenButton: ImageView
    private val settingLayout: LinearLayout
    private val settingPlayButton: ImageView
    /**
     * Gates every change to the center play button and center layout; init sets it true and
     * setShowCenter changes it.
     */
    private var showCenter = false
    /**
     * Gates both the skip-button visibility changes and the isVertical refresh on STATE_PLAYING.
     */
    var showSkipButtons = false
    @JvmField var controlListener: ListCallback? = null
    /**
     * Starts true and is refreshed only while showSkipButtons and showCenter are both set.
     */
    private var isVertical = false

    /** The player's controls, for the full-screen click ([VodControlClickListener] default kind). */
    val controlWrapper: ControlWrapper? get() = mControlWrapper

    init {
        showCenter = true

        seekBar = findViewById(R.id.seekBar)
        centerLayout = findViewById(R.id.lyt_center)
        centerPlayButton = findViewById(R.id.iv_play_center)
        backwardButton = findViewById(R.id.iv_backward)
        forwardButton = findViewById(R.id.iv_forward)
        playButton = findViewById(R.id.iv_play)
        fullscreenButton = findViewById(R.id.fullscreen)
        settingLayout = findViewById(R.id.lyt_setting)
        settingPlayButton = findViewById(R.id.iv_play_setting)

        val nextButton = findViewById<ImageView>(R.id.iv_next)
        sourceText = findViewById(R.id.xu_txt_source)
        val episodeText = findViewById<TextView>(R.id.xu_txt_episode)
        speedText = findViewById(R.id.xu_txt_speed)

        centerPlayButton.setOnClickListener(this)
        backwardButton.setOnClickListener(this)
        forwardButton.setOnClickListener(this)
        settingPlayButton.setOnClickListener(this)
        // Indices 0 to 3 tell the four VodControlClickListener instances apart; this view only
        // builds them.
        nextButton.setOnClickListener(VodControlClickListener(this, 0))
        sourceText.setOnClickListener(VodControlClickListener(this, 1))
        episodeText.setOnClickListener(VodControlClickListener(this, 2))
        speedText.setOnClickListener(VodControlClickListener(this, 3))

        isVertical = true
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_vod_control
    }

    final override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_play_center -> mControlWrapper.togglePlay()
            R.id.iv_play_setting -> mControlWrapper.togglePlay()
            R.id.iv_backward -> {
                // From 10,000 ms the target -5,000 becomes 0; unlike the forward skip, nothing is
                // counted.
                val pos = (mControlWrapper.currentPosition - 15000)
                if (pos > 0) {
                    mControlWrapper.seekTo(pos)
                } else {
                    mControlWrapper.seekTo(0)
                }
            }

            R.id.iv_forward -> {
                val duration = mControlWrapper.duration
                // At 90,000 of 100,000 ms the target 105,000 is clamped to 100,000; each forward
                // tap then adds one to seekCount.
                val pos = (mControlWrapper.currentPosition + 15000)
                if (duration > pos) {
                    mControlWrapper.seekTo(pos)
                } else {
                    mControlWrapper.seekTo(duration)
                }
                (controlListener as PlayerControlHolder?)?.let {
                    val act = it.target as VodPlayerActivity
                    act.viewModel.seekCount += 1
                }
            }
        }
    }

    final override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_PLAYING -> settingPlayButton.isSelected = true

            VideoView.STATE_PAUSED -> settingPlayButton.isSelected = false
            VideoView.STATE_BUFFERING -> settingPlayButton.isSelected = mControlWrapper.isPlaying
            VideoView.STATE_BUFFERED -> settingPlayButton.isSelected = mControlWrapper.isPlaying
        }
        if (!showCenter) return
        when (playState) {
            VideoView.STATE_PLAYING -> {
                // Refreshed only when skip buttons are in use, since onPlayerStateChanged reads
                // isVertical only on that path.
                if (showSkipButtons) {
                    mControlWrapper?.let {
                        val size = it.videoSize
                        isVertical = size[0] > size[1]
                    }
                }
                centerPlayButton.isSelected = true
            }

            VideoView.STATE_PAUSED -> centerPlayButton.isSelected = false
            VideoView.STATE_BUFFERING -> centerPlayButton.isSelected = mControlWrapper.isPlaying
            VideoView.STATE_BUFFERED -> centerPlayButton.isSelected = mControlWrapper.isPlaying
        }
    }

    final override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        // Any player state other than PLAYER_FULL_SCREEN gets the normal layout.
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            playButton.visibility = GONE
            fullscreenButton.visibility = GONE
            settingLayout.visibility = VISIBLE
        } else {
            playButton.visibility = VISIBLE
            fullscreenButton.visibility = VISIBLE
            settingLayout.visibility = GONE
        }
        if (!showSkipButtons || !showCenter) return
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            backwardButton.visibility = if (isVertical) VISIBLE else GONE
            forwardButton.visibility = if (isVertical) VISIBLE else GONE
        } else {
            backwardButton.visibility = VISIBLE
            forwardButton.visibility = VISIBLE
        }
    }

    final override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Computed before super, which seeks; with duration 100,000, progress 500 of 1000 and
        // current 30,000, the target 50,000 counts as forward, so seekCount goes up by one.
        // Backward drags are not counted.
        val forward = (mControlWrapper.duration * seekBar.progress / this.seekBar.max) > mControlWrapper.currentPosition
        super.onStopTrackingTouch(seekBar)
        (controlListener as PlayerControlHolder?)?.let {
            if (forward) {
                val act = it.target as VodPlayerActivity
                act.viewModel.seekCount += 1
            }
        }
    }

    final override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        (controlListener as PlayerControlHolder?)?.also { activityHolder ->
            val activity = activityHolder.target as VodPlayerActivity
            if (duration > 0 && position < 200) {
                // Only reads the view model; the value is unused
                activity.viewModel
            }
            // Auto-advance to next episode near end
            if (duration <= 0) return@also
            // Tips are considered within 180,000 ms of the end, and the plain next-episode tip
            // only within 4,000 ms.
            val remaining = duration - position
            val isHighConfidence = remaining <= 180_000
            val isLowConfidence = remaining <= 4_000
            if (isHighConfidence) {
                // Remaining divided by PlaybackSettings.PROGRESS_DIVISOR, at most 3,000 ms; it
                // widens the tail window and is passed to canSkipTo.
                val resumeMs = (remaining / PlaybackSettings.PROGRESS_DIVISOR).toLong().coerceAtMost(3_000L)
                // Channels whose name contains the marker text skip the tail check and go straight
                // to the 4,000 ms check.
                if (!(activity.viewModel.vodDetail?.channelName ?: "").contains("短剧", false)) {
                    // With tailSkipSeconds 60 and resumeMs 3,000, the window covers the last
                    // 63,000 ms.
                    val shouldSkipTail = VideoConfig.tailSkipSeconds() > 0
                        && remaining <= VideoConfig.tailSkipSeconds() * 1000 + resumeMs
                    if (shouldSkipTail && activity.viewModel.hasNextEpisode()) {
                        if (activity.viewModel.canSkipTo(resumeMs)) {
                            XuVodTipView.showTip(activity.tipView, "即将跳过片尾进入下一集")
                        }
                        // Returning here keeps the plain tip from also being considered, whether
                        // or not canSkipTo allowed the tail tip.
                        return@also
                    }
                }
                if (isLowConfidence && activity.viewModel.hasNextEpisode()) {
                    if (activity.viewModel.canSkipTo(resumeMs)) {
                        XuVodTipView.showTip(activity.tipView, "即将自动播放下一集")
                    }
                }
            }
        }
    }

    /**
     * 设置中间播放按钮是否显示
     */
    fun setShowCenter(isShow: Boolean) {
        // Hiding takes effect at once, but setting it back to true shows centerLayout only at the
        // next onVisibilityChanged.
        showCenter = isShow
        if (!isShow) {
            centerLayout.visibility = GONE
        }
    }

    final override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        // centerLayout follows the controller's own visibility and runs the same animation.
        if (showCenter) {
            if (isVisible) {
                centerLayout.visibility = VISIBLE
                anim?.let { centerLayout.startAnimation(it) }
            } else {
                centerLayout.visibility = GONE
                anim?.let { centerLayout.startAnimation(it) }
            }
        }
    }

    fun setOnControlListener(onControlListener: ListCallback) {
        this.controlListener = onControlListener
    }

    @SuppressLint("SetTextI18n")
    fun setSpeed(speed: Float) {
        // 1.5f gives 1.5X and 1.0f gives 1.0X.
        val str = "$speed" + "X"
        speedText.text = str
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
