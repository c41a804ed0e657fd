/*
 * Opens the topic, topic category, Netflix topic and timeline screens by their routes, and checks
 * the rows each one lists. Every screen fills a LoadMoreAdapter from the app's data source after
 * Steps.start. The tests wait on the adapter's item count before reading rows or headers.
 */
package com.solrenix.film.video.ui

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.peldero.LoadMoreAdapter
import com.jalnenor.BindingFinder
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodTimeline
import com.solrenix.film.video.data.VodTopic2
import com.solrenix.film.video.ui.discover.VodNetflixActivity
import com.solrenix.film.video.ui.discover.VodTimelineActivity
import com.solrenix.film.video.ui.discover.VodTopicActivity
import com.solrenix.film.video.ui.discover.VodTopicCateActivity
import com.velvinia.vod.databinding.ItemVodTopicListBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The topic, topic category, Netflix topic and timeline screens. */
@RunWith(RobolectricTestRunner::class)
class TopicScreensTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aTopicShowsItsHeaderAndItsFilmsPageByPage() {
        Steps.start(app)
        val topic = open<VodTopicActivity>(app, "vod/topic?specialTopicId=1")
        val adapter = topic.binding.recyclerView.adapter as LoadMoreAdapter
        // Six films make the first page. The first row's title is read through the binding found
        // on that row's view.
        waitFor("the first page") { adapter.items.size == 6 }
        assertEquals("长河落日", BindingFinder.getBinding<ItemVodTopicListBindingImpl>(Steps.row(topic.binding.recyclerView, 0))!!.title.text.toString())
        // Scrolling to the last item is what asks for the next page. Six plus five gives the
        // eleven waited for next.
        topic.binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
        waitFor("the rest of the topic") { adapter.items.size == 11 }
        assertEquals("", adapter.footerText)
        // The header is waited for on its own, because it can fill apart from the film list.
        waitFor("the header") { topic.binding.topText.text.toString() == "冬日必看的温暖电影" }
        assertEquals("天冷了，来点温暖的故事", topic.binding.bottomText.text.toString())
    }

    @Test
    fun theTopicCategoryNetflixTopicAndTimelineScreensListTheirRows() {
        Steps.start(app)
        // The category's title rides in the route's query string next to its id.
        val cate = open<VodTopicCateActivity>(app, "vod/topic_cate?topicCategoryId=1&title=精选专题")
        val topics = cate.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).adapter as LoadMoreAdapter
        waitFor("the category's topics") { topics.items.size == 2 }
        assertEquals(listOf("冬日必看的温暖电影", "烧脑悬疑剧合集"), topics.items.map { (it as VodTopic2).header.title })

        val netflix = open<VodNetflixActivity>(app, "vod/netflix?netflixTopicId=2")
        waitFor("the netflix topic's films") { netflix.adapter.items.size == 6 }
        // Comparing javaClass checks the exact class VodCommon, not a subclass of it.
        assertEquals(VodCommon::class.java, netflix.adapter.items[0].javaClass)

        val timeline = open<VodTimelineActivity>(app, "vod/timeline?timelineId=1")
        val rows = timeline.binding.list.adapter as LoadMoreAdapter
        waitFor("the timeline") { rows.items.size == 3 }
        assertEquals("影片推荐列表", timeline.binding.toolbar.title.toString())
        // all would also be true on an empty list, but the wait for three rows rules that out.
        assertEquals(true, rows.items.all { it is VodTimeline })
    }
}
