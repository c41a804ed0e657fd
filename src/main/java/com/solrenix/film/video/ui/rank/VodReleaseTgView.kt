package com.solrenix.film.video.ui.rank

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest
import com.availability.isAvailable
import com.c.marketing.base.ItemInfo
import com.callback.ImageLoadCallback
import com.ext.dpToPx
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.listener.ItemBindable
import com.ad.parseAdItem as parse
import com.solrenix.film.video.data.VodAdRelease

class VodReleaseTgView@JvmOverloads constructor(
    context: Context,attrs: AttributeSet? = null
):FrameLayout(context,attrs),ItemBindable<VodAdRelease> {
    val shapeImageView = ShapeableImageView(context)
    /**
     * The cast fails with ClassCastException for any context that is not an AppCompatActivity.
     */
    @JvmField val activity = context as AppCompatActivity
    var itemInfo : ItemInfo? = null
    /**
     * A 1 dp light grey stroke. The dash and gap lengths are each 4 dp, cut to whole pixels before
     * they are used as floats.
     */
    val dividerPaint = Paint().apply {
        color = Color.parseColor("#DDDDDD") // 淡灰色
        style = Paint.Style.STROKE
        strokeWidth = resources.dpToPx(1f)
        // 虚线效果：实线和空隙各长4dp
        pathEffect = DashPathEffect(floatArrayOf(resources.dpToPx(4).toInt().toFloat(), resources.dpToPx(4).toInt().toFloat()), 0f)
    }

    // dp 转 px
    private val Int.dp: Int
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics).toInt()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        elevation = 0f
        shapeImageView.scaleType = ImageView.ScaleType.FIT_XY
        // Rounds the image itself, since this class is a FrameLayout and has no card corners; all
        // four corners get a 4 dp radius.
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(resources.dpToPx(4f))
            .build()
        shapeImageView.shapeAppearanceModel = shapeAppearanceModel
    }

    /**
     * The line is drawn before super, so children draw over it where they overlap. Its x is 15 dp,
     * which falls inside the image's 30 dp left margin.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // 虚线位置：距左侧15dp
        val lineX = resources.dpToPx(15f)
        // The line spans the full current height, which grows with the image's 80 dp plus its 10
        // dp bottom margin.
        val lineY = height.toFloat()

        val path = Path().apply {
            moveTo(lineX, 0f)
            lineTo(lineX, lineY)
        }

        canvas.drawPath(path, dividerPaint)
        super.dispatchDraw(canvas)
    }
    /**
     * Hides the layout and returns when the context is unavailable or parsing yields null. A later
     * bind that parses makes it visible again.
     */
    override fun bind(item: VodAdRelease) {
        val itemData = item.data
        if (!context.isAvailable()) {
            isVisible = false
            return
        }
        // itemInfo is cleared and parsed again on every bind, so it follows item.data.
        itemInfo = null
        if (itemInfo == null) {
            itemInfo = itemData.parse()
        }
        if (itemInfo == null) {
            isVisible = false
            return
        }
        isVisible = true
        // Removes the shapeImageView added by an earlier bind; adding it while it still has a
        // parent would throw IllegalStateException.
        removeAllViews()
        itemData.show(itemInfo)
    }
    private fun String.show(itemInfo: ItemInfo?){
        if (itemInfo != null) {
            // With truncating dp, 80 dp at density 2.625 is exactly 210 px, while 10 dp is 26 px,
            // not 26.25.
            addView(shapeImageView, LayoutParams(LayoutParams.MATCH_PARENT, 80.dp).apply {
                bottomMargin = 10.dp
                leftMargin = 30.dp
            })
            val linkUrl = itemInfo.linkUrl()
            val staticImage = itemInfo.imageStatic()
            val loader = shapeImageView.context.imageLoader
            val request = ImageRequest.Builder(shapeImageView.context).apply {
                data(staticImage.imageUrl())
                target(shapeImageView)
                setParameter("group", staticImage.imageGroup)
                setParameter("imageIndex", staticImage.imageIndex())
                // The disk cache is keyed by imagePath instead of the request URL.
                diskCacheKey(staticImage.imagePath)
                // 26 is this class's fixed final argument to the callback.
                listener(ImageLoadCallback(this@VodReleaseTgView, this@show, itemInfo, linkUrl, 26))
            }.build()
            loader.enqueue(request)
        }
    }

}
