package com.solrenix.film.testing

import android.app.Activity
import androidx.fragment.app.Fragment
import com.home.vod.VodFragment
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.Steps.waitFor
import org.robolectric.Robolectric

/** Steps of the browsing tests: the app started from its launcher, and the pages of a pager. */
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
}
