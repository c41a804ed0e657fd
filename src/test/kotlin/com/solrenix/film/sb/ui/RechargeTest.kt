/*
 * Drives the recharge flow and the recharge log through the app's routes under Robolectric,
 * against the server reached via Backend. The first test picks a goods row and then a pay type
 * from the dialog. It then checks that SbWebActivity loads the order's pay page and finishes only
 * after Games marks the order paid, with the main looper advanced so the polls run. The second
 * test creates an order through PayApi, opens the log and clears it through the security-code
 * dialog, checking both the screen and getPayOrders. Each test logs in and awaits the game sign-in
 * first.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.evtanix.PayApi
import com.c.lib.separatededittext.SeparatedEditText
import com.jalnenor.BindingFinder
import com.jalnenor.PayLogItemBinding
import com.quanerel.RouteRegistry
import com.service.CacheRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.sb.R
import com.solrenix.film.stub.server.Games
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.GameSteps
import com.solrenix.film.testing.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aRechargeOpensItsPayPageWhichClosesOnlyOnceTheOrderIsPaid() {
        GameSteps.startApp(app)
        Steps.logIn("zhangsan", "123456")
        GameSteps.signInToGames()
        RouteRegistry.route(app, Uri.parse("sb/pay"), Bundle())
        val pay = Steps.started(app, PayActivity::class.java)
        val list = pay.findViewById<RecyclerView>(R.id.list)
        // Three rows are awaited; row 1, not row 0, holds the goods entry checked below.
        Steps.waitFor { list.adapter?.itemCount == 3 }
        val goods = Steps.row(list, 1)
        assertEquals("500金币", goods.findViewById<TextView>(R.id.name_text).text.toString())

        // Goods, then a way to pay: the order is created and its pay page opens.
        goods.performClick()
        // The pay-type dialog appears after the click, so the latest dialog is polled until it is
        // a showing AlertDialog.
        Steps.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val types = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick needs a row view, so item 0's view is built from the dialog list's own
        // adapter; this picks the first pay type.
        types.performItemClick(types.adapter.getView(0, null, types), 0, 0)
        val web = Steps.started(app, SbWebActivity::class.java)
        val orderId = web.orderId
        // The pay page URL is the server's base URL plus page/pay- and the order id, so a wrong
        // order id or host fails here.
        assertEquals(Backend.server.baseUrl() + "page/pay-$orderId", shadowOf(web.webView).lastLoadedUrl)

        // Unpaid, the page stays through the first polls of pay/orderStatus.
        advance(10)
        assertFalse(web.isFinishing)
        // A lambda so each call fetches the first order of the log afresh; the empty argument is
        // passed as the filter.
        val status = { CacheRegistry[PayApi::class.java].getPayOrders("").execute().body()!!.data.items.first() }
        assertEquals("待支付", status().statusName)

        // Paid: the next poll sees it and the page closes; the recharge log lists the order as paid.
        Games.of(Backend.server).markPaid(orderId)
        // Time moves a second per check until a poll sees the paid order and finishes the page;
        // without advance, no poll would run.
        Steps.waitFor("the paid order seen") { advance(1); web.isFinishing }
        assertTrue(status().isSuccess)
        assertEquals("支付成功", status().statusName)
    }

    @Test
    fun theRechargeLogListsTheOrdersAndIsClearedWithTheCode() {
        GameSteps.startApp(app)
        Steps.logIn("zhangsan", "123456")
        GameSteps.signInToGames()
        GameSteps.setSecurityCode("135790")
        // A recharge ordered (pay/create), as the recharge screen orders one.
        CacheRegistry[PayApi::class.java].createPayment(3, "wechat").execute()

        RouteRegistry.route(app, Uri.parse("sb/pay_log"), Bundle())
        val log = Steps.started(app, PayLogActivity::class.java)
        Steps.waitFor("the recharge log") { log.orderAdapter.items().size == 1 }
        val row = BindingFinder.getBinding<PayLogItemBinding>(Steps.row(log.findViewById(R.id.list), 0))!!
        // Goods 3 ordered above shows in the log row as 1000.00.
        assertEquals("1000.00", row.amountText.text.toString())

        // The filter button opens the security-code dialog; typing the full code clears the log,
        // which is then checked both on screen and on the server.
        Steps.click(log.findViewById(R.id.filter_button))
        Steps.lastDialog().findViewById<SeparatedEditText>(R.id.txt_input).setText("135790")
        Steps.waitFor("the recharge log cleared") { log.orderAdapter.items().isEmpty() }
        assertTrue(CacheRegistry[PayApi::class.java].getPayOrders("").execute().body()!!.data.items.isEmpty())
    }

    /** Lets [seconds] of the main looper's clock pass, a second at a time, letting each poll's answer arrive. */
    private fun advance(seconds: Int) {
        // For each second, the looper clock moves one second so due polls fire, the thread sleeps
        // 150 ms so the request thread can answer, and idle then runs whatever that answer posted.
        for (i in 0 until seconds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(150)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
