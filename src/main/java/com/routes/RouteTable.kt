package com.routes

/**
 * The routes that the module loaders register: exact paths, and path patterns whose capture groups
 * become string extras named by [PatternRoute.paramNames].
 */
class RouteTable {
    @JvmField
    val exactRoutes = HashMap<String, RouteMeta>()

    @JvmField
    val patternRoutes = ArrayList<PatternRoute>()
}

/**
 * Where a route leads: an Activity, or a handler (com.quanerel.DeepLinkHandler) that is created and
 * called; the named interceptors run first, and [flags] are added to the activity's intent.
 */
class RouteMeta @JvmOverloads constructor(
    @JvmField val target: Class<*>,
    @JvmField val interceptorNames: List<String>? = null,
    @JvmField val flags: Int = 0
)

class PatternRoute(
    @JvmField val regex: Regex,
    @JvmField val paramNames: List<String>,
    @JvmField val meta: RouteMeta
)
