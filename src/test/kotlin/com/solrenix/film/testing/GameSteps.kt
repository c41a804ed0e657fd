package com.solrenix.film.testing

import android.app.Activity
import android.os.Looper
import com.account.AccountManager
import com.game.UserSession
import com.jalbelia.CacheHolder
import com.network.api.UserApi
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SplashActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps of the games and wallet tests: the app started as a user starts it, a login, the game host's sign-in. */
object GameSteps {

    /** The launcher (splash) run until the main screen is up, against the stand-in backend. */
    fun startApp(app: App): MainActivity {
        Host.online(app)
        Backend.storeLine(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle(splash, until = { shadowOf(app).peekNextStartedActivity() != null })
        val next = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Logs in as the account tab of the login screen does: user/loginAccount, then the user stored. */
    fun logIn(account: String, password: String) {
        val me = ServiceLocator.get(UserApi::class.java).loginByAccount(account, password).execute().body()!!.data!!
        AccountManager.setUser(me)
    }

    /**
     * Signs in on the game host as the game client does when it is refused (its re-auth, CacheHolder 10:
     * game/authToken, then user/loginToken), and waits until the game user is stored.
     */
    fun signInToGames() {
        CacheHolder(10).invoke()
        waitFor { UserSession.getToken().isNotEmpty() && UserSession.gameMe.id == AccountManager.currentUser.id }
    }

    /** Runs the main looper until [done] holds (20 s at most). */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not reached in time", done())
    }

    /** The activity the app asked to start, built and set up as the system would. */
    fun <T : Activity> started(app: App, cls: Class<T>): T {
        var intent = shadowOf(app).nextStartedActivity
        waitFor {
            if (intent == null) intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        assertTrue("started ${intent.component?.className}", intent.component?.className == cls.name)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
