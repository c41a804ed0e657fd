package com.image

import android.net.Uri
import android.widget.ImageView
import coil.load
import com.app.R
import com.c.data.StaticImage

/** Binding adapters that load the images of the data-binding classes with Coil. */
object ImageBindingAdapter {

    /** A cover from the static image store; an image with no id or path starts no request. */
    @JvmStatic
    fun loadImage(view: ImageView, image: StaticImage?) {
        if (image == null || image.id.isEmpty() || image.imagePath.isEmpty()) {
            return
        }
        view.load(image.imageUrl()) {
            setParameter("group", image.imageGroup)
            setParameter("imageIndex", image.imageIndex())
            diskCacheKey(image.imagePath)
            placeholder(R.drawable.commond_placeholder_cover)
            error(R.drawable.commond_placeholder_cover)
            fallback(R.drawable.commond_placeholder_cover)
        }
    }

    /** A cover by url; a null url starts no request. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        url ?: return
        view.load(url) {
            placeholder(R.drawable.commond_placeholder_cover)
            error(R.drawable.commond_placeholder_cover)
            fallback(R.drawable.commond_placeholder_cover)
        }
    }

    /** A local file, such as a downloaded cover. */
    @JvmStatic
    fun loadImage(view: ImageView, uri: Uri?) {
        view.load(uri) {
            placeholder(R.drawable.commond_placeholder_cover)
            error(R.drawable.commond_placeholder_cover)
            fallback(R.drawable.commond_placeholder_cover)
        }
    }

    /** A user's avatar; the app logo when it is missing or fails. */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        view.load(url) {
            error(R.mipmap.mainm_logo)
            fallback(R.mipmap.mainm_logo)
        }
    }

    /** A drawable resource; 0 clears the image. */
    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) {
        if (resId == 0) {
            view.setImageDrawable(null)
        } else {
            view.setImageResource(resId)
        }
    }
}
