/*
 * Drives the discover tab of the main screen through its first three pages under Robolectric and
 * checks what each page's list holds. The one test starts home, switches the main activity to the
 * discover tab, then selects the tabs in turn. After each selection it waits until the page
 * fragment exists and its adapter holds the expected number of rows, because the lists fill after
 * the fragments appear. The release page has tabs of its own, so its year lists are looked up with
 * page on the release fragment, not on the discover fragment. A helper then checks that a list is
 * on screen and that no loading text is left anywhere on the page.
 */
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
import com.velvinia.vod.databinding.RefreshListBinding
import com.peldero.LoadMoreAdapter
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.BrowseSteps.page
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Vod2
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.data.VodTopic2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A discover link picks the page; the pages' lists. */
@RunWith(RobolectricTestRunner::class)
class DiscoverPagesTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theDiscoverPagesListReleasesByYearNetflixTopicsAndTopics() {
        // startHome hands back a fragment, so its host activity is cast to MainActivity, which
        // owns selectTab and the tab navigator.
        val main = startHome(app).requireActivity() as MainActivity
        main.selectTab("discover")
        // The discover fragment only exists once its tab is chosen, so its view is awaited before
        // any of its tabs is touched.
        waitFor("the discover tab") { (main.tabNavigator.currentFragment as? DiscoverFragment)?.view != null }
        val discover = main.tabNavigator.currentFragment as DiscoverFragment
        // Releases by year: the configured year first, the upcoming tab the newest titles.
        discover.tabLayout.value.getTabAt(0)!!.select()
        waitFor("the releases") { (page(discover, 0) as? ReleaseFragment)?.view != null }
        val release = page(discover, 0) as ReleaseFragment
        // Index 1 of the release page's pager is the configured year's list. The wait needs
        // exactly five rows, so a list that is still empty or only partly filled keeps it waiting.
        waitFor("the 2023 releases") { ((page(release, 1) as? ReleaseListFragment)?.adapter?.items?.size ?: 0) == 5 }
        // Every row carries the same bottom label, so mapping the labels to a set leaves the
        // single value "2023".
        assertEquals(setOf("2023"), (page(release, 1) as ReleaseListFragment).adapter.items.map { (it as Vod2).bottomLabel }.toSet())
        // The first showing's answer replaces 加载中: the list is on screen, its rows the titles.
        (page(release, 1) as ReleaseListFragment).let { assertRowsShown(it.getBinding(), (it.adapter.items[0] as Vod2).title) }
        release.tabLayout.getTabAt(0)!!.select()
        // Index 0 of the same pager is the upcoming list; selecting its tab creates and fills it,
        // again up to exactly five rows.
        waitFor("the upcoming releases") { ((page(release, 0) as? ReleaseListFragment)?.adapter?.items?.size ?: 0) == 5 }
        assertEquals(setOf("2025"), (page(release, 0) as ReleaseListFragment).adapter.items.map { (it as Vod2).bottomLabel }.toSet())
        (page(release, 0) as ReleaseListFragment).let { assertRowsShown(it.getBinding(), (it.adapter.items[0] as Vod2).title) }

        discover.tabLayout.value.getTabAt(1)!!.select()
        // The Netflix page is reached through its recycler view's id, with safe casts all the way
        // down, so the wait keeps polling while the page or its adapter does not exist yet.
        waitFor("the netflix topics") {
            ((page(discover, 1)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? LoadMoreAdapter)?.items?.size ?: 0) == 2
        }
        val netflix = (page(discover, 1) as NetflixNewFragment).binding.recyclerView.adapter as LoadMoreAdapter
        // The headers are compared as a list, so the order of the two topics counts as well as
        // their titles.
        assertEquals(listOf("本周新上线", "口碑自制剧"), netflix.items.map { (it as VodTopic).header.title })

        discover.tabLayout.value.getTabAt(2)!!.select()
        waitFor("the topics") { ((page(discover, 2) as? TopicFragment)?.adapter?.items?.size ?: 0) == 3 }
        // With three topics loaded, index 2 is the last one, and only its header title is checked.
        assertEquals("治愈系动漫", ((page(discover, 2) as TopicFragment).adapter.items[2] as VodTopic2).header.title)
        (page(discover, 2) as TopicFragment).let { assertRowsShown(it.getBinding(), (it.adapter.items[0] as VodTopic2).header.title) }
    }

    /** The page's list is on screen (no 加载中), its first row showing [text]. */
    private fun assertRowsShown(page: RefreshListBinding, text: String) {
        val list = page.list
        // isShown is true only when the list and every ancestor are visible, so this waits for the
        // loading state to give way to the list.
        waitFor("the list on screen") { list.isShown }
        val texts = Steps.texts(Steps.row(list, 0))
        assertTrue("$text in $texts", text in texts)
        // The search covers every text under the page's root, not just the list, so a loading
        // label left anywhere on the page fails the check.
        assertFalse(Steps.texts(page.root).any { "加载中" in it })
    }
}
