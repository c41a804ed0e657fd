package com.ktx

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dialog.util.UriSession
import com.quanerel.RouteRegistry

/** Opens the app route [uri] (e.g. "sb/withdraw_record") from this context. */
fun Context.navigate(uri: Uri) = RouteRegistry.route(this, uri, null)

/** Opens the app route [uri] with [bundle] as extras. */
fun Context.navigate(uri: Uri, bundle: Bundle?) = RouteRegistry.route(this, uri, bundle)

/** Opens the app route [uri] with [bundle] as extras (see [RouteRegistry.openExternalUri2]). */
fun Context.navigate(uri: Uri, bundle: Bundle?, intent: Intent?, session: UriSession) =
    RouteRegistry.openExternalUri2(this, uri, bundle, intent, session)

/** [navigate] under the name the sb tab link uses. */
fun Context.route(uri: Uri) = navigate(uri)
