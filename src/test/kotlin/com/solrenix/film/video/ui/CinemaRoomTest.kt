package com.solrenix.film.video.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cinema.CinemaFragment
import com.cinema.SourceDialog
import com.lannodor.CinemaSelectPage
import com.live.LivePage
import com.lorrorix.dialog.DialogHolder
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.PlaybackSteps.player
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.ui.live.CinemaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import xyz.doikki.videoplayer.player.BaseVideoView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A cinema room from the live tab, with its player, sources, viewers, favourite and comments. */
@RunWith(RobolectricTestRunner::class)
class CinemaRoomTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun end() {
        Steps.logOut()
        PlaybackSteps.end()
    }

    private fun CinemaActivity.url(): String = player(mVideoView)?.url.orEmpty()

    @Test
    fun aRoomPlaysItsFilmChangesSourceTakesTheFavouriteAndListsTheCommentsPosted() {
        PlaybackSteps.start(app)
        val main = startHome(app).requireActivity() as MainActivity
        Steps.logIn("lisi", "abc12345")
        main.selectTab("live")
        waitFor("the rooms") {
            val live = main.tabNavigator.currentFragment as? LivePage
            live != null && live.isAdded && (live.childFragmentManager.fragments.firstOrNull() as? CinemaFragment)?.adapter?.items?.isNotEmpty() == true
        }
        val rooms = (main.tabNavigator.currentFragment as LivePage).childFragmentManager.fragments.first() as CinemaFragment
        Steps.click(Steps.row(rooms.binding.recyclerView, 0))
        val cinema = Steps.next<CinemaActivity>(main)

        // The room's film, its selected source in the player, the viewers.
        waitFor("the room's film") { cinema.binding.txtTitle.text.toString() == "风起长安" }
        waitFor("the player") { cinema.url().endsWith("/media/room1.m3u8") }
        waitFor("the room's film playing") { cinema.mVideoView.currentPlayState == BaseVideoView.STATE_PLAYING }
        // Under the player the state layout is the refresh layout's content: the room's part is laid out with its film.
        waitFor("the room under the player") { cinema.binding.scroll.isShown && cinema.binding.scroll.height > 0 }
        assertTrue(Steps.texts(cinema.binding.scroll).contains("风起长安"))
        // The viewers: zhangsan keeps the room among his favourites.
        waitFor("the viewers") { cinema.binding.txtViewerCount.text.toString() == "11人在看" }

        // Another source, picked in the source dialog, plays in the same player.
        Steps.tap(cinema.binding.btnSource)
        val sources = cinema.sourceDialogLazy.value as SourceDialog
        Steps.click(Steps.row(sources.binding.listSource, 1))
        waitFor("the other source") { cinema.url().endsWith("/media/room1b.m3u8") }
        assertEquals(listOf(false, true), cinema.cinemaViewModel.playUrlList().map { it.selected })

        // The favourite is taken; at the next round of the viewers the user is among them.
        Steps.tap(cinema.binding.btnFavorite)
        waitFor("the favourite") { ShadowToast.getTextOfLatestToast() == "已收藏" }
        waitFor("the next round of viewers") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            cinema.binding.txtViewerCount.text.toString() == "12人在看"
        }
        assertEquals(2, cinema.viewerAdapter.items.size)

        // A comment written in the comment dialog is posted and listed.
        Steps.tap(cinema.binding.lytComment)
        val input = cinema.commentDialogLazy.value as DialogHolder
        input.binding.txtContent.setText("今晚的放映真不错")
        Steps.click(input.binding.btnSubmit)
        waitFor("the comment") { cinema.commentAdapter.items.any { (it as? VodCommentItem)?.content == "今晚的放映真不错" } }
        assertEquals(false, cinema.isCommentPosting)

        // The favourites' 放映厅 tab lists the room.
        assertEquals(listOf(listOf("一起看电影")), Steps.favourites<CinemaSelectPage>(app, "cinema", 1))
    }
}
