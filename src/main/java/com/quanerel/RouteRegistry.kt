/*
 * Routes deep-link URIs to registered handlers or activities. openExternalUri2 turns a URI into a
 * route path by scheme and host. routeToPath looks that path up in registry, exact routes first
 * and then regex patterns, and runs the route's named interceptors. It then creates a
 * DeepLinkHandler or starts an Activity. customSchemes, webHosts and both interceptor collections
 * must be filled before routing.
 */
package com.quanerel

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.routes.RouteTable
import com.dialog.util.UriSession

object RouteRegistry {

    @JvmField
    val registry = RouteTable()

    /**
     * 允许的 scheme
     */
    @JvmField
    val customSchemes = LinkedHashSet<String>()

    /**
     * 允许的 host
     */
    @JvmField
    val webHosts = LinkedHashSet<String>()

    /**
     * 拦截器处理集合
     */
    @JvmField
    val interceptors = ArrayList<DeepLinkMatcher>()

    @JvmField
    val interceptorsByName = LinkedHashMap<String, DeepLinkMatcher>()

    /**
     * 处理 DeepLink 关键入口
     */
    @JvmStatic
    fun route(context: Context, uri: Uri, bundle: Bundle?): Boolean {
        return openExternalUri2(context, uri, bundle, null, UriSession())
    }

    @JvmStatic
    fun openExternalUri2(
        context: Context, uri: Uri, bundle: Bundle?, intent: Intent?, uriSession: UriSession
    ): Boolean {
        // A URI with neither path nor host has nothing to route.
        if (uri.path.isNullOrBlank() && uri.host.isNullOrBlank()) {
            return false
        }

        // Callers may pass no bundle; the route's pattern values and the handler's extras need one.
        val request = DeepLinkRequest(context, uri, bundle ?: Bundle(), intent)
        if (uri.isRelative) {
            val path = uri.path!!
            return routeToPath(request, path)
        }else if (uri.scheme in setOf("http", "https") && uri.host in webHosts) {
            val path = uri.path?.removePrefix("/")
            path ?: return false
            return routeToPath(request, path)
        } else if (uri.scheme in customSchemes) {
            return routeToPath(request, "${uri.host}${uri.path}")
        } else {
            // Other URIs go to the global interceptors in list order, and the first match claims
            // them.
            interceptors.forEach {
                if (it.matches(request)) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * 通过系统 ACTION_VIEW 打开 uri, 没有可处理的 Activity 时返回 false
     */
    @JvmStatic
    fun openExternalUri(context: Context, uri: Uri?): Boolean {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = uri
        }
        if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            return false
        } else {
            if (context !is Activity) {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        }
    }

    @JvmStatic
    fun routeToPath(request: DeepLinkRequest, path: String): Boolean {
        // For a pattern route, capture groups are zipped with paramNames, so user/(\d+) with [id]
        // on user/42 yields {id=42}; zip stops at the shorter list.
        val store = registry.exactRoutes[path]?.let { Pair(it, null) } ?: registry.patternRoutes.firstNotNullOfOrNull {
            val matcherResult = it.regex.matchEntire(path) ?: return@firstNotNullOfOrNull null

            val groupValues = matcherResult.groupValues.subList(1, matcherResult.groupValues.size)
            it.meta to it.paramNames.zip(groupValues).toMap()
        } ?: return false
        val extras = store.second

        if (extras != null) {
            extras.forEach {
                request.extras.putString(it.key, it.value)
            }

        }

        val meta = store.first
        // The first matching route interceptor ends routing with true, and the target is never
        // invoked.
        meta.interceptorNames?.forEach {
            if (interceptorsByName[it]?.matches(request)!!) {
                return true
            }
        }

        val handler = meta.target
        // Errors from creating or calling the handler are only logged, so this branch still
        // returns true.
        if (DeepLinkHandler::class.java.isAssignableFrom(handler)) {
            try {
                (handler.newInstance() as DeepLinkHandler).call(request)
            } catch (e: ClassNotFoundException) {
                Log.w("OoO.router", "There is no handler in module: $handler.")
            } catch (e: Exception) {
                Log.w("OoO.router", e.message.toString())
            }
        } else if (Activity::class.java.isAssignableFrom(handler)) {
            val intent = request.intent ?: Intent()
            val context = request.context
            intent.setComponent(ComponentName(context, handler))
            intent.putExtras(request.extras)
            // Assign params with uri.
            val bundle = Bundle()
            val uri = request.uri
            // ?tag=a&tag=b&id=3 gives tag=[a, b] and id=3; this bundle goes in after
            // request.extras, so a query key overwrites an extra of the same name.
            uri.queryParameterNames.forEach {
                val value = uri.getQueryParameters(it)
                if (value.size > 1) {
                    bundle.putStringArray(it, value.toTypedArray())
                } else if (value.size == 1) {
                    bundle.putString(it, value[0])
                }
            }
            intent.putExtras(bundle)
            intent.addFlags(meta.flags)
            if (context is Activity) {
                context.startActivity(intent, null)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent, null)
            }
        } else {
            // A target that is neither a DeepLinkHandler nor an Activity is not routed.
            return false
        }
        return true
    }
}
