/*
 * Checks that TradeDetailActivity for order T1, opened by route after login and game sign-in,
 * shows two status rows, the second titled 已打款. It also checks that tapping the first voucher in
 * that row opens WebActivity with the voucher image URL. It relies on order T1 existing on the
 * server with a voucher.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.WebActivity
import com.solrenix.film.sb.R
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.GameSteps
import com.solrenix.film.testing.Steps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The withdrawal detail on its own: the seeded paid-out order must not be cleared by the log tests first. */
@RunWith(RobolectricTestRunner::class)
class TradeDetailTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aPaidOutWithdrawalShowsItsVoucherWhichOpensTheImage() {
        GameSteps.startApp(app)
        Steps.logIn("zhangsan", "123456")
        GameSteps.signInToGames()
        RouteRegistry.route(app, Uri.parse("sb/trade_detail?orderId=T1"), Bundle())
        val detail = Steps.started(app, TradeDetailActivity::class.java)
        val statuses = detail.findViewById<RecyclerView>(R.id.list)
        // The status list fills after a request, so its count is polled until both rows are
        // present.
        Steps.waitFor("the order's statuses") { statuses.adapter!!.itemCount == 2 }
        val paid = Steps.row(statuses, 1)
        assertEquals("已打款", paid.findViewById<TextView>(R.id.txt_title).text.toString())

        // The voucher list is nested inside the status row, so its first row is found within the
        // row itself.
        Steps.click(Steps.row(paid.findViewById(R.id.voucher_list), 0))
        val page = Steps.started(app, WebActivity::class.java)
        // The image opens in WebActivity through its url extra, built from the server base URL
        // plus the voucher path.
        assertEquals(Backend.server.baseUrl() + "img/voucher/t1.png", page.intent.getStringExtra("url"))
    }
}
