package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.evtanix.PayApi
import com.jalnenor.PayLogItemBinding
import com.quanerel.RouteRegistry
import com.service.CacheRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.sb.R
import com.solrenix.film.testing.GameSteps
import com.solrenix.film.testing.Steps
import org.junit.Assert.assertEquals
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
        Steps.waitFor("the balance") { balance.text.toString() == "1200.00" }
        val menu = user.findViewById<RecyclerView>(R.id.menu_list)
        assertEquals(7, menu.adapter!!.itemCount)

        user.findViewById<View>(R.id.wallet_view).performClick()
        val wallet = Steps.started(app, WalletActivity::class.java)
        val orders = wallet.findViewById<RecyclerView>(R.id.order_list)
        Steps.waitFor { orders.adapter!!.itemCount == 1 }
        val row = com.jalnenor.BindingFinder.getBinding<PayLogItemBinding>(Steps.row(orders, 0))!!
        assertEquals("1000.00", row.amountText.text.toString())
    }
}
