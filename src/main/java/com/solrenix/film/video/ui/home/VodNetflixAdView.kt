/*
 * Shows one image ad on tablets only, in a full-width frame. bind parses the item's ad data into
 * an ItemInfo, re-adds the rounded image with a 30dp left inset and enqueues an image request on
 * Coil's loader, with an AdClickListener as the request listener. The view hides itself on
 * non-tablets or when parsing gives nothing. dispatchDraw paints a dashed grey line inside that
 * left inset before the children are drawn.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import com.ad.parseAdItem
import com.c.marketing.base.ItemInfo
import com.device.isTablet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.home.vod.AdClickListener
import coil.Coil.imageLoader
import com.listener.ItemBindable
import com.network.session.ImageRequestBuilder
import com.solrenix.film.video.data.VodAdNetflix
import com.ext.dpToPx

class VodNetflixAdView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet), ItemBindable<VodAdNetflix>  {

    /**
     * One image view, reused on every bind: it is detached and added again each time.
     */
    private val imageView = ShapeableImageView(context)
    /**
     * The cast throws ClassCastException unless the view is built with an AppCompatActivity as its
     * context.
     */
    @JvmField val activity = context as AppCompatActivity

    private var itemInfo: ItemInfo? = null

    private val dividerPaint = Paint().apply {
        color = "#DDDDDD".toColorInt()
        style = Paint.Style.STROKE
        strokeWidth = resources.dpToPx(1F)
        // Dashes and gaps are both 4dp, each cut down to whole pixels by toInt before use.
        pathEffect = DashPathEffect(floatArrayOf(resources.dpToPx(4).toInt().toFloat(), resources.dpToPx(4).toInt().toFloat()), 0F)
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        elevation = 0F
        // FIT_XY stretches the image to fill the fixed 80dp box, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        imageView.shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(resources.dpToPx(4F))
            .build()

    }

    override fun bind(item: VodAdNetflix) {
        // On non-tablets the view is hidden before any parsing, so an image added earlier stays
        // attached but unseen.
        if (!context.isTablet()) {
            visibility = View.GONE
            return
        }
        // The ad is parsed again on every bind (itemInfo is cleared first), so a recycled view
        // shows the new item's data.
        visibility = View.VISIBLE
        itemInfo = null
        if (itemInfo == null) {
            // parseAdItem may return null; the elvis branch below then hides the view.
            itemInfo = item.data.parseAdItem()
        }
        itemInfo?.also {
            // A view can have only one parent, so clearing the frame first keeps the addView below
            // from throwing IllegalStateException on a rebind.
            removeAllViews()

            // With the frame wrapping its content, the frame is about 90dp tall: the 80dp image
            // plus the 10dp bottom margin.
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, resources.dpToPx(80).toInt())
            lp.bottomMargin = resources.dpToPx(10).toInt()
            // The 30dp inset leaves room for the dashed line drawn at 15dp.
            lp.leftMargin = resources.dpToPx(30).toInt()
            addView(imageView, lp)
            val adJump = it.linkUrl()
            it.imageStatic().also { imageStatic ->
                val loader = imageLoader(imageView.context)
                val request = ImageRequestBuilder(imageView.context)
                request.data(imageStatic.imageUrl())
                request.target(imageView)
                request.setParameter("group", imageStatic.imageGroup)
                request.setParameter("imageIndex", imageStatic.imageIndex())
                request.diskCacheKey(imageStatic.imagePath)
                // The listener gets this view, the raw ad data, the parsed info and its link URL.
                request.listener(AdClickListener(this, item.data, it, adJump))
                loader.enqueue(request.build())
            }
        } ?: run {
            // Reached only when parsing gave null, because also returns its non-null receiver.
            visibility = View.GONE
            return
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Dashed vertical line along the left side of the ad
        val x = resources.dpToPx(15F)
        // The line uses the current height, so it also runs through the bottom margin.
        val y = height.toFloat()
        val path = Path().apply {
            moveTo(x, 0F)
            lineTo(x, y)
        }
        canvas.drawPath(path, dividerPaint)
        // Drawing before super puts the dashed line underneath the children.
        super.dispatchDraw(canvas)
    }

}
