/*
 * Searches one word from the home screen's search box and checks that scrolling the results to
 * their end appends a second page. It uses a single test: open the search screen from the home
 * screen's search box, submit the word, then scroll the outer scroll view to its end.
 */
package com.solrenix.film.video.ui

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.ui.discover.VodSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Scrolling the results shown on screen to their end loads the next page of the same search. */
@RunWith(RobolectricTestRunner::class)
class SearchMoreTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun scrollingTheResultsToTheirEndLoadsTheNextPage() {
        val home = startHome(app)
        home.requireView().findViewById<View>(R.id.lyt_search).performClick()
        val search = open<VodSearchActivity>(shadowOf(app).nextStartedActivity)
        search.binding.txtSearch.setText("欧阳雪")
        search.binding.txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the first page") { search.resultAdapter.items.size == 6 }
        // Idling the main looper lets a layout pass run, so the scroll view and its child have
        // real heights before the scroll offset is worked out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue("the results on screen", search.binding.topicList.isShown)

        val scroll = search.binding.scrollView
        // Scrolls so the content's bottom meets the viewport's bottom: content 2000 px tall in an
        // 800 px view gives scrollTo(0, 1200). Reaching that end is what asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
        waitFor("the second page") { search.resultAdapter.items.size == 8 }
        // Eight distinct ids show that the second page added two new films and did not repeat any
        // of the first six.
        assertEquals(8, search.resultAdapter.items.map { (it as VodCommon).id }.distinct().size)
    }
}
