/*
 * Shows a pause-time image ad over the player. It stays hidden until the player reports
 * STATE_PAUSED and setAd has supplied an ad whose static image has a non-empty URL. It then sizes
 * its box for normal or full-screen mode, attaches the ad click handler and loads the image with
 * Coil. Any other play state hides it again. On Android O and later, every player callback hides
 * it and returns while the activity is in picture-in-picture mode.
 */
package com.solrenix.film.video.widget.component

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.adclick.AdItemClickListener
import coil.Coil
import com.app.storage.AppUtils
import com.ext.dpToPx
import com.extensions.setClickListener
import com.network.session.ImageRequestBuilder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAd

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

class XuAdPauseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), IControlComponent {
    /**
     * Stays null until setAd; with no ad the pause branch shows nothing.
     */
    private var ad: VodAd? = null
    @JvmField
    var controlWrapper: ControlWrapper? = null
    private lateinit var pauseLayout: FrameLayout
    private lateinit var pauseImage: ImageView
    /**
     * The view must be created with an AppCompatActivity context, or this cast throws during
     * construction.
     */
    private val activity: AppCompatActivity = context as AppCompatActivity
    private var normalWidth = 0
    private var normalHeight = 0
    private var fullWidth = 0
    private var fullHeight = 0

    init {
        // Starts hidden; only a pause with a usable ad makes it visible.
        visibility = GONE
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_ad_pause, this, true)
        pauseLayout = findViewById(R.id.lyt_pause)
        pauseImage = findViewById(R.id.pause_img)
        // Closing hides only this view; the next pause with an ad shows it again.
        findViewById<ImageView>(R.id.pause_close).setClickListener {
            visibility = GONE
        }
        val res = resources
        // Box sizes are converted from dp once: 250x140 in normal mode and 320x180 in full screen.
        normalWidth = dpToPx(res, 250).toInt()
        normalHeight = dpToPx(res, 140).toInt()
        fullWidth = dpToPx(res, 320).toInt()
        fullHeight = dpToPx(res, 180).toInt()
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * Only enforces the picture-in-picture rule: the ad never stays visible in that mode.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && context is Activity
            && (context as Activity).isInPictureInPictureMode
        ) {
            AppUtils.logError("PIP reject:AdPause")
            visibility = GONE
            return
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && context is Activity
            && (context as Activity).isInPictureInPictureMode
        ) {
            AppUtils.logError("PIP reject:AdPause")
            visibility = GONE
            return
        }

        // Resizes an already shown box when the player switches modes; other player states keep
        // the current size.
        val params = pauseLayout.layoutParams
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                params.width = normalWidth
                params.height = normalHeight
                pauseLayout.layoutParams = params
            }
            VideoView.PLAYER_FULL_SCREEN -> {
                params.width = fullWidth
                params.height = fullHeight
                pauseLayout.layoutParams = params
            }
            else -> {}
        }

    }

    /**
     * The picture-in-picture check runs first, so no play state can show the ad in that mode.
     */
    override fun onPlayStateChanged(playState: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && context is Activity && (context as Activity).isInPictureInPictureMode
        ) {
            AppUtils.logError("PIP reject:AdPause")
            visibility = GONE
            return
        }

        when (playState) {
            VideoView.STATE_PAUSED -> {
                ad?.adItem()?.let { ad ->
                    if (ad.imageStatic().imageUrl()?.isNotEmpty() == true) {
                        val params = pauseLayout.layoutParams

                        // Size follows the controller's current mode, since the player may already
                        // be full screen when paused.
                        if (controlWrapper?.isFullScreen == true) {
                            params.width = fullWidth
                            params.height = fullHeight
                            pauseLayout.layoutParams = params
                        } else {
                            params.width = normalWidth
                            params.height = normalHeight
                            pauseLayout.layoutParams = params
                        }
                        visibility = VISIBLE

                        val url = ad.url
                        pauseImage.setClickListener(AdItemClickListener(ad, 3, this, url))
                        val image = ad.imageStatic()
                        // The image is loaded into pauseImage asynchronously, after the view is
                        // already visible.
                        Coil.imageLoader(pauseImage.context).enqueue(
                            ImageRequestBuilder(pauseImage.context).apply {
                                data(image.imageUrl())
                                target(pauseImage)
                                listener { _, _ ->

                                }
                            }.build()
                        )
                    }
                }

            }
            // Resuming playback hides the ad at once.
            VideoView.STATE_PLAYING -> {
                visibility = GONE

            }
            else -> {
                visibility = GONE
            }
        }
    }


    override fun onLockStateChanged(isLocked: Boolean) {}

    override fun setProgress(duration: Int, position: Int) {}

    /**
     * Must be called before a pause for the ad to appear; a later call takes effect on the next
     * pause.
     */
    fun setAd(ad: VodAd) {
        this.ad = ad
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
