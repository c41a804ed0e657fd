package com.solrenix.film.video.ui

import androidx.test.core.app.ApplicationProvider
import com.lorrorix.dialog.DialogHolder
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.lastDialog
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.user.ui.LoginActivity
import com.solrenix.film.video.ui.article.ArticleDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A visitor's request that needs a login (the server's 40403) opens the login page. A class of its own:
 * the api client is built once a process, with the Application of its first test.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorLoginTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aVisitorsCommentOpensTheLoginPage() {
        start(app)
        val detail = open<ArticleDetailActivity>(app, "article/detail?articleId=3")
        waitFor("the article") { detail.binding.txtTitle.text.isNotEmpty() }
        while (shadowOf(app).nextStartedActivity != null) Unit
        click(detail.binding.lytComment)
        (lastDialog() as DialogHolder).apply {
            binding.txtContent.setText("你好")
            click(binding.btnSubmit)
        }
        waitFor("the login page") { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }
}
