package com.solrenix.film.video.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodSearchTab
import com.solrenix.film.video.ui.discover.VodSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Results narrowed to a channel, and the feedback link (the search history is kept for the run, so a class of its own). */
@RunWith(RobolectricTestRunner::class)
class SearchChannelTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aChannelsTabNarrowsTheResultsAndTheFeedbackLinkCarriesTheWord() {
        val home = startHome(app)
        home.requireView().findViewById<View>(R.id.lyt_search).performClick()
        val search = open<VodSearchActivity>(shadowOf(app).nextStartedActivity)
        waitFor("the hot words") { search.hotKeyAdapter.items.isNotEmpty() }
        search.binding.txtSearch.setText("张")
        search.binding.txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the results") { search.resultAdapter.items.size == 5 }
        assertEquals(listOf("全部", "电影", "电视剧", "动漫"), search.tabAdapter.items.map { (it as VodSearchTab).name })
        assertTrue("the results on screen", search.binding.topicList.isShown)

        // A channel's tab searches the same word in that channel only.
        Steps.click(Steps.row(search.binding.suggestList, 3))
        waitFor("the anime results") { search.resultAdapter.items.map { (it as VodCommon).title } == listOf("灵狐物语", "侠影传说") }
        assertTrue("the anime results on screen", search.binding.topicList.isShown)

        // A word nothing matches shows the empty panel with the feedback link.
        search.binding.txtSearch.setText("张无忌")
        search.binding.txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the empty panel") { search.binding.btnFeedback.isShown }
        assertFalse(search.binding.topicList.isShown)

        // The feedback link carries the word searched.
        Steps.tap(search.binding.btnFeedback)
        val feedback = shadowOf(search).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, feedback.component!!.className)
        assertEquals("张无忌", feedback.getStringExtra("searchKey"))
    }
}
