package com.solrenix.film.video.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorrorix.dialog.UpdateAgentHolder
import com.peldero.LoadMoreAdapter
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.lastDialog
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.review.VideoCommentsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A video comment that the server refuses shows the server's message. A class of its own: the
 * start-up tasks run once a process, so only the first test's app tracks the screen in front.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCommentRefusedTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aVisitorsVideoCommentShowsTheServersMessage() {
        start(app)
        val page = open<VideoCommentsActivity>(app, "video/comments?videoId=1")
        waitFor("the first page") { (page.findViewById<RecyclerView>(R.id.list).adapter as LoadMoreAdapter).items().size == 10 }
        click(page.findViewById(R.id.txt_input_hit))
        (lastDialog() as UpdateAgentHolder).apply {
            binding.txtContent.setText("你好")
            click(binding.btnSubmit)
        }
        waitFor("the server's message") { ShadowToast.getTextOfLatestToast() == "请先登录" }
    }
}
