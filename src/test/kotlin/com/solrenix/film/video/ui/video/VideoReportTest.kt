/*
 * Opens the video feed, taps the first row's report button and drives the report page that opens.
 * Submitting with no reason shows a toast and keeps the page open. A third reason is refused with
 * another toast. Two reasons plus typed text are sent, and the stub server's report list then
 * grows by one, with the expected fields.
 */
package com.solrenix.film.video.ui.video

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.stub.server.Videos
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.next
import com.solrenix.film.testing.Steps.row
import com.solrenix.film.testing.VideoSteps.openVideoTab
import com.solrenix.film.testing.VideoSteps.pass
import com.solrenix.film.testing.VideoSteps.play
import com.solrenix.film.testing.VideoSteps.row
import com.solrenix.film.video.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoReportTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aReportTakesAtMostTwoReasonsAndNeedsOne() {
        val feed = openVideoTab(app)
        click(row(feed, 0).btnReport)
        val report = next<VideoReportActivity>(feed.requireActivity())
        val reasons = report.findViewById<RecyclerView>(R.id.list)
        // The number of reports kept before this test, so the later check sees exactly one new
        // report even if other tests sent some.
        val sent = Videos.current.reports.size

        // None picked: refused, nothing sent.
        click(report.submitButton)
        assertEquals(app.getString(R.string.video_toast_feedback_select), ShadowToast.getTextOfLatestToast())
        assertFalse(report.isFinishing)

        // A third reason is refused; the first two stay picked.
        click(row(reasons, 0))
        click(row(reasons, 1))
        click(row(reasons, 2))
        assertEquals(app.getString(R.string.video_toast_feedback_choose), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("无法播放", "播放卡顿"), report.items)
        // The refused third row is also not shown as selected, not only left out of items.
        assertFalse(row(reasons, 2).isSelected)

        report.feedbackInput.value.setText("画面一直黑屏")
        pass(1_100)
        click(report.submitButton)
        play("the report sent") { report.isFinishing }
        assertEquals(sent + 1, Videos.current.reports.size)
        val sentReport = Videos.current.reports.last()
        // The reason field joins the two picked reasons with a comma in the order they were
        // tapped; videoId 1 and channel 101 are those of the feed's first row.
        assertEquals(mapOf("videoId" to "1", "videoChannelId" to "101", "reason" to "无法播放,播放卡顿", "content" to "画面一直黑屏"), sentReport)
    }
}
