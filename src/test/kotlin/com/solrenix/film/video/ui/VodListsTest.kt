/*
 * Checks the three list screens that vod/list opens: the block list reached from a home block's
 * more link, the category screen with its category and sort tabs (also used for tags), and the
 * general list for any other page. Each test opens its screen through a route, waits on adapter
 * item counts for pages to arrive (six items a page with this data), and compares titles read from
 * the adapters or from a laid-out cell's binding. Scrolling to the last item stands for the user
 * reaching the end, which loads the next page.
 */
package com.solrenix.film.video.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.adapter.ItemAdapter
import com.adapter.MultiTypeAdapter
import com.home.vod.VodSubFragment
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.BrowseSteps.page
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.waitFor
import com.c.data.TagTab
import com.jalnenor.BindingFinder
import com.velvinia.vod.databinding.VodListItemBindingImpl
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import com.solrenix.film.video.ui.discover.VodListGeneralActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The block, category/tag and general lists that vod/list opens. */
@RunWith(RobolectricTestRunner::class)
class VodListsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Casts every item to VodCommon, so it is only used on adapters that hold film items alone.
     */
    private fun titles(list: RecyclerView) = (list.adapter as MultiTypeAdapter).items.map { (it as VodCommon).title }

    @Test
    fun aHomeBlocksMoreLinkOpensTheBlockListWhichLoadsItsNextPage() {
        val home = startHome(app)
        // The safe cast and the null check together wait both for the first pager page to exist
        // and for its home data to load.
        waitFor("the home blocks") { (page(home, 0) as? VodSubFragment)?.homeData != null }
        // The home adapter holds items of several types; the first VodSection is the block whose
        // more link is followed.
        val block = (page(home, 0) as VodSubFragment).adapter.items.filterIsInstance<VodSection>().first()
        val list = open<VodListBlockActivity>(app, block.header.url)
        assertEquals("热播推荐", list.binding.titleBar.title.toString())

        // The block's first page begins with the titles the home block shows; scrolling down loads the next one.
        waitFor("the first page") { list.blockAdapter.items.size == 6 }
        // take(6) compares the home block's first six titles with the list's first page of six.
        assertEquals(block.list.map { it.title }.take(6), titles(list.binding.blockRecycler))
        // Scrolling to the last item is what triggers the next page, taking the list from 6 items
        // to 12.
        list.binding.blockRecycler.smoothScrollToPosition(list.blockAdapter.itemCount - 1)
        waitFor("the second page") { list.blockAdapter.items.size == 12 }
        // A laid-out cell shows its film's title.
        assertEquals("风起长安", BindingFinder.getBinding<VodListItemBindingImpl>(Steps.row(list.binding.blockRecycler, 0))!!.title.text.toString())
    }

    @Test
    fun theCategoryListShowsItsFiltersAndReloadsWithTheChosenOnes() {
        Steps.start(app)
        // page=category opens VodListCategoryActivity for categoryId 1.
        val list = open<VodListCategoryActivity>(app, "vod/list?page=category&categoryId=1&title=电影")
        waitFor("the first page") { list.videoAdapter.items.size == 6 }
        // The rows come with the first page, the screen's category and the default sort chosen.
        assertEquals(listOf("全部", "电影", "电视剧", "动漫", "综艺", "午夜剧场"), list.topAdapter.items.map { (it as TagTab).name })
        // single fails if no tab, or more than one, is selected.
        assertEquals("电影", list.topAdapter.items.single { (it as TagTab).isSelected }.let { (it as TagTab).name })
        // The first page under the default sort, kept to show that another sort reloads different
        // films.
        val byHits = titles(list.binding.rvVideos)

        // Another sort reloads the same category from its first page.
        tap(list.binding.rvTabs, "最新")
        // Both conditions are needed: changed titles alone could pass while the new page is still
        // partly loaded.
        waitFor("the newest films") { titles(list.binding.rvVideos) != byHits && list.videoAdapter.items.size == 6 }
        // The chosen sort tab is held in currentSort, which the next reload keeps.
        assertEquals("new", list.currentSort)
        // Another category reloads with it, the sort kept.
        tap(list.binding.rvTopTabs, "动漫")
        // Waits for filter id 3, a non-empty list and no title shared with the first category's
        // first page.
        waitFor("the anime") { list.filterId == "3" && list.videoAdapter.items.isNotEmpty() && titles(list.binding.rvVideos).none { it in byHits } }
    }

    @Test
    fun aTagLinkOpensTheCategoryScreenOnTheTagsListAndAnyOtherPageTheGeneralList() {
        Steps.start(app)
        // page=tag also opens the category screen, with the tag's own tabs in its top row.
        val tagged = open<VodListCategoryActivity>(app, "vod/list?page=tag&tagId=1&title=高分")
        waitFor("the tagged films") { tagged.videoAdapter.items.isNotEmpty() }
        assertEquals(listOf("高分", "口碑佳作", "独家"), tagged.topAdapter.items.map { (it as TagTab).name })

        // A vod/list link without a page parameter opens the general list.
        val general = open<VodListGeneralActivity>(app, "vod/list?categoryId=2&title=电视剧")
        waitFor("the first page") { general.adapter.items.size == 6 }
        general.binding.rvVideos.smoothScrollToPosition(general.adapter.itemCount - 1)
        // The test asks only for more than six, not for a fixed count on the second page.
        waitFor("the next page") { general.adapter.items.size > 6 }
        // A laid-out cell shows its film's title.
        assertEquals("回到那一年", BindingFinder.getBinding<VodListItemBindingImpl>(Steps.row(general.binding.rvVideos, 0))!!.title.text.toString())
    }

    private fun tap(row: RecyclerView, name: String) {
        val items = (row.adapter as ItemAdapter).items
        // indexOfFirst gives -1 when no tab has the name, and the row lookup below then finds
        // nothing to click.
        val position = items.indexOfFirst { (it as TagTab).name == name }
        // The tab row is laid out before the lookup, since its views do not exist until layout.
        Steps.layOut(row)
        Steps.click(Steps.row(row, position))
    }
}
