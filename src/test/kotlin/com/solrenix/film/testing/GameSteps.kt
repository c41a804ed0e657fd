package com.solrenix.film.testing

import com.account.AccountManager
import com.game.UserSession
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SplashActivity
import android.view.View
import com.evtanix.UserApi
import com.calrinia.TradeFragment
import com.game.GameConfigCache
import com.service.CacheRegistry
import com.solrenix.film.stub.server.Games
import com.solrenix.film.testing.Steps.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps of the games and wallet tests: the app started as a user starts it, the game host's sign-in. */
object GameSteps {

    /**
     * The launcher (splash) run until the main screen is up, against the stand-in backend, from a visitor
     * (no user nor token left by an earlier test), so that a login is a new login.
     */
    fun startApp(app: App): MainActivity {
        Steps.logOut()
        AccountManager.saveToken("")
        Host.online(app)
        Backend.storeLine(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle(splash, until = { shadowOf(app).peekNextStartedActivity() != null })
        val next = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Waits for the app's own sign-in on the game host after a login (CacheHolder 10: game/authToken, then
     * user/loginToken) until the game user is stored.
     */
    fun signInToGames() {
        waitFor("the game host's sign-in") { UserSession.getToken().isNotEmpty() && UserSession.gameMe.id == AccountManager.currentUser.id }
    }

    /**
     * Sets the game user's security code as the security screens do (user/codePhone, the SMS code, then
     * user/setSecurityCode) and keeps the game user the server then answers.
     */
    fun setSecurityCode(code: String) {
        val api = CacheRegistry[UserApi::class.java]
        api.sendPhoneCode("security").execute()
        val sms = Games.of(Backend.server).lastCode(UserSession.gameMe.bindPhone)!!
        check(api.setSecurityCode(sms, code).execute().body()!!.isSuccess)
        UserSession.updateGameMe(api.getGameUserInfo().execute().body()!!.data)
    }

    /** Taps [view] again at once, as if the throttle of its last tap had passed (its last tap time forgotten). */
    fun tapAgain(view: View) {
        view.setTag(com.host.app.R.id.tag_last_click_time, null)
        Steps.click(view)
    }

    /** The games tab of [main] opened, its games shown and the game settings (config/appConfig) kept. */
    fun openGamesTab(main: MainActivity) {
        main.selectTab("sb")
        waitFor("the games tab") {
            (main.tabNavigator.currentFragment as? TradeFragment)?.pager?.itemCount == 3 && GameConfigCache.loadConfig() != null
        }
    }
}
