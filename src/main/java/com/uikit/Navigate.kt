package com.uikit

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.quanerel.RouteRegistry

/** Opens the app route [deeplink] ([uri] when none) with [extras]. */
fun Context.navigate(uri: Uri, extras: Bundle?, deeplink: Uri? = null) =
    RouteRegistry.route(this, deeplink ?: uri, extras)
