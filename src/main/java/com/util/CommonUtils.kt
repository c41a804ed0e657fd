package com.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import com.dialog.util.UriSession
import com.quanerel.RouteRegistry

/** Small helpers the shared click dispatchers use. */
object CommonUtils {

    /** Opens the app page (or outside link) [uri] names, with [bundle] as its extras. */
    fun navigate(context: Context, uri: Uri, bundle: Bundle?, intent: Intent?, session: UriSession): Boolean =
        RouteRegistry.openExternalUri2(context, uri, bundle, intent, session)

    /** The text typed into [input], without leading and trailing blanks. */
    fun trimmedText(input: EditText): String = input.text.toString().trim()

    /** Puts [text] on the clipboard as plain text. */
    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /** The value of the query parameter [key] in [url], or "" when it has none. */
    fun getQueryParameter(url: String, key: String): String = Uri.parse(url).getQueryParameter(key) ?: ""
}
