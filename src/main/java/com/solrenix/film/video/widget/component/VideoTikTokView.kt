/*
 * Draws the playback overlay for a short-video player and plugs into the player controller through
 * attach, after which the controller pushes play states and progress into it. onPlayStateChanged
 * switches the thumbnail, loading, replay and error overlays. setProgress moves the seek bar and
 * the thin bottom bar together and raises play counts on the hosting screen. Touching the progress
 * strip enlarges the seek bar while a finger is down. During a drag, isSeeking makes incoming
 * progress be ignored until release seeks the player and sets seekResumePending, which the next
 * buffered state uses to restart playback.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.AttrRes

import com.common.ControllerHost
import com.welmetro.DelegateHolder
import com.video.selection.VideoListAdapter
import com.video.selection.VideoSubFragment
import com.listeners.ToastCallback
import com.b.bk.BKTextView
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.video.VideoDetailActivity

import kotlin.math.abs

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * One object acts as the controller component, the seek bar listener and the touch listener, so
 * player callbacks and user drags share the same fields.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoTikTokView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener,
    View.OnTouchListener {
    private lateinit var thumbView: ImageView
    private lateinit var playButton: ImageView
    private lateinit var loadingBar: ProgressBar
    private lateinit var replayLayout: LinearLayout
    private lateinit var replayButton: ImageView
    private lateinit var errorLayout: LinearLayout
    private lateinit var seekBar: SeekBar
    private lateinit var bottomProgress: ProgressBar
    private lateinit var playTimeView: TextView
    private lateinit var timeLayout: LinearLayout
    private lateinit var totalTimeView: TextView
    private lateinit var currTimeView: TextView
    private lateinit var fullScreenButton: BKTextView
    /**
     * Set by attach; every player action below goes through it and is skipped while it is still
     * null.
     */
    @JvmField var controlWrapper: ControlWrapper? = null
    /**
     * Coordinates of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a move.
     */
    private var touchDownX = 0
    private var touchDownY = 0
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; while set, setProgress returns at
     * once so the thumb is not pulled away from the finger.
     */
    private var isSeeking = false
    /**
     * Besides being a callback, it is cast to ControllerHost to expand the host UI and to reach
     * the list adapter, so it must also be a ControllerHost.
     */
    private var progressListener: ToastCallback? = null
    /**
     * When true, touches on lyt_progress no longer expand the bar (see onTouch).
     */
    private var isAd = false
    /**
     * Set on seek release and cleared by the next STATE_BUFFERED, which starts playback if the
     * player is not playing.
     */
    private var seekResumePending = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_tiktok, this, true)
        thumbView = findViewById(R.id.iv_thumb)
        playButton = findViewById(R.id.play_btn)
        // A tap anywhere on the overlay toggles play and pause; onTouchEvent calls performClick to
        // reach this listener.
        setOnClickListener { controlWrapper?.togglePlay() }
        loadingBar = findViewById(R.id.loading)
        replayLayout = findViewById(R.id.lyt_replay)
        replayButton = findViewById(R.id.iv_replay)
        replayButton.setOnClickListener { controlWrapper?.replay(true) }
        errorLayout = findViewById(R.id.lyt_error)
        findViewById<View>(R.id.status_btn).setOnClickListener { controlWrapper?.replay(true) }
        seekBar = findViewById(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(this)
        bottomProgress = findViewById(R.id.bottom_progress)
        playTimeView = findViewById(R.id.play_time)
        timeLayout = findViewById(R.id.lyt_time)
        totalTimeView = findViewById(R.id.total_time)
        currTimeView = findViewById(R.id.curr_time)
        fullScreenButton = findViewById(R.id.btn_full)
        // The strip and the seek bar share onTouch, which only expands or collapses and returns
        // false, so the seek bar still gets the drag itself.
        findViewById<View>(R.id.lyt_progress).setOnTouchListener(this)
        seekBar.setOnTouchListener(this)

    }

    /**
     * Reassigning layoutParams is what makes the new height request a layout pass.
     */
    private fun setSeekBarHeight(height: Int) {
        seekBar.apply {
            val params = layoutParams
            params.height = height
            layoutParams = params
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {}

    /**
     * Expanded shows the current/total time row and a 14dp bar; collapsed shows the combined play
     * time and a 1dp bar. The host is told in both cases.
     */
    fun setProgressExpanded(expanded: Boolean) {
        val playTime = playTimeView
        val lytTime = timeLayout
        if (expanded) {
            lytTime.visibility = VISIBLE
            playTime.visibility = GONE
            setSeekBarHeight(PlayerUtils.dp2px(context, 14f))
            // Expand the host only after the local views change; on collapse the host is told
            // first.
            progressListener?.let { (it as ControllerHost).setExpanded(true) }
        } else {
            progressListener?.let { (it as ControllerHost).setExpanded(false) }
            lytTime.visibility = GONE
            playTime.visibility = VISIBLE
            setSeekBarHeight(PlayerUtils.dp2px(context, 1f))
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        // Every state starts from these overlays hidden, so each branch shows only what it needs.
        loadingBar.visibility = GONE
        replayLayout.visibility = GONE
        replayButton.visibility = GONE
        errorLayout.visibility = GONE

        when (playState) {
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                replayLayout.visibility = VISIBLE
                replayButton.visibility = VISIBLE
                // On completion both bars drop to zero, so a replay starts from an empty bar.
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0

            }
            VideoView.STATE_ERROR -> {
                playButton.visibility = GONE
                errorLayout.visibility = VISIBLE
            }
            VideoView.STATE_IDLE -> {
                thumbView.visibility = VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }
            VideoView.STATE_PREPARING -> {
                loadingBar.visibility = VISIBLE
            }
            VideoView.STATE_PREPARED -> {}
            VideoView.STATE_PAUSED -> {
                thumbView.visibility = GONE
                playButton.visibility = VISIBLE
            }
            VideoView.STATE_PLAYING -> {
                thumbView.visibility = GONE
                playButton.visibility = GONE
                // Progress updates run only while playing or after buffering ends; STATE_BUFFERING
                // stops them.
                controlWrapper?.startProgress()
                controlWrapper?.videoSize?.let {
                    // The full-screen button is shown only when the first size entry is larger
                    // than the second.
                    fullScreenButton.visibility = if (it[0] > it[1]) VISIBLE else GONE
                }
            }
            VideoView.STATE_BUFFERING -> {
                loadingBar.visibility = VISIBLE
                controlWrapper?.stopProgress()
            }
            VideoView.STATE_BUFFERED -> {
                controlWrapper?.startProgress()
                // Resumes a player that paused during a seek; the flag is cleared first so this
                // happens once per release.
                if (seekResumePending) {
                    seekResumePending = false
                    val cw = controlWrapper
                    if (cw != null && !cw.isPlaying) {
                        cw.start()
                    }
                }

            }
            VideoView.STATE_START_ABORT -> {}
            else -> {}
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // && binds tighter than ||, so seek bar touches are handled even for ads, while the strip
        // is handled only when isAd is false.
        if (!isAd && R.id.lyt_progress == v.id || R.id.seekBar == v.id) {
            controlWrapper?.let {
                // With no known duration there is nothing to seek, so the bar is not expanded.
                if (it.duration < 1) {
                    return false
                }
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> setProgressExpanded(true)
                MotionEvent.ACTION_UP -> setProgressExpanded(false)
                MotionEvent.ACTION_CANCEL -> setProgressExpanded(false)
                else -> {}
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x.toInt()
                touchDownY = event.y.toInt()
                // Returning true claims the gesture so ACTION_UP is delivered here too.
                return true
            }
            MotionEvent.ACTION_UP -> {
                val newX = event.x.toInt()
                val newY = event.y.toInt()
                val dx = abs(newX - touchDownX)
                val dy = abs(newY - touchDownY)
                // Coordinates are truncated to ints, so only a release within the same pixel as
                // the press counts as a tap.
                if (dx < 1 && dy < 1) {
                    performClick()
                }
            }
            else -> {}
        }
        return false
    }

    fun setOnProgressListener(onProgressListener: ToastCallback) {
        this.progressListener = onProgressListener
    }

    override fun setProgress(duration: Int, position: Int) {
        if (isSeeking) {
            return
        }
        progressListener?.let {
            val clickListener =
                ((it as ControllerHost).listAdapter as VideoListAdapter).itemClickListener as DelegateHolder?
            if (clickListener != null) {
                // type 13 holds a VideoDetailActivity, any other type a VideoSubFragment
                when (clickListener.kind) {
                    // A positive duration with position below 200 counts as a play start. Each
                    // call in that window adds one, so several early ticks can each add one.
                    13 -> if (duration > 0 && position < 200) {
                        (clickListener.target as VideoDetailActivity).playLogViewModel.playCount++
                    }
                    else -> if (duration > 0 && position < 200) {
                        (clickListener.target as VideoSubFragment).viewModel.playCount++
                    }
                }
            }
        }
        seekBar.apply {
            if (duration > 0) {
                isEnabled = true
                // Scales position onto the bar; with max 1000, position 30000 of duration 120000
                // gives 250, shared by both bars.
                val pos = (1.0 * position / duration * max).toInt()
                progress = pos
                bottomProgress.progress = pos
            } else {
                isEnabled = false
            }

            val percent = controlWrapper?.bufferedPercentage ?: 0
            // At 95% buffered or more both bars show full. Below that the percent is multiplied by
            // 10, so 40 gives 400, which fills 40% only on a bar whose max is 1000.
            if (percent >= 95) {
                secondaryProgress = max
                bottomProgress.secondaryProgress = bottomProgress.max
            } else {
                secondaryProgress = percent * 10
                bottomProgress.secondaryProgress = percent * 10
            }
        }

        playTimeView.apply {
            // The combined label is left unchanged when duration is 0, but the separate time
            // labels below are always rewritten.
            if (duration > 0)
                text = "${PlayerUtils.stringForTime(position)} / ${PlayerUtils.stringForTime(duration)}"
        }

        totalTimeView.text = PlayerUtils.stringForTime(duration)
        currTimeView.text = PlayerUtils.stringForTime(position)
    }

    override fun onLockStateChanged(isLocked: Boolean) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Only user drags preview the target time; with duration 120000, progress 500 and max
            // 1000 the label shows 60000 ms.
            controlWrapper?.let { cw ->
                val newPosition = cw.duration * progress / this@VideoTikTokView.seekBar.max
                currTimeView.apply { text = PlayerUtils.stringForTime(newPosition.toInt()) }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Progress and fade-out are paused so the controller neither moves the bar nor hides it
        // mid-drag.
        isSeeking = true
        controlWrapper?.apply {
            stopProgress()
            stopFadeOut()
        }

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        controlWrapper?.apply {
            // Same scaling as onProgressChanged; a target after the current position counts as a
            // forward seek.
            val newPosition = duration * seekBar.progress / this@VideoTikTokView.seekBar.max
            val isFf = newPosition > currentPosition
            seekTo(newPosition.toInt().toLong())
            progressListener?.let {
                val clickListener =
                    ((it as ControllerHost).listAdapter as VideoListAdapter).itemClickListener as DelegateHolder?
                if (clickListener != null) {
                    // type 13 holds a VideoDetailActivity, any other type a VideoSubFragment
                    when (clickListener.kind) {
                        // Only forward seeks increment bufferCount on the hosting screen.
                        13 -> if (isFf) {
                            (clickListener.target as VideoDetailActivity).playLogViewModel.bufferCount++
                        }
                        else -> if (isFf) {
                            (clickListener.target as VideoSubFragment).viewModel.bufferCount++
                        }
                    }
                }
            }
            startProgress()
            startFadeOut()
            // Lets the next STATE_BUFFERED restart playback if the seek left the player stopped.
            seekResumePending = true
        }
        // Cleared even when no controller is attached, so setProgress is never blocked for good.
        isSeeking = false
    }

    /**
     * Set by the host to mark ad playback, which changes how onTouch treats the strip.
     */
    fun setIsAdType(isAd: Boolean) {
        this.isAd = isAd
    }
}
