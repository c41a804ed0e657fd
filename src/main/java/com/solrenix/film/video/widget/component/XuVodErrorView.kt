/*
 * Overlay shown over the player when play state reaches -1 and hidden again on 0. It offers a
 * retry button, plus site and bitrate buttons whose actions the host supplies. Play state 3
 * records into isLandscape whether the video is wider than tall, and the bitrate callback receives
 * that value; player state 11 sets isFullScreen. Touch dispatch keeps the parent from intercepting
 * taps but lets it take over once a finger moves beyond the touch slop.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.bellavo.setDebouncedClick as onActionClick
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

open class XuVodErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null
    var isFullScreen: Boolean = false
    /** Whether the stream shown is live; the retry passes it on with [isFullScreen]. */
    var isLive: Boolean = false
    val siteButton: TextView
    val bitrateButton: TextView
    /**
     * Starts true in init, so the bitrate callback reports landscape until play state 3 has read
     * the video size.
     */
    var isLandscape: Boolean = false
    /**
     * Down-point coordinates, compared on each move against the scaled touch slop.
     */
    var touchDownX = 0f
    var touchDownY = 0f

    init {
        // Hidden until play state -1 arrives.
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_error, this, true)
        findViewById<View>(R.id.status_btn).setOnClickListener {
            controlWrapper?.replay(true)
        }
        val playerView = findViewById<TextView>(R.id.txt_player)
        siteButton = findViewById(R.id.btn_site)
        bitrateButton = findViewById(R.id.xu_txt_bitrate)
        // Clickable, so touches that land on the overlay are consumed instead of reaching views
        // beneath it.
        isClickable = true
        isLandscape = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
                //通知父View不要拦截该事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val disX = ev.x - touchDownX
                val disY = ev.y - touchDownY
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                if (Math.abs(disX) > touchSlop || Math.abs(disY) > touchSlop) {
                    //移动超过触摸阈值时，通知父View拦截该事件
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            -1 -> {
                // Brought to the front so it draws above the other children of its parent.
                this.bringToFront()
                visibility = VISIBLE
            }
            0 -> visibility = GONE
            3 -> {
                if(controlWrapper!=null){
                    val wrapper = controlWrapper!!
                    // videoSize is read as width at index 0 and height at index 1; a square video
                    // counts as portrait.
                    val size = wrapper.videoSize
                    val videoWidth = size[0]
                    val videoHeight = size[1]
                    isLandscape = videoWidth > videoHeight
                }

            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        isFullScreen = playerState == 11
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    fun setSite(callback: () -> Unit){
        val sender = siteButton
        sender.visibility = View.VISIBLE
        // Both buttons register through the imported setDebouncedClick with 2000 ms; the site
        // button is also made visible here, not in init.
        sender.onActionClick(2000L) { callback() }
    }

    fun setBitrateClick(onClick: (isLandscape: Boolean) -> Unit) {
        // isLandscape is read when the click fires, not when the listener is set.
        bitrateButton.onActionClick(2000L) { onClick.invoke(isLandscape) }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
