package com.web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solrenix.film.sb.ui.PlayActivity

/**
 * The game page's client: the progress bar shows while a page loads; links that are not http(s)
 * (app schemes) go out to the system.
 */
class PlayWebViewClient(private val activity: PlayActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        activity.progressBar.value.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String?) {
        activity.progressBar.value.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        openOutside(activity, request.url)
}
