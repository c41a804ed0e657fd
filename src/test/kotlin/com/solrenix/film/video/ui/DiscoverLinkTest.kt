package com.solrenix.film.video.ui

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dortara.DiscoverFragment
import com.dortara.NetflixNewFragment
import com.dortara.RankTabsFragment
import com.dortara.ReleaseFragment
import com.dortara.ReleaseListFragment
import com.dortara.TopicFragment
import com.google.android.material.tabs.TabLayout
import com.peldero.LoadMoreAdapter
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.BrowseSteps.page
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.data.VodTopic2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A discover link picks the page (the main screen keeps the link for its next start, so it has a class of its own). */
@RunWith(RobolectricTestRunner::class)
class DiscoverLinkTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aDiscoverLinkPicksItsPageAndHandsOnTheRankingItNames() {
        val main = startHome(app).requireActivity() as MainActivity
        // The link of a ranking names it: the rankings page opens on that ranking (after the app's short delay).
        assertEquals(true, RouteRegistry.route(main, Uri.parse("discover?disTab=weekrank_tv"), Bundle()))
        var seen = ""
        try {
            waitFor("the TV ranking") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val discover = main.tabNavigator.currentFragment as? DiscoverFragment
                val ranks = discover?.let { page(it, 3) as? RankTabsFragment }
                seen = "current=${main.tabNavigator.currentFragment} page=${discover?.tabLayout?.value?.selectedTabPosition} ranks=$ranks " +
                    "rank=${ranks?.view?.findViewById<TabLayout>(R.id.tabs)?.selectedTabPosition} route=${com.account.AccountManager.routeCache.value} " +
                    "id=${com.account.AccountManager.bindLoginCache.value}"
                // The rankings page, and the ranking's id handed on to the pages (they pick their tab by it).
                discover?.tabLayout?.value?.selectedTabPosition == 3 && com.account.AccountManager.bindLoginCache.value == "weekrank_tv"
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(seen, e)
        }
    }
}
