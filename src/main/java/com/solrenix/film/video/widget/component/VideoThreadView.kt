/*
 * Draws a video player's control overlay: thumbnail, play, loading, replay and error views, a seek
 * bar with a thin bottom progress line, and time labels. The player library pushes state and
 * position in through attach, onPlayStateChanged and setProgress, and the view reads duration,
 * buffering and video size back from the ControlWrapper. An optional clip window (clipStart,
 * clipLength) makes the bar, labels and seeks work relative to that span, and pauses playback at
 * its end. Dragging sets isSeeking so progress ticks don't move the thumb, and touch handling
 * enlarges the bar while a finger is down.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.AttrRes

import com.common.ControllerHost
import com.ralnerio.ControllerHolder
import com.b.bk.BKTextView
import com.listeners.DialogCallback
import com.listeners.VideoThreadClickListener
import com.solrenix.film.video.R
import com.video.selection.VideoListAdapter

import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

@SuppressLint("ClickableViewAccessibility")
class VideoThreadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    /**
     * Set by attach; every player call below goes through a safe call, so nothing drives playback
     * until this view has been attached.
     */
    @JvmField var controlWrapper: ControlWrapper? = null
    private val thumbView : ImageView
    private val playButton : ImageView
    private val loadingBar : ProgressBar
    private val replayLayout : LinearLayout
    private val replayButton : ImageView
    private val errorLayout : LinearLayout
    private val seekBar : SeekBar
    private val bottomProgress : ProgressBar
    private val playTimeView : TextView
    private val timeLayout : LinearLayout
    private val totalTimeView : TextView
    private val currentTimeView : TextView
    private val fullScreenButton : BKTextView

    /**
     * Clip window in milliseconds. It takes effect only when clipLength is above zero and
     * clipStart is before the media duration; otherwise the whole media is used.
     */
    var clipLength = 0
    var clipStart = 0

    /** Where the clip ends (clipStart plus clipLength), in milliseconds. */
    var clipEnd = 0
    /**
     * Absolute end of the clip (clipStart plus clipLength), recomputed on each progress tick while
     * a clip window is active.
     */
    private var pausePosition = 0
    /**
     * Set after a user seek so that the next STATE_BUFFERED restarts playback if it is not already
     * playing.
     */
    private var resumeAfterSeek = false
    /**
     * True while the user drags the seek bar; setProgress skips its updates then, so ticks don't
     * fight the finger.
     */
    private var isSeeking = false
    /**
     * When true, touches on the progress layout no longer switch seek mode; touches on the seek
     * bar itself still do.
     */
    private var isAd = false
    /**
     * Touch-down coordinates, compared on ACTION_UP to tell a tap from a drag.
     */
    private var touchDownX = 0
    private var touchDownY = 0
    /**
     * Host callback; setSeekMode casts it to ControllerHost, so any listener passed in must be one
     * or the cast throws.
     */
    private var progressListener: DialogCallback? = null

    init {
        // Attaching the layout to this view first is required so the findViewById lookups below
        // can find its children.
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_thread_video,this,true)

        thumbView = findViewById(R.id.iv_thumb)
        playButton = findViewById(R.id.play_btn)
        // The whole overlay, the replay button and the status button share one listener class,
        // told apart by the index 0, 1 or 2.
        setOnClickListener(VideoThreadClickListener(this, 0))
        loadingBar = findViewById(R.id.loading)
        replayLayout = findViewById(R.id.lyt_replay)
        replayButton = findViewById(R.id.iv_replay)
        replayButton.setOnClickListener(VideoThreadClickListener(this, 1))
        errorLayout = findViewById(R.id.lyt_error)
        findViewById<View>(R.id.status_btn).setOnClickListener(VideoThreadClickListener(this, 2))
        seekBar = findViewById(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(this)
        bottomProgress = findViewById(R.id.bottom_progress)
        playTimeView = findViewById(R.id.play_time)
        timeLayout = findViewById(R.id.lyt_time)
        totalTimeView = findViewById(R.id.total_time)
        currentTimeView = findViewById(R.id.curr_time)
        fullScreenButton = findViewById(R.id.btn_full)

        // Both the progress container and the seek bar report touches to onTouch, so seek mode
        // toggles from either.
        val seekBarLayout = findViewById<View>(R.id.lyt_progress)
        seekBarLayout.setOnTouchListener(this)
        seekBar.setOnTouchListener(this)
    }

    /**
     * Receives the player's duration and position in milliseconds and maps them to bar and label
     * values.
     */
    override fun setProgress(duration: Int, position: Int) {
        if (!isSeeking) {
            progressListener?.let {
                ((it as ControllerHost).listAdapter as VideoListAdapter).itemClickListener
            }

            var progress: Int
            var secondaryProgress: Int

            // When a clip window is set, progress and duration are shown relative to it
            if(clipLength > 0 && clipStart < duration) {
                // Example: clipStart 10000, clipLength 5000, duration 60000, position 12000 give
                // progress 2000, secondaryProgress 5000 and pausePosition 15000, and playback
                // pauses once position reaches 15000. A position before clipStart is clamped to 0.
                progress = max(0, position - clipStart)
                secondaryProgress = min(clipLength, duration - clipStart)
                pausePosition = clipStart + clipLength
                if(position >= pausePosition) {
                    controlWrapper?.pause()
                }
            }else{
                progress = position
                secondaryProgress = duration
            }

            seekBar.let {
                // The division only runs when duration is above zero; in the clip branch
                // secondaryProgress is then at least 1, and in the full branch it equals duration.
                // With a max of 1000, progress 2000 of 5000 sets both bars to 400.
                if (duration > 0) {
                    it.isEnabled = true
                    val seekBarProgress = (progress * 1.0 / secondaryProgress * seekBar.max).toInt()
                    it.progress = seekBarProgress
                    bottomProgress.progress = seekBarProgress
                } else {
                    it.isEnabled = false
                }

                // Buffering counts as 0 without a player. From 95 percent both bars show a full
                // buffer; below that the percent is multiplied by 10, so 50 percent gives 500
                // whatever the bar's max.
                val bufferedPercentage = controlWrapper?.bufferedPercentage ?: 0
                if(bufferedPercentage >= 95){
                    it.secondaryProgress = seekBar.max
                    bottomProgress.secondaryProgress = bottomProgress.max
                }else{
                    val secondaryProgressProgress = bufferedPercentage * 10
                    it.secondaryProgress = secondaryProgressProgress
                    bottomProgress.secondaryProgress = secondaryProgressProgress
                }
            }
            playTimeView.let {
                if(duration > 0){
                    // Compact label shown outside seek mode; it keeps its old text while duration
                    // is unknown.
                    playTimeView.text = "${PlayerUtils.stringForTime(progress)} / ${PlayerUtils.stringForTime(secondaryProgress)}"
                }
            }
            // The separate total and current labels are shown in seek mode and are updated even
            // when duration is zero.
            totalTimeView.let {
                totalTimeView.text = PlayerUtils.stringForTime(secondaryProgress)
            }
            currentTimeView.let {
                currentTimeView.text = PlayerUtils.stringForTime(progress)
            }
        }
    }

    override fun attach(player: ControlWrapper) {
        controlWrapper = player
    }

    override fun getView(): View {
        return this
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    /**
     * Loading, replay and error views are hidden first, so each state only has to show what it
     * needs.
     */
    override fun onPlayStateChanged(playState: Int) {
        loadingBar.visibility = View.GONE
        replayLayout.visibility = View.GONE
        replayButton.visibility = View.GONE
        errorLayout.visibility = View.GONE
        when(playState){
            // Idle shows the thumbnail and resets both bars to zero.
            VideoView.STATE_IDLE -> {
                thumbView.visibility = View.VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }
            VideoView.STATE_PLAYING -> {
                thumbView.visibility = View.GONE
                playButton.visibility = View.GONE

                // Restarts the periodic progress ticks that feed setProgress.
                controlWrapper?.startProgress()
                // Fullscreen is offered only when the first value of videoSize exceeds the second;
                // without a size the button keeps its last visibility.
                fullScreenButton.let {
                    controlWrapper?.videoSize?.let { videoSize ->
                        it.visibility = if(videoSize[0] > videoSize[1]){
                            View.VISIBLE
                        }else{
                            View.GONE
                        }
                    }
                }
            }
            VideoView.STATE_PAUSED -> {
                thumbView.visibility = View.GONE
                playButton.visibility = View.VISIBLE
            }
            VideoView.STATE_PREPARING -> {
                loadingBar.visibility = View.VISIBLE
            }
            // Progress ticks stop while buffering and resume on STATE_BUFFERED.
            VideoView.STATE_BUFFERING -> {
                loadingBar.visibility = View.VISIBLE
                controlWrapper?.stopProgress()
            }
            VideoView.STATE_BUFFERED -> {
                controlWrapper?.startProgress()
                // Completes a user seek: onStopTrackingTouch sets the flag, and the first buffered
                // state afterwards starts playback once and then clears it.
                if(resumeAfterSeek){
                    resumeAfterSeek = false
                    if(controlWrapper?.isPlaying == false){
                        controlWrapper?.start()
                    }
                }
            }
            VideoView.STATE_ERROR -> {
                playButton.visibility = View.GONE
                errorLayout.visibility = View.VISIBLE
            }
            VideoView.STATE_PLAYBACK_COMPLETED ->{
                replayLayout.visibility = View.VISIBLE
                replayButton.visibility = View.VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }
        }
    }

    /**
     * Only updates the current-time label while dragging; the actual seek waits for
     * onStopTrackingTouch. Inside a clip the time is relative to clipStart, so a clip length of
     * 5000 and progress 500 of 1000 show 2500 ms.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            controlWrapper?.let {
                val duration = it.duration
                val newPosition = if(clipLength > 0 && clipStart < duration) {
                    val clipDuration = min(clipLength.toLong(), duration - clipStart)
                    (clipDuration * progress) / this.seekBar.max
                }else{
                    (duration * progress) / this.seekBar.max
                }
                currentTimeView.let {
                    it.text = PlayerUtils.stringForTime(newPosition.toInt())
                }
            }
        }
    }

    /**
     * Stops the ticks and the controller's fade-out so neither moves the thumb nor hides the
     * controls mid-drag.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isSeeking = true
        controlWrapper?.stopProgress()
        controlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        controlWrapper?.let {
            val duration = it.duration
            // Same mapping as onProgressChanged, but it adds clipStart to get an absolute
            // position: 2500 into a clip starting at 10000 seeks to 12500.
            val newPosition = if(clipLength > 0 && clipStart < duration) {
                val clipDuration = min(clipLength.toLong(), duration - clipStart)
                (clipDuration * seekBar.progress) / this.seekBar.max + clipStart
            }else{
                (duration * seekBar.progress) / this.seekBar.max
            }
            it.currentPosition
            it.seekTo(newPosition.toInt().toLong())
            progressListener?.let { listener ->
                ((listener as ControllerHost).listAdapter as VideoListAdapter).itemClickListener
            }
            // Ticks and fade-out resume, undoing onStartTrackingTouch; resumeAfterSeek hands the
            // restart over to the next STATE_BUFFERED.
            it.startProgress()
            it.startFadeOut()
            resumeAfterSeek = true
        }
        // Cleared even without a player, so later setProgress calls are not blocked.
        isSeeking = false
    }

    /**
     * Always returns false, so the seek bar and container still handle the event themselves; this
     * only enters seek mode on down and leaves it on up or cancel.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if((!isAd && R.id.lyt_progress == view.id) || R.id.seekBar == view.id){
            controlWrapper?.let {
                // A duration below 1 ms means nothing to seek, so seek mode is not entered;
                // without a player this check is skipped.
                if(it.duration < 1){
                    return false
                }
            }
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    setSeekMode(true)
                }
                MotionEvent.ACTION_UP ->{
                    setSeekMode(false)
                }
                MotionEvent.ACTION_CANCEL ->{
                    setSeekMode(false)
                }
            }
        }
        return false
    }

    override fun onLockStateChanged(isLocked: Boolean) {}

    /**
     * Consuming ACTION_DOWN is needed to receive the matching ACTION_UP. A tap is an up at the
     * same integer pixel as the down; a move of one pixel or more counts as a drag, and no click
     * fires.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x.toInt()
                touchDownY = event.y.toInt()
                return true
            }
            MotionEvent.ACTION_UP ->{
                val moveX = event.x.toInt()
                val moveY = event.y.toInt()
                val deltaX = abs(moveX - touchDownX)
                val deltaY = abs(moveY - touchDownY)
                if(deltaX < 1 && deltaY < 1){
                    performClick()
                }
            }
        }
        return false
    }

    fun setIsAdType(isAd: Boolean) {
        this.isAd = isAd
    }

    fun setOnProgressListener(onProgressListener: DialogCallback) {
        this.progressListener = onProgressListener
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    private fun setSeekBarHeight(height: Int) {
        // Reassigning layoutParams is what applies the new height and triggers a new layout.
        val layoutParams: ViewGroup.LayoutParams = seekBar.layoutParams
        layoutParams.height = height
        seekBar.layoutParams = layoutParams
    }

    // Switches between the enlarged seek bar with time labels and the thin progress line
    fun setSeekMode(enter: Boolean) {
        // Entering shows the time labels and a 14dp bar and hides the host's live layout; leaving
        // restores the compact label, a 1dp bar and the live layout. The dp values are converted
        // to pixels for the screen density.
        if(enter){
            timeLayout.visibility = View.VISIBLE
            playTimeView.visibility = View.GONE
            setSeekBarHeight(PlayerUtils.dp2px(context, 14F))
            progressListener?.let {
                it as ControllerHost
                (it.controllerHolder as ControllerHolder).liveLayout.visibility = View.GONE
                (it.listAdapter as VideoListAdapter).itemClickListener
            }
        }else{
            progressListener?.let {
                it as ControllerHost
                (it.controllerHolder as ControllerHolder).liveLayout.visibility = View.VISIBLE
                (it.listAdapter as VideoListAdapter).itemClickListener
            }
            timeLayout.visibility = View.GONE
            playTimeView.visibility = View.VISIBLE
            setSeekBarHeight(PlayerUtils.dp2px(context, 1F))
        }
    }
}
