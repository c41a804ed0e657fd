/*
 * Walks one search session from the home screen's search box. It checks hot words on open,
 * suggestions while typing, and results split into channel tabs after submitting. It also checks
 * the history entry each submitted word leaves, the refusal of a blank word, and the confirm
 * dialog that clears the history. Each stage waits on the matching adapter and then checks which
 * panel is shown and which is hidden.
 */
package com.solrenix.film.video.ui

import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.ui.discover.VodSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun searchShowsHotWordsSuggestsWhileTypingListsResultsByChannelAndKeepsItsHistory() {
        val home = startHome(app)
        home.requireView().findViewById<View>(R.id.lyt_search).performClick()
        val search = open<VodSearchActivity>(shadowOf(app).nextStartedActivity)
        waitFor("the hot words") { search.hotKeyAdapter.items.isNotEmpty() }
        assertEquals("风起长安", (search.hotKeyAdapter.items[0] as VodHotKey).text)
        assertTrue("the hot words on screen", search.binding.resultList.isShown)
        // The hot-word row shows only the word itself, so its single text equals the adapter
        // item's text.
        assertEquals(listOf("风起长安"), Steps.texts(Steps.row(search.binding.resultList, 0)))

        search.binding.txtSearch.requestFocus()
        // Focus is taken before typing, which is the state in which typed text asks for
        // suggestions.
        search.binding.txtSearch.setText("风")
        waitFor("the suggestions") { search.suggestAdapter.items.isNotEmpty() }
        assertEquals(listOf("风起长安", "逆风少年"), search.suggestAdapter.items.map { (it as VodSearchSuggest).text })
        assertTrue("the suggestions on screen", search.binding.tagList.isShown)

        search.binding.txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the results") { search.resultAdapter.items.isNotEmpty() }
        assertEquals(listOf("风起长安", "逆风少年"), search.resultAdapter.items.map { (it as VodCommon).title })
        // The channel tabs show their names; a result row shows its film's labels and title.
        assertEquals(listOf("全部", "电视剧"), (0..1).map { Steps.texts(Steps.row(search.binding.suggestList, it)).single() })
        assertEquals("风起长安", Steps.texts(Steps.row(search.binding.topicList, 0)).last())
        // Submitting stores the typed word, not the result titles, as the one history item.
        assertEquals(listOf<Any>("风"), search.historyItems.toList())
        // The results panel and the channel tabs take the screen; the suggestions go.
        assertTrue("the results on screen", search.binding.resultLayout.isShown && search.binding.topicList.isShown)
        assertTrue("the channel tabs on screen", search.binding.suggestList.isShown)
        assertFalse("the suggestions hidden", search.binding.tagList.isShown)

        // An empty keyword is refused: nothing is searched and the history stays.
        search.binding.txtSearch.setText("  ")
        search.binding.txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf<Any>("风"), search.historyItems.toList())
        // The result count is still the two from the word before, which shows that no new search
        // ran.
        assertEquals(2, search.resultAdapter.items.size)

        // Clearing the history asks first.
        search.binding.btnClearHistory.performClick()
        // ShadowDialog.getLatestDialog returns the dialog shown most recently, so it is the
        // confirmation the clear button opened.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The history is cleared only after the positive button is pressed, so the test waits for
        // it rather than checking at once.
        waitFor("the history cleared") { search.historyItems.isEmpty() }
        assertTrue(search.historyAdapter.items.isEmpty())
    }
}
