package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.load
import com.listeners.AdCallback
import com.listeners.AdCountdownAction
import com.solrenix.film.video.data.VodAd
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * Start-time image ad over the player: shown before playback with a seconds countdown in the
 * corner; when the countdown ends the view hides and [adCallback] (the detail screen's listener)
 * starts playback.
 */
class XuAdStartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null

    @JvmField
    var adCallback: AdCallback? = null

    /** The running countdown; cancelled when the ad ends early. */
    @JvmField
    var adJob: Job? = null

    private val adImage = ImageView(context)

    @JvmField
    val countdownText = TextView(context)

    init {
        visibility = GONE
        adImage.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(adImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        countdownText.setTextColor(Color.WHITE)
        countdownText.setBackgroundColor(Color.parseColor("#66000000"))
        countdownText.setPadding(16, 8, 16, 8)
        addView(countdownText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    /** Shows [ad] for [seconds], ticking the countdown each second, then ends the ad. */
    fun showAd(ad: VodAd, seconds: Long) {
        val end = AdCountdownAction(this, 0)
        val image = ad.adItem()?.imageStatic()?.imageUrl()
        if (image.isNullOrEmpty() || seconds <= 0) {
            end.invoke(this)
            return
        }
        visibility = VISIBLE
        adImage.load(image)
        adJob?.cancel()
        adJob = (context as LifecycleOwner).lifecycleScope.launch {
            val tick = AdCountdownAction(this@XuAdStartView, 1)
            for (left in seconds downTo 1) {
                tick.invoke(left)
                delay(1000L)
            }
            adJob = null
            end.invoke(this@XuAdStartView)
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {}

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    companion object {
        // Plain markers that the callers read; they carry no state.
        @JvmField val START_FLAG = 0
        @JvmField val stability = 0
    }
}
