package com.solrenix.film.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.account.AccountManager
import com.c.data.Me
import com.home.vod.VodFragment
import com.network.api.UserApi
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps of the browsing tests: the app started from its launcher, waits, and a login as the login screen makes it. */
object BrowseSteps {

    /** Starts the app from its launcher against the stand-in server; returns the main screen once its home tab shows. */
    fun startHome(app: App): VodFragment {
        Host.online(app)
        Backend.storeLine(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val first = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup().get()
        // The splash screen's checks may take longer than one settle on a busy machine.
        var current = first
        val deadline = System.currentTimeMillis() + 60_000
        while (current !is MainActivity && System.currentTimeMillis() < deadline) current = Host.settle(current, until = { it is MainActivity })
        val main = current as MainActivity
        waitFor("the home tab") { main.tabNavigator.currentFragment is VodFragment }
        return main.tabNavigator.currentFragment as VodFragment
    }

    /** The page at [position] of a ViewPager2 held by [host]. */
    fun page(host: Fragment, position: Int): Fragment? = host.childFragmentManager.findFragmentByTag("f$position")

    /** Starts the activity of [intent] as the system would. */
    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
    }

    /** Logs in as the login screen does: its request, then the user it answers is stored. */
    fun logIn(account: String, password: String) {
        val me = ServiceLocator.get(UserApi::class.java).loginByAccount(account, password).execute().body()!!.data!!
        AccountManager.setUser(me)
    }

    /** Back to a visitor, so that no later test starts logged in. */
    fun logOut() {
        AccountManager.setUser(Me())
    }
}
