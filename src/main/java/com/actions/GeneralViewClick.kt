package com.actions

import android.view.View
import android.net.Uri
import com.quanerel.RouteRegistry
import com.solrenix.film.video.ui.discover.VodListGeneralActivity

/** The general list's search button ([kind] 0): opens the search screen. */
class GeneralViewClick(private val activity: VodListGeneralActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        RouteRegistry.route(view.context, Uri.parse("vod/search"), null)
    }
}
