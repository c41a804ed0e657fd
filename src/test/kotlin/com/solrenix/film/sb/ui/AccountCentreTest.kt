/*
 * Checks the game account centre and its wallet against the test backend. After the app starts,
 * the user logs in and signs in to games, and one payment is created through PayApi so the wallet
 * has an order to list. The user screen opened by the sb/user route must show the server's balance
 * and a seven-row menu, whose first two rows are checked for text contrast. Tapping the wallet
 * view opens WalletActivity with that single order.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.b.bk.BKFrameLayout
import com.c.ui.tv.ThreeTextView
import com.evtanix.PayApi
import com.jalnenor.PayLogItemBinding
import com.quanerel.RouteRegistry
import com.service.CacheRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.sb.R
import com.solrenix.film.testing.GameSteps
import com.solrenix.film.testing.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountCentreTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theAccountCentreListsItsRowsAndItsWalletListsThePayOrders() {
        GameSteps.startApp(app)
        Steps.logIn("zhangsan", "123456")
        GameSteps.signInToGames()
        // A recharge ordered (pay/create), as the recharge screen orders one.
        CacheRegistry[PayApi::class.java].createPayment(3, "wechat").execute()

        RouteRegistry.route(app, Uri.parse("sb/user"), Bundle())
        val user = Steps.started(app, UserActivity::class.java)
        // The header shows the game user's balance as the server keeps it.
        val balance = user.findViewById<TextView>(R.id.balance_text)
        // Polls because the balance arrives after the screen opens; the text must match the
        // server's formatted figure exactly.
        Steps.waitFor("the balance") { balance.text.toString() == "1200.00" }
        val menu = user.findViewById<RecyclerView>(R.id.menu_list)
        assertEquals(7, menu.adapter!!.itemCount)
        // Each row's title reads on its row's colour: the dark 设置安全码 row as the others.
        val rows = (0..1).map { Steps.row(menu, it) as BKFrameLayout }
        assertEquals("设置安全码", (rows[0].getChildAt(0) as ThreeTextView).topText.toString())
        for (row in rows) {
            // topPaint is a declared field read by reflection, so renaming it makes this throw
            // NoSuchFieldException.
            val paint = ThreeTextView::class.java.getDeclaredField("topPaint").apply { isAccessible = true }.get(row.getChildAt(0)) as Paint
            // The contrast ratio between the text colour and the row's fill must exceed 2.5, on a
            // scale from 1 (the same colour) to 21.
            assertTrue(ColorUtils.calculateContrast(paint.color, row.bk.fillPaint.color) > 2.5)
        }

        user.findViewById<View>(R.id.wallet_view).performClick()
        val wallet = Steps.started(app, WalletActivity::class.java)
        val orders = wallet.findViewById<RecyclerView>(R.id.order_list)
        // Exactly one order is expected, the payment created above.
        Steps.waitFor { orders.adapter!!.itemCount == 1 }
        // The row's binding is recovered from its view, so the amount text can be read through it.
        val row = com.jalnenor.BindingFinder.getBinding<PayLogItemBinding>(Steps.row(orders, 0))!!
        assertEquals("1000.00", row.amountText.text.toString())
    }
}
