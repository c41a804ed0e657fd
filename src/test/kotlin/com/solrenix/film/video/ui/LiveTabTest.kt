/*
 * Starts the home screen, switches the main activity to its live tab and checks the cinema rooms
 * it lists. The live page sits in the main activity's tab navigator, and its first child fragment
 * holds the room list. The test waits for that list's adapter to fill, checks the room names in
 * order, and then waits for the rows to be laid out so it can read the first row's text.
 */
package com.solrenix.film.video.ui

import androidx.test.core.app.ApplicationProvider
import com.cinema.CinemaFragment
import com.live.LivePage
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.data.CinemaCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveTabTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theLiveTabListsTheCinemaRoomsWithWhatTheyPlay() {
        val main = startHome(app).requireActivity() as MainActivity
        main.selectTab("live")
        waitFor("the live tab") { main.tabNavigator.currentFragment is LivePage }
        val live = main.tabNavigator.currentFragment as LivePage
        // isAdded is checked first because childFragmentManager throws on a fragment that is not
        // attached yet, and the tab switch may not have finished.
        waitFor("the rooms") {
            live.isAdded && (live.childFragmentManager.fragments.firstOrNull() as? CinemaFragment)?.adapter?.items?.isNotEmpty() == true
        }
        val cinema = live.childFragmentManager.fragments.first() as CinemaFragment
        val rooms = cinema.adapter.items.map { it as CinemaCommon }
        assertEquals(listOf("一起看电影", "追剧放映厅", "动漫同好会"), rooms.map { it.name })
        // The state layout is the refresh layout's content: the list is laid out on screen, each room with its name and film.
        waitFor("the rooms on screen") { cinema.binding.recyclerView.isShown && cinema.binding.recyclerView.childCount > 0 }
        assertTrue(Steps.texts(cinema.binding.recyclerView.getChildAt(0)).containsAll(listOf("一起看电影", "风起长安")))
    }
}
