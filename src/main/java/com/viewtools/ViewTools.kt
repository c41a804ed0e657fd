package com.viewtools

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.view.drawToBitmap
import com.quanerel.RouteRegistry

/** View helpers of the share screen. */
object ViewTools {

    /** A click on [view] opens the app route [route]. */
    @JvmStatic
    fun setRouteClick(view: View, route: String) {
        view.setOnClickListener { RouteRegistry.route(it.context, Uri.parse(route), null) }
    }

    /** What [view] shows now, drawn into a new bitmap of its size. */
    @JvmStatic
    fun drawToBitmap(view: View): Bitmap = view.drawToBitmap()
}
