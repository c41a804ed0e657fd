package com.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

/** A download the web page starts is handed to the system (ACTION_VIEW of its url); [kind] is the screen's number. */
class DownloadHandler(private val activity: Activity, private val kind: Int) : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}
