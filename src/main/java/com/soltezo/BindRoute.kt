package com.soltezo

import android.net.Uri
import android.view.View
import com.quanerel.RouteRegistry

/** A tap on this view opens the app route [route] (e.g. "sb/kefu"). */
fun View.bindRoute(route: String) {
    setOnClickListener { RouteRegistry.route(it.context, Uri.parse(route), null) }
}
