package com.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dialog.util.UriSession
import com.quanerel.RouteRegistry

/** Opens the app route [uri] from [context], with [bundle] as extras (see [RouteRegistry.openExternalUri2]). */
fun navigate(context: Context, uri: Uri, bundle: Bundle?, intent: Intent?): Boolean =
    RouteRegistry.openExternalUri2(context, uri, bundle, intent, UriSession())
