/*
 * Tests the withdrawal-account screens: TradeWayActivity lists four account kinds, and
 * TradeWayDetailActivity is the form for one kind. openWays starts the app, logs in, awaits the
 * game sign-in and waits for the four rows. openForm taps a row, types the security code into the
 * dialog and returns the activity started next. The tests cover adding an Alipay account, refusals
 * for a missing code and for empty fields, uploading and deleting proof images including two
 * deletes queued back to back, and the error state and reload after a lapsed game token.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.c.lib.separatededittext.SeparatedEditText
import com.evtanix.TradeApi
import com.game.UserSession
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
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import android.content.Intent
import com.jalnenor.BindingFinder
import com.jalnenor.TradeAccountImgBinding
import com.solrenix.film.stub.server.Games
import com.solrenix.film.testing.Backend
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TradeWayTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun anAlipayAccountIsAddedBehindTheSecurityCode() {
        val ways = openWays("zhangsan", "123456")
        GameSteps.setSecurityCode("135790")
        // Row 0 opens the Alipay form once the code just set is entered in the dialog.
        val form = openForm(ways, 0, "135790")
        form.findViewById<TextView>(R.id.ed_cardName).text = "张三"
        form.findViewById<TextView>(R.id.ed_cardNum).text = "zhangsan@example.com"
        form.findViewById<TextView>(R.id.ed_phone).text = "13800138000"
        Steps.click(form.findViewById(R.id.btn_confirm))
        // Confirming asks for the code again in a dialog; typing the full code submits the
        // account.
        Steps.lastDialog().findViewById<SeparatedEditText>(R.id.txt_input).setText("135790")

        Steps.waitFor("the account added") { ShadowToast.getTextOfLatestToast() == "添加成功" }
        // The first entry of getAccounts is the Alipay kind; it must now hold data and the number
        // entered.
        val alipay = CacheRegistry[TradeApi::class.java].getAccounts().execute().body()!!.data[0]
        assertTrue(alipay.hasData)
        assertEquals("zhangsan@example.com", alipay.cardNum)
    }

    @Test
    fun theFormsAreGatedByTheCodeAndRefuseEmptyFields() {
        val ways = openWays("lisi", "abc12345")
        val list = ways.findViewById<RecyclerView>(R.id.list)
        // No security code yet: the tip to set one.
        Steps.click(Steps.row(list, 2))
        assertEquals("为保障您的资产安全，请先设置安全码后操作",
            Steps.lastDialog().findViewById<TextView>(R.id.txt_title).text.toString())
        // The code is set through the API, so later taps in this test ask for it.
        GameSteps.setSecurityCode("112233")
        // A form opened without the code just entered.
        RouteRegistry.route(app, Uri.parse("sb/trade_way_detail?type=3&op=add"), Bundle())
        // A form routed to directly, with no code entered, finishes at once with a toast.
        assertTrue(Steps.started(app, TradeWayDetailActivity::class.java).isFinishing)
        assertEquals("请先输入安全码", ShadowToast.getTextOfLatestToast())

        // Row 2 is the bank-card form; its fields are checked in order (bank name, real name,
        // account), one empty field per tap.
        val bank = openForm(ways, 2, "112233")
        val submit = bank.findViewById<TextView>(R.id.submit_button)
        Steps.click(submit)
        assertEquals("提现银行名称不能为空", ShadowToast.getTextOfLatestToast())
        bank.findViewById<TextView>(R.id.bank_name_view).text = "招商银行"
        // tapAgain resets the click throttle, since these taps follow one another at once.
        GameSteps.tapAgain(submit)
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast())
        bank.findViewById<TextView>(R.id.card_name_view).text = "李四"
        GameSteps.tapAgain(submit)
        assertEquals("银行帐号不能为空", ShadowToast.getTextOfLatestToast())

        val alipay = openForm(ways, 0, "112233")
        alipay.findViewById<TextView>(R.id.ed_cardName).text = "李四"
        Steps.click(alipay.findViewById(R.id.btn_confirm))
        // The Alipay form is refused when a name is filled in but no account number.
        assertEquals("支付宝账号不能为空", ShadowToast.getTextOfLatestToast())

        val usdt = openForm(ways, 3, "112233")
        // Row 3 is the USDT form, refused when no address is given.
        Steps.click(usdt.findViewById(R.id.btn_confirm))
        assertEquals("USDT/TRX地址不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aProofImageIsUploadedToTheFormAndDeletedByATap() {
        val ways = openWays("zhangsan", "123456")
        GameSteps.setSecurityCode("135790")
        val form = openForm(ways, 1, "135790")
        val images = form.findViewById<RecyclerView>(R.id.list)
        Steps.click(form.findViewById(R.id.btn_upload))
        // The system's picker hands back the image chosen.
        val picker = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // A small file in the app's cache directory is used as the picked image.
        val photo = File(app.cacheDir, "proof.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        Steps.waitFor("the image uploaded") { images.adapter!!.itemCount == 1 }
        // Exactly one image id must be stored under 10001, and the row's bound account id must
        // equal it.
        val stored = Games.of(Backend.server).imageIds("10001")
        assertEquals(1, stored.size)
        val row = Steps.row(images, 0)
        assertEquals(stored[0], BindingFinder.getBinding<TradeAccountImgBinding>(row)!!.account.id)

        // Tapping an image row deletes it; the toast and the empty list come only after the server
        // answers.
        Steps.click(row)
        Steps.waitFor("the image deleted") { images.adapter!!.itemCount == 0 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Games.of(Backend.server).imageIds("10001").isEmpty())

        // Two images deleted quickly: the second is tapped before the first one's answer is shown.
        for (count in 1..2) {
            Steps.tap(form.findViewById(R.id.btn_upload))
            shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // Each upload is awaited before the next, so the rows end up in upload order.
            Steps.waitFor("image $count uploaded") { images.adapter!!.itemCount == count }
        }
        val first = Steps.row(images, 0)
        val second = Steps.row(images, 1)
        // Both clicks run on the main thread before any looper task, so both deletes are requested
        // before either is sent.
        assertTrue(first.performClick())
        assertTrue(second.performClick())
        // Both deletes are asked for before either is sent; the first is answered before the second is sent.
        val looper = shadowOf(Looper.getMainLooper())
        // Runs one main looper task at a time, waiting up to a second after each for the server's
        // count to drop, until the first delete has landed.
        while (Games.of(Backend.server).imageIds("10001").size == 2) {
            looper.runOneTask()
            val until = System.currentTimeMillis() + 1000
            while (Games.of(Backend.server).imageIds("10001").size == 2 && System.currentTimeMillis() < until) Thread.sleep(10)
        }
        // A pause before the final wait gives the second delete time to be answered.
        Thread.sleep(300)
        Steps.waitFor("both images deleted") { images.adapter!!.itemCount == 0 }
        assertTrue(Games.of(Backend.server).imageIds("10001").isEmpty())
    }

    @Test
    fun aLapsedGameSignInShowsTheErrorAndItsReloadBringsTheAccounts() {
        GameSteps.startApp(app)
        Steps.logIn("lisi", "abc12345")
        GameSteps.signInToGames()
        // The game host forgets the sign-in: the screen's request is refused and the app signs in again.
        val lapsed = UserSession.getToken()
        // Expiring the tokens of 10002 makes the screen's first request with the old token be
        // refused.
        Games.of(Backend.server).expireTokens("10002")
        RouteRegistry.route(app, Uri.parse("sb/trade_way"), Bundle())
        val ways = Steps.started(app, TradeWayActivity::class.java)
        var retry: TextView? = null
        Steps.waitFor("the error state") {
            // The error view is found by its visible text, so the visible TextViews are searched
            // and the match is kept in retry.
            retry = Steps.shown(ways.window.decorView).firstOrNull { it.text.toString() == "重新加载" }
            retry != null
        }
        assertTrue(Steps.shown(ways.window.decorView).any { it.text.toString() == "网络异常，请检查网络后重试" })
        // The new sign-in is awaited before the retry, so the reload is not sent with the lapsed
        // token.
        Steps.waitFor("the new game sign-in") { UserSession.getToken() != lapsed }

        Steps.click(retry!!)
        val list = ways.findViewById<RecyclerView>(R.id.list)
        Steps.waitFor("the account kinds") { list.adapter!!.itemCount == 4 }
        // After the reload the four kinds show, with Alipay in row 0.
        assertTrue(Steps.shown(Steps.row(list, 0)).any { it.text.toString() == "支付宝" })
    }

    /** The withdrawal accounts of the account centre's menu, for [account] signed in to games. */
    private fun openWays(account: String, password: String): TradeWayActivity {
        GameSteps.startApp(app)
        Steps.logIn(account, password)
        GameSteps.signInToGames()
        RouteRegistry.route(app, Uri.parse("sb/trade_way"), Bundle())
        val ways = Steps.started(app, TradeWayActivity::class.java)
        val list = ways.findViewById<RecyclerView>(R.id.list)
        // openForm's row positions 0 to 3 rely on these four kinds and their order.
        Steps.waitFor("the account kinds") { list.adapter!!.itemCount == 4 }
        return ways
    }

    /** The form of the account kind at [position], opened by tapping it and entering [code]. */
    private fun openForm(ways: TradeWayActivity, position: Int, code: String): TradeWayDetailActivity {
        // tapAgain, since a row of the same list may have been tapped just before.
        GameSteps.tapAgain(Steps.row(ways.findViewById(R.id.list), position))
        Steps.lastDialog().findViewById<SeparatedEditText>(R.id.txt_input).setText(code)
        // Entering the code in the dialog starts the form from ways, and Steps.next returns that
        // started activity.
        return Steps.next(ways)
    }
}
