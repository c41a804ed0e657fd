package com.solrenix.film.video.ui

import androidx.test.core.app.ApplicationProvider
import com.cinema.CinemaFragment
import com.live.LivePage
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.data.CinemaCommon
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.ui.live.CinemaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9: a cinema room from the live tab, with its player, sources, viewers, favourite and comments. */
@RunWith(RobolectricTestRunner::class)
class CinemaRoomTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun visitorAgain() = Steps.logOut()

    @Test
    fun aRoomPlaysItsFilmChangesSourceAndListsTheCommentsPosted() {
        val main = startHome(app).requireActivity() as MainActivity
        Steps.logIn("zhangsan", "123456")
        main.selectTab("live")
        waitFor("the rooms") {
            val live = main.tabNavigator.currentFragment as? LivePage
            live != null && live.isAdded && (live.childFragmentManager.fragments.firstOrNull() as? CinemaFragment)?.adapter?.items?.isNotEmpty() == true
        }
        val room = ((main.tabNavigator.currentFragment as LivePage).childFragmentManager.fragments.first() as CinemaFragment)
            .adapter.items.first() as CinemaCommon
        val cinema = open<CinemaActivity>(app, room.detailUrl)

        // The room's film and its selected source in the player; the viewers.
        waitFor("the room's film") { cinema.binding.txtTitle.text.toString() == "风起长安" }
        waitFor("the player") { cinema.mVideoView.prepareUrl.endsWith("/media/room1.m3u8") }
        waitFor("the viewers") { cinema.binding.txtViewerCount.text.isNotEmpty() }

        // Another source plays in the same player.
        cinema.changeSource(cinema.cinemaViewModel.playUrlList()[1])
        waitFor("the other source") { cinema.mVideoView.prepareUrl.endsWith("/media/room1b.m3u8") }

        // A comment posted is listed.
        cinema.postComment("今晚的放映真不错", 0)
        waitFor("the comment") { cinema.commentAdapter.items.any { (it as? VodCommentItem)?.content == "今晚的放映真不错" } }
        assertEquals(false, cinema.isCommentPosting)
    }
}
