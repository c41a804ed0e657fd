/*
 * Extends DKPlayer's vod controls with a playback-speed popup and an optional centre layout. The
 * speed list is built once in init. Picking a speed sets it on the inherited wrapper, writes it on
 * the anchor and closes the popup. Opening the popup waits for initView to wire the anchor.
 * Progress updates reach an optional listener after the base class handles them.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.lanlarix.ClickDispatcher
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.component.VodControlView

/**
 * Bottom controls of the short-video players: DKPlayer's vod controls on the app's layout, with
 * the centre buttons and a speed button whose list opens above it ([ClickDispatcher] kind 27).
 */
class XuVideoControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VodControlView(context, attrs, defStyleAttr) {

    /**
     * This view is cast to TextView when a speed is picked, so xu_txt_speed must be a TextView in
     * the layout.
     */
    @JvmField
    val popupAnchor: View = findViewById(R.id.xu_txt_speed)

    @JvmField
    val popupContent: View

    @JvmField
    val popupWindow: PopupWindow

    /**
     * Found in the layout that getLayoutId supplies; it is shown and hidden with the controls only
     * while showCenter is true.
     */
    private val centerLayout: View = findViewById(R.id.lyt_center)
    private var showCenter = false
    private var progressListener: ((Int, Int) -> Unit)? = null

    init {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        popupContent = list
        popupWindow = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        for (speed in SPEEDS) {
            val item = TextView(context)
            // Labels read like 1.25X, and the same text replaces the anchor's label when a speed
            // is picked.
            item.text = "${speed}X"
            item.setPadding(24, 12, 24, 12)
            item.setOnClickListener {
                // Before attach the wrapper is null, so a pick only changes the label and closes
                // the popup.
                mControlWrapper?.setSpeed(speed)
                (popupAnchor as TextView).text = "${speed}X"
                popupWindow.dismiss()
            }
            list.addView(item)
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_video_dk_vod_control

    /** The speed button opens the speed list; episode, source and next belong to the vod player. */
    fun initView() {
        findViewById<View>(R.id.iv_next).visibility = GONE
        findViewById<View>(R.id.xu_txt_source).visibility = GONE
        findViewById<View>(R.id.xu_txt_episode).visibility = GONE
        popupAnchor.setOnClickListener(ClickDispatcher(this, 27))
    }

    /** As [initView], on a page that is full screen already: no full-screen toggle. */
    fun initFullScreen() {
        initView()
        findViewById<View>(R.id.fullscreen).visibility = GONE
    }

    fun setShowCenter(isShow: Boolean) {
        showCenter = isShow
        // Turning it on waits for the next visibility change to show the centre; turning it off
        // hides the centre at once.
        if (!isShow) {
            centerLayout.visibility = GONE
        }
    }

    fun setOnProgressListener(listener: (Int, Int) -> Unit) {
        progressListener = listener
    }

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        progressListener?.invoke(duration, position)
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        if (showCenter) {
            centerLayout.visibility = if (isVisible) VISIBLE else GONE
        }
    }

    companion object {
        private val SPEEDS = floatArrayOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    }
}
