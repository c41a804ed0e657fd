package com.solrenix.film.testing

import android.os.Looper
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.Steps.waitFor
import com.standin.player.RobolectricPlayerFactory
import com.video.selection.VideoDetailHolder
import com.video.selection.VideoSubFragment
import com.video.selection.VideoTabFragment
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.BaseVideoView
import java.time.Duration

/** Steps of the short-video tests: the video tab opened from the launcher, its feed's pages and player. */
object VideoSteps {

    /** Starts the app from its launcher, opens the video tab and returns its first channel's feed once its first video plays. */
    fun openVideoTab(app: App): VideoSubFragment {
        val main = BrowseSteps.startHome(app).requireActivity() as MainActivity
        main.selectTab("video")
        waitFor("the video tab") { main.tabNavigator.currentFragment is VideoTabFragment }
        val tab = main.tabNavigator.currentFragment as VideoTabFragment
        waitFor("the first channel") { tab.isAdded && (BrowseSteps.page(tab, 0) as? VideoSubFragment)?.view != null }
        val feed = BrowseSteps.page(tab, 0) as VideoSubFragment
        // Robolectric has no decoders: the feed's player plays through the stand-in (again, if it started before).
        feed.videoView.setPlayerFactory(RobolectricPlayerFactory.create())
        if (feed.videoView.currentPlayState != BaseVideoView.STATE_IDLE) feed.playVideoAt(feed.currentIndex)
        play("the first video", { "videos=${feed.videoList.size} pages=${feed.mViewPagerImpl.childCount} state=${feed.videoView.currentPlayState} " +
            "pager=${feed.binding.viewPager.width}x${feed.binding.viewPager.height} shown=${feed.firstShown} resumed=${feed.isResumed}" }) {
            feed.videoView.currentPlayState == BaseVideoView.STATE_PLAYING
        }
        return feed
    }

    /** Runs the main looper and its clock (layout frames, countdowns, the player) until [condition] holds (30 s at most). */
    fun play(what: String, state: () -> String = { "" }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what ${state()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Lets [ms] of the clock pass (throttled buttons take a tap again after a second). */
    fun pass(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(ms) // the buttons' throttle reads the wall clock
    }

    /** The row of the feed's page at [position]. */
    fun row(feed: VideoSubFragment, position: Int): VideoDetailHolder {
        var holder: VideoDetailHolder? = null
        play("the page $position") {
            holder = (0 until feed.mViewPagerImpl.childCount).map { feed.mViewPagerImpl.getChildAt(it).tag as VideoDetailHolder }
                .firstOrNull { it.bindPosition == position }
            holder != null
        }
        return holder!!
    }

    /** The URL [view] was given to play. */
    fun url(view: BaseVideoView<*>): String {
        val field = BaseVideoView::class.java.getDeclaredField("mUrl")
        field.isAccessible = true
        return field.get(view) as String? ?: ""
    }
}
