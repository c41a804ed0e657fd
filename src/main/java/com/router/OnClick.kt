package com.router

import android.net.Uri
import android.view.View
import com.bellavo.setDebouncedClick
import com.quanerel.RouteRegistry

/** A click on the view (throttled) opens route through the app's routes. */
fun View.OnClick(route: String) {
    setDebouncedClick { RouteRegistry.route(it.context, Uri.parse(route), null) }
}

/** A click on the view (throttled) opens [route] (e.g. "sb/wallet"). */
fun View.routeOnClick(route: String) = OnClick(route)
