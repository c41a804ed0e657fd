/*
 * Maps the main module's six route keys to their screen classes in the table's exactRoutes. None
 * of these entries passes an interceptor-name list, unlike the guarded entries of the sb, user and
 * video loaders.
 */
package com.hkanD1777250902.t160154.generated

import com.routes.RouteMeta
import com.routes.RouteTable
import com.solrenix.film.main.ui.AboutActivity
import com.solrenix.film.main.ui.BrowserCall
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.main.ui.WebActivity

/**
 * Routes of the main module, loaded at start by the router task (the manifest's "modules").
 */
class RouteLoader_main {
    /**
     * Only writes entries. Its keys overlap none of the other three loaders' keys, so no loader
     * writes over another's route whatever order they run in.
     */
    fun load(table: RouteTable) {
        val routes = table.exactRoutes
        routes["main"] = RouteMeta(MainActivity::class.java)
        routes["web"] = RouteMeta(WebActivity::class.java)
        routes["browser"] = RouteMeta(BrowserCall::class.java)
        routes["setting/app"] = RouteMeta(SettingActivity::class.java)
        routes["about"] = RouteMeta(AboutActivity::class.java)
        routes["feedback"] = RouteMeta(FeedbackActivity::class.java)
    }
}
