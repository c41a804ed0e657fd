/*
 * Builds a share image for shareUrl at 55 dp with the app logo, then puts it in imgQrcode or shows
 * the share-failure string through TextBindingAdapter when building returns null.
 */
package com.prinolix.popup

import android.graphics.BitmapFactory
import com.ext.dp
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodShareActivity
import com.share.ShareImageBuilder
import com.text.TextBindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareBitmapCoroutine(
    activity: VodShareActivity,
    shareUrl: String,
) {
    // Logo decoding and image building run on Dispatchers.IO; withContext returns to the caller's
    // context before the view is touched.
    val bitmap = withContext(Dispatchers.IO) {
        val logo = BitmapFactory.decodeResource(activity.resources, R.mipmap.mainm_logo_radius)
        ShareImageBuilder.build(
            shareUrl,
            dp(activity.resources, 55).toInt(),
            logo
        )
    }
    if (bitmap != null) {
        activity.binding.imgQrcode.setImageBitmap(bitmap)
    } else {
        TextBindingAdapter.show(activity, R.string.common_toast_share_fail)
    }
}
