/*
 * Tests the withdrawal screen TradeActivity, reached from WalletActivity after login, game
 * sign-in, opening the games tab and setting a security code. The first test fills in the whole
 * withdrawable amount, picks the bank card, checks the fee as the amount changes and confirms with
 * the security code. It then follows the result into the order detail and the withdrawal log,
 * which it clears at the end. The second test checks the refusals for an amount over the limit, a
 * negative amount, no chosen way, and an amount under the card's minimum. The fee refreshes 500 ms
 * after typing, so the looper is advanced before it is read.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.c.lib.separatededittext.SeparatedEditText
import com.peldero.LoadMoreAdapter
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.sb.R
import com.solrenix.film.testing.GameSteps
import com.solrenix.film.testing.Steps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun allTheWithdrawableAmountGoesToTheBankCardOnceTheCodeIsEntered() {
        val trade = openWithdraw()
        val amount = trade.findViewById<EditText>(R.id.amount_edit)
        // Tapping the withdrawable amount copies it into the amount field, here 800.0.
        Steps.click(trade.findViewById(R.id.can_trade_amount_text))
        assertEquals("800.0", amount.text.toString())
        pickBankCard(trade)
        // Bank card: 2% and 3 yuan, so 800 costs 19, 300 costs 9.
        assertEquals("￥19.0", trade.findViewById<TextView>(R.id.total_text).text.toString())
        amount.setText("300")
        // Typing refreshes the fee 500 ms after the last change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("￥9.0", trade.findViewById<TextView>(R.id.total_text).text.toString())

        Steps.click(trade.findViewById(R.id.confirm_button))
        // Confirm starts TradeConfirmActivity, whose own confirm button asks for the security code
        // in a dialog.
        val confirm = Steps.next<TradeConfirmActivity>(trade)
        Steps.click(confirm.findViewById(R.id.confirm_button))
        Steps.lastDialog().findViewById<SeparatedEditText>(R.id.txt_input).setText("135790")
        // The confirm screen finishes once the withdrawal is accepted, and TradeResultActivity is
        // then started from it.
        Steps.waitFor("the withdrawal") { confirm.isFinishing }
        val result = Steps.next<TradeResultActivity>(confirm)
        assertEquals("提现成功", result.findViewById<TextView>(R.id.txt_status).text.toString())

        Steps.click(result.findViewById(R.id.btn_detail))
        val detail = Steps.next<TradeDetailActivity>(result)
        val statuses = detail.findViewById<RecyclerView>(R.id.list)
        // A new order has a single status row, the submission.
        Steps.waitFor("the order's statuses") { statuses.adapter!!.itemCount == 1 }
        assertEquals("提交申请", Steps.row(statuses, 0).findViewById<TextView>(R.id.txt_title).text.toString())

        RouteRegistry.route(app, Uri.parse("sb/trade_log"), Bundle())
        val log = Steps.started(app, TradeLogActivity::class.java)
        val orders = log.findViewById<RecyclerView>(R.id.list)
        // The seeded withdrawal and this one.
        Steps.waitFor("the withdrawal log") { (orders.adapter as LoadMoreAdapter).items().size == 2 }
        // Newest first.
        val order = Steps.row(orders, 0)
        assertEquals("提现到银行卡", order.findViewById<TextView>(R.id.txt_title).text.toString())
        // The log shows the amount with two decimals.
        assertEquals("300.00", order.findViewById<TextView>(R.id.txt_amount).text.toString())
        assertEquals("审核中", order.findViewById<TextView>(R.id.txt_status).text.toString())

        // Clearing the log asks the security code.
        Steps.click(log.findViewById(R.id.filter_button))
        Steps.lastDialog().findViewById<SeparatedEditText>(R.id.txt_input).setText("135790")
        Steps.waitFor("the withdrawal log cleared") { (orders.adapter as LoadMoreAdapter).items().isEmpty() }
    }

    @Test
    fun amountsOutsideTheRulesAndAMissingAccountAreRefused() {
        val trade = openWithdraw()
        val amount = trade.findViewById<EditText>(R.id.amount_edit)
        val confirm = trade.findViewById<View>(R.id.confirm_button)

        amount.setText("900")
        Steps.click(confirm)
        // 900 exceeds the 800 limit, so it is refused and the field is reset to 0.
        assertEquals("提现金额不能超过最多可提金额", ShadowToast.getTextOfLatestToast())
        assertEquals("0", amount.text.toString())
        amount.setText("-5")
        GameSteps.tapAgain(confirm)
        // A negative amount gets its own refusal.
        assertEquals("请输入正常金额数值", ShadowToast.getTextOfLatestToast())
        amount.setText("300")
        GameSteps.tapAgain(confirm)
        // A valid amount is still refused until a way is chosen with pickBankCard.
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast())

        // Bank card: 100 at least.
        pickBankCard(trade)
        // A lone "." counts as 0, which costs the card's fixed 3 yuan.
        amount.setText(".")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("￥3.0", trade.findViewById<TextView>(R.id.total_text).text.toString())
        amount.setText("50")
        GameSteps.tapAgain(confirm)
        // 50 is under the bank card's minimum of 100.0, as the toast states.
        assertEquals("最小提现金额为：100.0", ShadowToast.getTextOfLatestToast())
    }

    /** The withdrawal screen opened from the wallet once the games tab was shown, for a game user with a security code and a bank card. */
    private fun openWithdraw(): TradeActivity {
        // startApp returns the main screen, which is needed to open its games tab.
        val main = GameSteps.startApp(app)
        Steps.logIn("zhangsan", "123456")
        GameSteps.signInToGames()
        // The games tab is opened and the game settings are kept before the wallet is routed to.
        GameSteps.openGamesTab(main)
        GameSteps.setSecurityCode("135790")
        RouteRegistry.route(app, Uri.parse("sb/wallet"), Bundle())
        val wallet = Steps.started(app, WalletActivity::class.java)
        Steps.click(wallet.findViewById(R.id.withdraw_view))
        val trade = Steps.next<TradeActivity>(wallet)
        // 800 at first; 500 once the other test has withdrawn 300.
        Steps.waitFor("the withdrawable amount") {
            // The amount text arrives after a request, so empty text means not yet loaded.
            trade.findViewById<TextView>(R.id.can_trade_amount_text).text.toString().isNotEmpty()
        }
        return trade
    }

    /** Picks the bank card (third of Alipay, WeChat, bank card, USDT) in the way dialog. */
    private fun pickBankCard(trade: TradeActivity) {
        // tapAgain, since the way button may have been tapped just before in the same test.
        GameSteps.tapAgain(trade.findViewById(R.id.way_button))
        // Row 2 of the dialog's list is checked to read 银行卡 before it is tapped.
        val card = Steps.row(Steps.lastDialog().findViewById(R.id.list), 2)
        assertEquals("银行卡", card.findViewById<TextView>(R.id.txt_name).text.toString())
        Steps.click(card)
    }
}
