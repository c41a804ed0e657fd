package com.common

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.dialog.util.UriSession
import com.evtadex.RouterDelegate
import com.evtadex.request
import com.ext.dpToPx
import com.quanerel.RouteRegistry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

/** Helpers the Java dialogs call statically. */
object Extensions {

    /** Opens the route [uri] through the app's router. */
    @JvmStatic
    fun navigate(context: Context, uri: Uri, bundle: Bundle?, intent: android.content.Intent?, session: UriSession): Boolean =
        RouteRegistry.openExternalUri2(context, uri, bundle, intent, session)

    @JvmStatic
    fun dpToPx(resources: Resources, dp: Float): Float = resources.dpToPx(dp)

    /** Shows [html] in [textView] with its tags rendered. */
    @JvmStatic
    fun setHtml(textView: TextView, html: String) {
        textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    /** Runs [call] on [dispatcher]; [onResult] gets the body of a successful response. */
    @JvmStatic
    fun <T> enqueue(call: Call<T>, dispatcher: CoroutineDispatcher, onResult: (T) -> Unit): RouterDelegate =
        request(call, CoroutineScope(dispatcher), onResult)
}
