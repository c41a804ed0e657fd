package com.actions

import android.view.View
import android.net.Uri
import com.quanerel.RouteRegistry
import com.solrenix.film.video.ui.discover.VodListCategoryActivity

/**
 * The category list's title bar buttons: [kind] 0 the search button opens the search screen,
 * 1 the more button shows or hides the filter rows.
 */
class CategoryViewClick(private val activity: VodListCategoryActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) {
            RouteRegistry.route(view.context, Uri.parse("vod/search"), null)
        } else {
            val filters = activity.binding.filterLayout
            filters.visibility = if (filters.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
