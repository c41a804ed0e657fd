package com.router

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.quanerel.RouteRegistry

/** Opens [uri] (a route or a web address) from [context]. */
fun openUri(context: Context, uri: Uri, bundle: Bundle?) = RouteRegistry.route(context, uri, bundle)
