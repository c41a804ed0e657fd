package com.link

import android.net.Uri
import android.view.View
import com.quanerel.RouteRegistry

/** A click on [view] opens [url] through the app's router (app routes, or the system for outside links). */
fun bindUrl(view: View, url: String) {
    view.setOnClickListener { RouteRegistry.route(it.context, Uri.parse(url), null) }
}
