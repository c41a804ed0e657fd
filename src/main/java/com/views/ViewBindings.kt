package com.views

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bellavo.setDebouncedClick
import com.quanerel.RouteRegistry

/** Moves [view]'s content below the status bar: its height is added to the top padding (and to a fixed height). */
fun addStatusBarPadding(view: View) {
    val resources = view.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
    val params = view.layoutParams
    if (params != null && params.height > 0) {
        params.height += statusBarHeight
        view.layoutParams = params
    }
    view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
}

/** A tap on [view] opens [url] (a route or a web address); nothing when it is empty. */
fun bindOpenUrl(view: View, url: String) {
    view.setDebouncedClick(1000L) {
        if (url.isNotEmpty()) {
            RouteRegistry.route(view.context, Uri.parse(url), Bundle())
        }
    }
}
