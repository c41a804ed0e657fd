package com.solrenix.film.testing

import com.account.AccountManager
import com.game.UserSession
import com.jalbelia.CacheHolder
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SplashActivity
import com.solrenix.film.testing.Steps.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps of the games and wallet tests: the app started as a user starts it, the game host's sign-in. */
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

    /**
     * Signs in on the game host as the game client does when it is refused (its re-auth, CacheHolder 10:
     * game/authToken, then user/loginToken), and waits until the game user is stored.
     */
    fun signInToGames() {
        CacheHolder(10).invoke()
        waitFor { UserSession.getToken().isNotEmpty() && UserSession.gameMe.id == AccountManager.currentUser.id }
    }
}
