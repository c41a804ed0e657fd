package com.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solrenix.film.sb.ui.SbWebActivity

/**
 * The sb web page's client: the progress bar shows while a page loads and the page's url is kept
 * as the current one; links that are not http(s) (app schemes) go out to the system.
 */
class SbWebViewClient(private val activity: SbWebActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        activity.progressBar.value.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String?) {
        activity.progressBar.value.visibility = View.GONE
        activity.currentUrl = url ?: ""
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        openOutside(activity, request.url)
}

/** Hands a non-http(s) [uri] to the system; false (the WebView loads it) for http(s). */
internal fun openOutside(activity: android.app.Activity, uri: Uri): Boolean {
    if (uri.scheme == "http" || uri.scheme == "https") return false
    runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
    return true
}
