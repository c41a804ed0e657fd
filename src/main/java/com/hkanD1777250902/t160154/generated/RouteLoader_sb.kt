/*
 * Registers the sb module's routes in the table's exactRoutes, one key per path. The first ten
 * entries give only a target class. The thirteen from sb/wallet on also pass the login list, which
 * names the interceptor that the user loader registers as "login". The keys sb, sb/event and
 * voucher point at RouteCall classes rather than activities.
 */
package com.hkanD1777250902.t160154.generated

import com.routes.RouteMeta
import com.routes.RouteTable
import com.solrenix.film.sb.ui.IncomeLogActivity
import com.solrenix.film.sb.ui.KeFuActivity
import com.solrenix.film.sb.ui.PayActivity
import com.solrenix.film.sb.ui.PayLogActivity
import com.solrenix.film.sb.ui.PlayActivity
import com.solrenix.film.sb.ui.PlayLogActivity
import com.solrenix.film.sb.ui.SbEventRouteCall
import com.solrenix.film.sb.ui.SbTabRouteCall
import com.solrenix.film.sb.ui.SbWebActivity
import com.solrenix.film.sb.ui.SecurityConfirmActivity
import com.solrenix.film.sb.ui.SecurityPhoneActivity
import com.solrenix.film.sb.ui.SecuritySettingActivity
import com.solrenix.film.sb.ui.TradeActivity
import com.solrenix.film.sb.ui.TradeConfirmActivity
import com.solrenix.film.sb.ui.TradeDetailActivity
import com.solrenix.film.sb.ui.TradeLogActivity
import com.solrenix.film.sb.ui.TradeResultActivity
import com.solrenix.film.sb.ui.TradeVoucherRouteCall
import com.solrenix.film.sb.ui.TradeWayActivity
import com.solrenix.film.sb.ui.TradeWayDetailActivity
import com.solrenix.film.sb.ui.UserActivity
import com.solrenix.film.sb.ui.WalletActivity

/**
 * Routes of the sb (game) module; the wallet and money screens need a bound login.
 */
class RouteLoader_sb {
    fun load(table: RouteTable) {
        // listOf gives a read-only list, so the thirteen guarded entries can share this one
        // instance without copies.
        val login = listOf("login")
        val routes = table.exactRoutes
        routes["sb"] = RouteMeta(SbTabRouteCall::class.java)
        routes["sb/event"] = RouteMeta(SbEventRouteCall::class.java)
        routes["voucher"] = RouteMeta(TradeVoucherRouteCall::class.java)
        // The user, web, play, kefu and three security screens pass no interceptor names.
        routes["sb/user"] = RouteMeta(UserActivity::class.java)
        routes["sb/web"] = RouteMeta(SbWebActivity::class.java)
        routes["sb/play"] = RouteMeta(PlayActivity::class.java)
        routes["sb/kefu"] = RouteMeta(KeFuActivity::class.java)
        routes["sb/security_phone"] = RouteMeta(SecurityPhoneActivity::class.java)
        routes["sb/security_setting"] = RouteMeta(SecuritySettingActivity::class.java)
        routes["sb/security_confirm"] = RouteMeta(SecurityConfirmActivity::class.java)
        // From here on every entry lists "login": the wallet, pay, log and trade screens.
        routes["sb/wallet"] = RouteMeta(WalletActivity::class.java, login)
        routes["sb/pay"] = RouteMeta(PayActivity::class.java, login)
        routes["sb/pay_log"] = RouteMeta(PayLogActivity::class.java, login)
        routes["sb/play_log"] = RouteMeta(PlayLogActivity::class.java, login)
        routes["sb/income_log"] = RouteMeta(IncomeLogActivity::class.java, login)
        routes["sb/trade"] = RouteMeta(TradeActivity::class.java, login)
        routes["sb/trade_way"] = RouteMeta(TradeWayActivity::class.java, login)
        routes["sb/trade_way_detail"] = RouteMeta(TradeWayDetailActivity::class.java, login)
        routes["sb/trade_confirm"] = RouteMeta(TradeConfirmActivity::class.java, login)
        routes["sb/trade_result"] = RouteMeta(TradeResultActivity::class.java, login)
        routes["sb/trade_detail"] = RouteMeta(TradeDetailActivity::class.java, login)
        routes["sb/trade_log"] = RouteMeta(TradeLogActivity::class.java, login)
        // A second key for the trade log screen: sb/trade_log and sb/withdraw_record both open
        // TradeLogActivity under the same login guard.
        routes["sb/withdraw_record"] = RouteMeta(TradeLogActivity::class.java, login)
    }
}
