/*
 * Walks the game play log and the income log of the game area, then clears the income log with the
 * security code. After login and game sign-in, a security code is set, and the clear dialog later
 * takes that code. The income log's first record is compared with the server's own profits list,
 * which must be empty once the screen shows no records.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.c.lib.separatededittext.SeparatedEditText
import com.evtanix.UserApi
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
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class GameLogsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theGameAndIncomeLogsListTheirRecordsAndTheIncomeLogIsClearedWithTheCode() {
        GameSteps.startApp(app)
        Steps.logIn("zhangsan", "123456")
        GameSteps.signInToGames()
        // The code set here is the one typed into the clear dialog below, so the two must be the
        // same six digits.
        GameSteps.setSecurityCode("135790")

        RouteRegistry.route(app, Uri.parse("sb/play_log"), Bundle())
        val games = Steps.started(app, PlayLogActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        // Waits for at least two rows, so the test doesn't rely on the exact number of records the
        // server returns.
        Steps.waitFor("the game log") { games.adapter!!.itemCount >= 2 }
        val game = Steps.row(games, 0)
        assertEquals("欢乐斗地主", game.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("+50.00", game.findViewById<TextView>(R.id.amount_text).text.toString())

        RouteRegistry.route(app, Uri.parse("sb/income_log"), Bundle())
        val income = Steps.started(app, IncomeLogActivity::class.java)
        val list = income.findViewById<RecyclerView>(R.id.list)
        Steps.waitFor("the income log") { list.adapter!!.itemCount >= 2 }
        val record = Steps.row(list, 0)
        assertEquals("30.5", record.findViewById<TextView>(R.id.tv_rmb_float).text.toString())
        assertEquals("游戏盈利", record.findViewById<TextView>(R.id.tv_rmb_remark).text.toString())
        // A lambda, so the profits are fetched fresh on each call: once before clearing and once
        // after.
        val profits = { CacheRegistry[UserApi::class.java].getProfits("").execute().body()!!.data.log }
        // BigDecimal equality also compares scale, so a server value of 30.50 would not equal
        // this.
        assertEquals(BigDecimal("30.5"), profits()[0].profitCoin)

        Steps.click(income.findViewById(R.id.btn_clear))
        // Only the full code is set in the input; no confirm button is tapped before the wait for
        // the cleared list.
        Steps.lastDialog().findViewById<SeparatedEditText>(R.id.txt_input).setText("135790")
        // The screen reloads: no record shows any more, and the server has none.
        Steps.waitFor("the income log cleared on screen") {
            // Lays the list out again on each poll, so its children reflect the reloaded data.
            Steps.layOut(list)
            (0 until list.childCount).none { list.getChildAt(it).findViewById<TextView>(R.id.tv_rmb_float) != null }
        }
        assertTrue(profits().isEmpty())
    }
}
