package com.solrenix.film.video.ui.discover

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.device.isTablet as canUseAD
import com.callback.ImageLoadCallback
import com.ad.parseAdItem
import com.c.marketing.base.ItemInfo
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import coil.Coil
import com.network.session.ImageRequestBuilder
import com.listener.ItemBindable
import com.request.RequestExecutor
import com.solrenix.film.video.data.VodAdTimeline

class VodTimelineAdView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout(context, attr), ItemBindable<VodAdTimeline> {
    private var itemInfo: ItemInfo? = null
    private val imageView = ShapeableImageView(context)
    /**
     * The view must be created with an AppCompatActivity context, or this cast throws a
     * ClassCastException during construction.
     */
    @JvmField val activity = context as AppCompatActivity

    private val dividerPaint: Paint

    init {
        // The dash and gap lengths are the dpToPx(4) value cut to a whole number before going back
        // to float, so a value of 10.5 becomes 10.
        dividerPaint = Paint().apply {
            color = Color.parseColor("#DDDDDD")
            style = Paint.Style.STROKE
            strokeWidth = RequestExecutor.dpToPx(resources, 1f)
            pathEffect = DashPathEffect(
                floatArrayOf(
                    RequestExecutor.dpToPx(resources, 4).toInt().toFloat(),
                    RequestExecutor.dpToPx(resources, 4).toInt().toFloat()
                ), 0f
            )
        }

        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        elevation = 0f
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // Every corner of the image gets the same rounded treatment, sized at dpToPx(4f).
        imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(RequestExecutor.dpToPx(resources, 4f))
            .build()
    }

    /**
     * The line is drawn before super.dispatchDraw, so the child image paints over it wherever they
     * overlap.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // dashed vertical timeline line on the left
        val x = RequestExecutor.dpToPx(resources, 15f)
        // The path is rebuilt on every draw from the current height, so the line always spans the
        // full row, however tall it is.
        val height = this.height.toFloat()
        val path = Path()
        path.moveTo(x, 0f)
        path.lineTo(x, height)
        canvas.drawPath(path, dividerPaint)
        super.dispatchDraw(canvas)
    }

    override fun bind(item: VodAdTimeline) {
        val adInfo = item.data
        // A recycled view may still hold an earlier image, but it stays hidden because the method
        // returns before any views are touched.
        if (!context.canUseAD()) {
            visibility = View.GONE
            return
        }

        // The parsed info is cleared and taken again on every bind, so it follows the view when it is
        // bound to a different item.
        itemInfo = null
        if (itemInfo == null) {
            itemInfo = adInfo.parseAdItem()
        }
        itemInfo ?: run {
            visibility = View.GONE
            return
        }
        // This must be set explicitly, because a recycled instance may have been made GONE by an
        // earlier bind.
        visibility = View.VISIBLE

        // imageView is added again on every bind, and adding a view that still has a parent throws
        // an IllegalStateException, so the old children are removed first.
        removeAllViews()
        itemInfo?.let { info ->
            addView(imageView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, RequestExecutor.dpToPx(resources, 80).toInt()
            ).apply {
                // The 30 dp left margin keeps the image clear of the dashed line drawn at 15 dp.
                bottomMargin = RequestExecutor.dpToPx(resources, 10).toInt()
                leftMargin = RequestExecutor.dpToPx(resources, 30).toInt()
            })

            val linkUrl = info.linkUrl()
            val static = info.imageStatic()
            val imageLoader = Coil.imageLoader(imageView.context)
            // The URL, target, group and index parameters and the disk cache key all come from the
            // same parsed static image.
            val request = ImageRequestBuilder(imageView.context)
            request.data(static.imageUrl())
            request.target(imageView)
            request.setParameter("group", static.imageGroup)
            request.setParameter("imageIndex", static.imageIndex())
            request.diskCacheKey(static.imagePath)
            // The callback is given this view, the raw ad data, the parsed info and its link, so
            // it can act on the load result with the full ad context.
            request.listener(ImageLoadCallback(this, adInfo, info, linkUrl, 14))
            imageLoader.enqueue(request.build())
        }
    }
}
