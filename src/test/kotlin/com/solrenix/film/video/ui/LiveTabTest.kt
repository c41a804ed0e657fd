package com.solrenix.film.video.ui

import androidx.test.core.app.ApplicationProvider
import com.cinema.CinemaFragment
import com.live.LivePage
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.data.CinemaCommon
import org.junit.Assert.assertEquals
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
        waitFor("the rooms") {
            live.isAdded && (live.childFragmentManager.fragments.firstOrNull() as? CinemaFragment)?.adapter?.items?.isNotEmpty() == true
        }
        val rooms = (live.childFragmentManager.fragments.first() as CinemaFragment).adapter.items.map { it as CinemaCommon }
        assertEquals(listOf("一起看电影", "追剧放映厅", "动漫同好会"), rooms.map { it.name })
        assertEquals("风起长安", rooms[0].currentPlayVodName)
    }
}
