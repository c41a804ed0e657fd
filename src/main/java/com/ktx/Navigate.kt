package com.ktx

import android.content.Context
import android.net.Uri
import com.quanerel.RouteRegistry

/** Opens the app route [uri] (e.g. "sb/withdraw_record") from this context. */
fun Context.navigate(uri: Uri) = RouteRegistry.route(this, uri, null)
