/*
 * Video controller strip for on-demand playback that adds speed, bitrate and danmaku entries to
 * the base VodControlView. Clicks on the extra views go to ClickListener or BitrateToggleAction
 * objects built with this view and an index. Play, 15-second skip and seek-bar release are handled
 * here, and their direction is reported to the VodDetailCallback given to setOnControlListener.
 * The player drives the state callbacks: play state updates the play buttons and isVertical,
 * player state switches the full-screen layout, and setProgress raises next-episode tips and asks
 * the activity to load danmaku. Every listener-dependent path skips its work while no listener has
 * been set.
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
import com.prinolix.popup.VodDetailListener as DetailControlHandler
import com.bellavo.setThrottledClick as setOnThrottledClick
import com.listeners.BitrateToggleAction
import com.listeners.ClickListener
import com.listeners.VodDetailCallback
import com.solrenix.film.video.R

import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView

open class XuVodControlBitrateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : VodControlView(context, attrs, defStyleAttr) {
    private val seekBar: SeekBar
    private val speedText: TextView
    private val bitrateText: TextView
    private val bitrateText2: TextView
    private val danmakuImage: ImageView
    private val danmakuText: TextView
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
     * Read only on STATE_PLAYING, to decide whether danmakuText gets a hint chosen by isVertical.
     */
    var showDanmaku = false
    /**
     * When false, onPlayerStateChanged leaves the backward and forward buttons as the layout or
     * earlier calls left them.
     */
    var showSkipButtons = false
    private var controlListener: VodDetailCallback? = null
    /**
     * Set by setBitrateName and never cleared here; outside full screen it decides whether
     * bitrateText is shown.
     */
    private var bitrateSet = false
    /**
     * Starts true and is recomputed from the video size each time playback enters STATE_PLAYING.
     */
    private var isVertical = false
    /**
     * Cached from the last onPlayerStateChanged so setBitrateName can keep bitrateText hidden in
     * full screen.
     */
    private var isFullScreen = false

    /** The danmaku text that [com.listeners.BitrateToggleAction] shows and hides as the barrage panel. */
    val barragePanel: View get() = danmakuText
    /** The danmaku switch image, whose selected state is the barrage on/off. */
    val barrageToggle: View get() = danmakuImage
    val detailCallback: VodDetailCallback? get() = controlListener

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
        val sourceText = findViewById<TextView>(R.id.xu_txt_source)
        val episodeText = findViewById<TextView>(R.id.xu_txt_episode)
        speedText = findViewById(R.id.xu_txt_speed)
        bitrateText = findViewById(R.id.xu_txt_bitrate)
        bitrateText2 = findViewById(R.id.xu_txt_bitrate2)
        danmakuImage = findViewById(R.id.xu_img_dan)
        danmakuText = findViewById(R.id.xu_txt_dan)

        centerPlayButton.setOnClickListener(this)
        backwardButton.setOnClickListener(this)
        forwardButton.setOnClickListener(this)
        settingPlayButton.setOnClickListener(this)
        // Each extra entry gets its own listener object with a distinct index from 0 to 5; this
        // view only builds them.
        nextButton.setOnClickListener(ClickListener(this, 0))
        sourceText.setOnClickListener(ClickListener(this, 1))
        episodeText.setOnClickListener(ClickListener(this, 2))
        speedText.setOnClickListener(ClickListener(this, 3))
        bitrateText.setOnClickListener(ClickListener(this, 4))
        bitrateText2.setOnClickListener(ClickListener(this, 5))

        // Both danmaku controls use a 1000 ms throttle, and the indices 0 and 1 tell the two
        // BitrateToggleAction instances apart.
        danmakuImage.setOnThrottledClick(1000L, BitrateToggleAction(this, 0))
        danmakuText.setOnThrottledClick(1000L, BitrateToggleAction(this, 1))

        // Stays true until the first STATE_PLAYING reading replaces it.
        isVertical = true
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_vod_control_bitrate
    }

    /**
     * The base handler runs first, then this view handles the ids it added.
     */
    final override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_play_center -> mControlWrapper.togglePlay()
            R.id.iv_play_setting -> mControlWrapper.togglePlay()
            R.id.iv_backward -> {
                // Backward skip clamps at zero: from 10,000 ms the target is -5,000, so it seeks
                // to 0; the listener is then told false for the backward direction.
                val pos = (mControlWrapper.currentPosition - 15000)
                if (pos > 0) {
                    mControlWrapper.seekTo(pos)
                } else {
                    mControlWrapper.seekTo(0)
                }
                (controlListener as DetailControlHandler?)?.onPlayStateChanged(false)
            }

            R.id.iv_forward -> {
                // Forward skip clamps at the duration: at 90,000 of 100,000 ms the target 105,000
                // is past the end, so it seeks to 100,000, then reports true.
                val duration = mControlWrapper.duration
                val pos = (mControlWrapper.currentPosition + 15000)
                if (duration > pos) {
                    mControlWrapper.seekTo(pos)
                } else {
                    mControlWrapper.seekTo(duration)
                }
                (controlListener as DetailControlHandler?)?.onPlayStateChanged(true)
            }
        }
    }

    final override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_PLAYING -> {
                settingPlayButton.isSelected = true
                mControlWrapper?.let {
                    val size = it.videoSize
                    // True when the first videoSize element exceeds the second, e.g. 1920 x 1080;
                    // danmakuText gets the longer hint only in that case.
                    isVertical = size[0] > size[1]
                    if (showDanmaku) {
                        danmakuText.text = if (isVertical) "一起发弹幕聊聊呗" else "发弹幕"
                    }
                }
            }

            VideoView.STATE_PAUSED -> settingPlayButton.isSelected = false
            // While buffering, the button follows whether the player is still playing rather than
            // being forced either way.
            VideoView.STATE_BUFFERING -> settingPlayButton.isSelected = mControlWrapper.isPlaying
            VideoView.STATE_BUFFERED -> settingPlayButton.isSelected = mControlWrapper.isPlaying
        }
        // The settings play button above is updated regardless; the center button only while
        // showCenter is set.
        if (!showCenter) return
        when (playState) {
            VideoView.STATE_PLAYING -> centerPlayButton.isSelected = true

            VideoView.STATE_PAUSED -> centerPlayButton.isSelected = false
            VideoView.STATE_BUFFERING -> centerPlayButton.isSelected = mControlWrapper.isPlaying
            VideoView.STATE_BUFFERED -> centerPlayButton.isSelected = mControlWrapper.isPlaying
        }
    }

    final override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        // Any player state other than full screen, including ones besides PLAYER_NORMAL, counts as
        // not full screen.
        isFullScreen = when (playerState) {
            VideoView.PLAYER_NORMAL -> false
            VideoView.PLAYER_FULL_SCREEN -> true
            else -> false
        }
        if (isFullScreen) {
            bitrateText.visibility = GONE
            playButton.visibility = GONE
            fullscreenButton.visibility = GONE
            settingLayout.visibility = VISIBLE
        } else {
            playButton.visibility = VISIBLE
            fullscreenButton.visibility = VISIBLE
            // Outside full screen, bitrateText reappears only once a bitrate name has been set.
            bitrateText.visibility = if (bitrateSet) VISIBLE else GONE
            settingLayout.visibility = GONE
        }
        // Skip buttons change only when both flags hold; in full screen they depend on isVertical
        // from the last STATE_PLAYING.
        if (!showSkipButtons || !showCenter) return
        if (isFullScreen) {
            backwardButton.visibility = if (isVertical) VISIBLE else GONE
            forwardButton.visibility = if (isVertical) VISIBLE else GONE
        } else {
            backwardButton.visibility = VISIBLE
            forwardButton.visibility = VISIBLE
        }
    }

    final override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Computed before super, because the base handler seeks and would change currentPosition.
        // With duration 100,000, progress 500 of max 1000 and current 30,000, the target 50,000
        // gives true.
        val forward = (mControlWrapper.duration * seekBar.progress / this.seekBar.max) > mControlWrapper.currentPosition
        super.onStopTrackingTouch(seekBar)
        (controlListener as DetailControlHandler?)?.onPlayStateChanged(forward)
    }

    final override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        (controlListener as DetailControlHandler?)?.also { listener ->
            val activity = listener.activity
            if (duration > 0 && position < 200) {
                // Only reads the view model; the value is unused
                activity.vodViewModel
            }
            // Auto-advance to next episode near end
            if (duration <= 0) return@also
            // A remaining time of at most 180,000 ms opens the tip checks, and at most 4,000 ms
            // allows the plain next-episode tip; anything within 4,000 is also within 180,000.
            val remaining = duration - position
            val isHighConfidence = remaining <= 180_000
            val isLowConfidence = remaining <= 4_000
            if (isHighConfidence) {
                // Remaining divided by PlaybackSettings.PROGRESS_DIVISOR, capped at 3,000 ms; it
                // widens the tail window and is the value passed to canSkipTo.
                val resumeMs = (remaining / PlaybackSettings.PROGRESS_DIVISOR).toLong().coerceAtMost(3_000L)
                val cn = activity.vodViewModel.vodDetail?.channelName ?: ""
                // Tail skipping needs a channel name without the marker text, a positive
                // tailSkipSeconds, a next episode and remaining inside the window; with 60 seconds
                // and resumeMs 3,000, remaining must be at most 63,000 ms.
                val shouldSkipTail = !cn.contains("短剧", false)
                    && VideoConfig.tailSkipSeconds() > 0
                    && remaining <= VideoConfig.tailSkipSeconds() * 1000 + resumeMs
                    && activity.vodViewModel.hasNextEpisode()
                // Once the tail window applies, the plain next-episode tip is not considered, even
                // if canSkipTo refuses.
                if (shouldSkipTail) {
                    if (activity.vodViewModel.canSkipTo(resumeMs)) {
                        XuVodTipView.showTip(activity.tipView, "即将跳过片尾进入下一集")
                    }
                } else if (isLowConfidence && activity.vodViewModel.hasNextEpisode()) {
                    if (activity.vodViewModel.canSkipTo(resumeMs)) {
                        XuVodTipView.showTip(activity.tipView, "即将自动播放下一集")
                    }
                }
            }
            // Load danmaku up to 40 seconds ahead of the current position
            if (duration > 0 && position > 0) {
                // With duration 100,000 and position 70,000, the target 110,000 is capped to
                // 100,000; this runs only for a positive duration because of the early return
                // above.
                val testTime = (position + 40_000L).coerceAtMost(duration.toLong())
                activity.loadDanmaku(testTime, false)
            }
        }
    }

    /**
     * 设置中间播放按钮是否显示
     */
    fun setShowCenter(isShow: Boolean) {
        // Hiding takes effect at once, but setting it back to true does not show centerLayout
        // until the next onVisibilityChanged.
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

    fun setOnControlListener(onControlListener: VodDetailCallback) {
        this.controlListener = onControlListener
    }

    @SuppressLint("SetTextI18n")
    fun setSpeed(speed: Float) {
        // 1.5f gives 1.5X and 1.0f gives 1.0X, since Float text keeps at least one decimal.
        val str = "$speed" + "X"
        speedText.text = str
    }

    /**
     * 设置当前码率名称
     */

    fun setBitrateName(bitrateName: String) {
        // bitrateSet is true from here on, so bitrateText2 always becomes visible while
        // bitrateText stays hidden in full screen; both show the same name.
        bitrateSet = true
        bitrateText.visibility = VISIBLE
        if (isFullScreen) bitrateText.visibility = GONE
        bitrateText2.visibility = if (bitrateSet) VISIBLE else GONE
        bitrateText.text = bitrateName
        bitrateText2.text = bitrateName
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
