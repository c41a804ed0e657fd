package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.BrileMex.Hsu
import com.app.mainthread.ActionDispatcher
import com.dlna.DlnaManager
import com.gardelia.CastClickAction
import com.player.CastCloseCallback
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * Covers the player while the film plays on a TV: the device's name, pause/resume and a seek bar
 * (over the film's duration) that reach the TV, "change device" (the owner's [CastClickAction]) and
 * "exit cast" (stops the TV, hides this view, then the owner's [CastCloseCallback]).
 */
class XuVodCastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null
    private val deviceText: TextView
    private val pauseButton: TextView
    private val seekBar: SeekBar

    /** Whether the TV was told to pause (the button then offers to resume). */
    var castPaused = false
        private set

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_cast, this, true)
        deviceText = findViewById(R.id.txt_device)
        pauseButton = findViewById(R.id.btn_pause)
        seekBar = findViewById(R.id.seek_bar)
        isClickable = true
        pauseButton.setOnClickListener {
            if (castPaused) DlnaManager.play() else DlnaManager.pause()
            castPaused = !castPaused
            pauseButton.text = if (castPaused) "继续" else "暂停"
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {
                DlnaManager.seekTo(bar.progress.toLong())
            }
        })
    }

    fun setDeviceName(name: String?) {
        deviceText.text = name
    }

    fun setOnCastClick(action: CastClickAction) {
        val click = Hsu(action, 23)
        findViewById<View>(R.id.btn_change).setOnClickListener { click.invoke(it) }
    }

    fun setOnCastClose(callback: CastCloseCallback) {
        val close = ActionDispatcher(this, callback, 22)
        findViewById<View>(R.id.btn_exit).setOnClickListener {
            DlnaManager.stop()
            close.invoke(it)
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (visibility == VISIBLE) bringToFront()
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    /** The player's progress: the seek bar spans the film's duration (ms). */
    override fun setProgress(duration: Int, position: Int) {
        if (duration > 0) seekBar.max = duration
    }

    override fun onLockStateChanged(isLocked: Boolean) {}

    companion object {
        const val CAST_FLAG = 0
    }
}
