/*
 * Checks the subscribe tip on the home page's recommend tab. With the subscription flag set before
 * start and a login, the tip appears with a title ending in the online marker, and tapping it
 * opens the film's detail. A logout after the test resets the login.
 */
package com.solrenix.film.video.ui

import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.account.SubscribeState
import com.home.vod.VodSubFragment
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.BrowseSteps.page
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.home.VodSubscribeTipView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's subscribe tip (the tip is shown once a run, so it has a class of its own). */
@RunWith(RobolectricTestRunner::class)
class HomeSubscribeTipTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun visitorAgain() = Steps.logOut()

    @Test
    fun aLoginWithNewsOfItsSubscriptionsSeesTheTipWhichOpensTheTitle() {
        // Set before Steps.start, so the start finds the flag already set.
        SubscribeState.hasSubscription = true // as in a fresh run
        Steps.start(app)
        logIn("zhangsan", "123456")
        val home = startHome(app)
        waitFor("the recommend page") { (page(home, 0) as? VodSubFragment)?.homeData != null }
        val tip = page(home, 0)!!.requireView().findViewById<VodSubscribeTipView>(R.id.lyt_subscribe)
        // Visibility alone is not enough: the wait also needs the tip's subscribe data bound,
        // since the test reads its title and url next.
        waitFor("the subscribe tip") { tip.visibility == View.VISIBLE && tip.binding.subscribe != null }
        val news = tip.binding.subscribe!!
        assertEquals(true, news.title.endsWith("已上线"))

        Steps.click(tip.binding.subscribeLayout)
        // The detail's start may be recorded on the home activity or on the application, so both
        // shadows are tried.
        val detail = shadowOf(home.requireActivity()).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(VodDetailActivity::class.java.name, detail.component!!.className)
        // The detail's vodId extra equals the vodId query parameter of the tip's url; a url with
        // vodId=7 must give the extra "7".
        assertEquals(Uri.parse(news.url).getQueryParameter("vodId"), detail.getStringExtra("vodId"))
    }
}
