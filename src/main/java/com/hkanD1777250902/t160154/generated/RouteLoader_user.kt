/*
 * Registers the user module's routes. Before adding any of them, it puts a LoginRoute into
 * RouteRegistry.interceptorsByName under "login", the name that the guarded entries here and in
 * the sb and video loaders list. Eight entries here carry that name: avatar, nickname, the four
 * password screens, msg and scan_login. The rest pass none.
 */
package com.hkanD1777250902.t160154.generated

import com.quanerel.RouteRegistry
import com.routes.RouteMeta
import com.routes.RouteTable
import com.solrenix.film.user.ui.AccelerateActivity
import com.solrenix.film.user.ui.AccountActivity
import com.solrenix.film.user.ui.AppCenterActivity
import com.solrenix.film.user.ui.AvatarActivity
import com.solrenix.film.user.ui.BindEmailActivity
import com.solrenix.film.user.ui.BindPhoneActivity
import com.solrenix.film.user.ui.ForgetActivity
import com.solrenix.film.user.ui.LinkEvent
import com.solrenix.film.user.ui.LoginActivity
import com.solrenix.film.user.ui.LoginCodeActivity
import com.solrenix.film.user.ui.MailRouteCall
import com.solrenix.film.user.ui.ModPwdActivity
import com.solrenix.film.user.ui.ModPwdEmailActivity
import com.solrenix.film.user.ui.ModPwdPhoneActivity
import com.solrenix.film.user.ui.ModUserPwdActivity
import com.solrenix.film.user.ui.MsgActivity
import com.solrenix.film.user.ui.NicknameActivity
import com.solrenix.film.user.ui.RedeemCodeActivity
import com.solrenix.film.user.ui.RegActivity
import com.solrenix.film.user.ui.ScanLoginActivity
import com.solrenix.film.user.ui.TgActivity
import com.solrenix.film.user.ui.UserInfoActivity
import com.soltezo.LoginRoute

/**
 * Routes of the user module, and the "login" interceptor that routes needing a bound login name.
 */
class RouteLoader_user {
    fun load(table: RouteTable) {
        // Each run of load puts a new LoginRoute instance under the name. The string must stay
        // equal to the one in the login lists.
        RouteRegistry.interceptorsByName["login"] = LoginRoute()
        val login = listOf("login")
        val routes = table.exactRoutes
        // login and user/login are two keys for LoginActivity, and neither lists the login
        // interceptor.
        routes["login"] = RouteMeta(LoginActivity::class.java)
        routes["user/login"] = RouteMeta(LoginActivity::class.java)
        routes["user/login_code"] = RouteMeta(LoginCodeActivity::class.java)
        routes["user/reg"] = RouteMeta(RegActivity::class.java)
        routes["user/forget"] = RouteMeta(ForgetActivity::class.java)
        routes["user/info"] = RouteMeta(UserInfoActivity::class.java)
        // The profile-editing and password screens below are guarded.
        routes["user/avatar"] = RouteMeta(AvatarActivity::class.java, login)
        routes["user/nickname"] = RouteMeta(NicknameActivity::class.java, login)
        routes["user/pwd"] = RouteMeta(ModUserPwdActivity::class.java, login)
        routes["user/mod_pwd"] = RouteMeta(ModPwdActivity::class.java, login)
        routes["user/pwd_phone"] = RouteMeta(ModPwdPhoneActivity::class.java, login)
        routes["user/pwd_email"] = RouteMeta(ModPwdEmailActivity::class.java, login)
        // The account screen and the two binding screens pass no interceptor name, unlike the
        // password screens above.
        routes["user/account"] = RouteMeta(AccountActivity::class.java)
        routes["bind/phone"] = RouteMeta(BindPhoneActivity::class.java)
        routes["bind/email"] = RouteMeta(BindEmailActivity::class.java)
        routes["user/msg"] = RouteMeta(MsgActivity::class.java, login)
        routes["user/scan_login"] = RouteMeta(ScanLoginActivity::class.java, login)
        // user/tg and user/invite are two keys for the same TgActivity.
        routes["user/tg"] = RouteMeta(TgActivity::class.java)
        routes["user/invite"] = RouteMeta(TgActivity::class.java)
        routes["user/redeem_code"] = RouteMeta(RedeemCodeActivity::class.java)
        routes["user/app_center"] = RouteMeta(AppCenterActivity::class.java)
        routes["user/accelerate"] = RouteMeta(AccelerateActivity::class.java)
        // mail and event are top-level keys with no module prefix. They map to MailRouteCall and
        // LinkEvent.
        routes["mail"] = RouteMeta(MailRouteCall::class.java)
        routes["event"] = RouteMeta(LinkEvent::class.java)
    }
}
