package com.uihelpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dialog.util.UriSession
import com.quanerel.RouteRegistry

/** Small UI helpers: html text, lazily found views, and app-route navigation. */
object UiHelpers {

    /** Shows [html] (simple tags such as font color) as [view]'s text. */
    @JvmStatic
    fun setHtml(view: TextView, html: String) {
        view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** The view with [id] in [activity], looked up on first use (after setContentView). */
    fun <T : View> bindView(activity: Activity, id: Int): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { activity.findViewById<T>(id) }

    /** Opens the app route [uri] (see [RouteRegistry.openExternalUri2]). */
    @JvmStatic
    fun navigate(context: Context, uri: Uri, bundle: Bundle?, intent: Intent?, session: UriSession): Boolean =
        RouteRegistry.openExternalUri2(context, uri, bundle, intent, session)
}
