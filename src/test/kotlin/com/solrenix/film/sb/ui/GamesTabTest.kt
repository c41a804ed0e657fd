/*
 * Checks the games tab of the main screen and the game web pages. The first test selects the sb
 * tab, waits for its TradeFragment's pager to hold three pages, and follows the first game row to
 * a PlayActivity that loads the game's page. The second test routes sb/web with a URL holding
 * {{userId}} and {{userToken}} placeholders. It checks that the loaded URL has them filled in for
 * the logged-in user, and that the JSBridge interface returns the same user as JSON.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calrinia.TradeFragment
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.sb.R
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.GameSteps
import com.solrenix.film.testing.Steps
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamesTabTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theGamesTabListsTheGamesAndAGameOpensItsPageFullScreen() {
        val main = GameSteps.startApp(app)
        Steps.logIn("zhangsan", "123456")
        // The app signs in to the game host after the login, so the first tap on a game opens it.
        GameSteps.signInToGames()

        main.selectTab("sb")
        // The as? cast gives null while another fragment is current, so the wait keeps polling
        // until the games tab is shown and its pager has three pages.
        Steps.waitFor { (main.tabNavigator.currentFragment as? TradeFragment)?.pager?.itemCount == 3 }
        val tab = main.tabNavigator.currentFragment as TradeFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.game_list)
        val first = Steps.row(list, 0)
        assertEquals("欢乐斗地主", first.findViewById<TextView>(R.id.name_text).text.toString())

        first.performClick()
        val play = Steps.started(app, PlayActivity::class.java)
        // The loaded URL is the server's base URL followed by the game's page path.
        assertEquals(Backend.server.baseUrl() + "page/game-ddz", shadowOf(play.webView).lastLoadedUrl)
    }

    @Test
    fun theGamePageFillsInTheUserAndItsBridgeHandsTheUserToThePage() {
        GameSteps.startApp(app)
        Steps.logIn("lisi", "abc12345")
        // The placeholders stay raw here; the whole URL is then encoded into the route's url
        // parameter.
        val url = Backend.server.baseUrl() + "page/game?uid={{userId}}&token={{userToken}}"
        RouteRegistry.route(app, Uri.parse("sb/web?title=游戏&url=" + Uri.encode(url)), Bundle())

        val web = Steps.started(app, SbWebActivity::class.java)
        val loaded = Uri.parse(shadowOf(web.webView).lastLoadedUrl)
        assertEquals("10002", loaded.getQueryParameter("uid"))
        // Only the token's prefix is checked.
        assertTrue(loaded.getQueryParameter("token")!!.startsWith("tk"))

        // What a page calling JSBridge.syncGetUserToken() gets back.
        val bridge = shadowOf(web.webView).getJavascriptInterface("JSBridge") as com.vellarel.JsBridge
        val answer = JSONObject(bridge.syncGetUserToken())
        // The answer is a JSON object with code 200 and a data object that holds the user's id and
        // the same token the URL carried.
        assertEquals(200, answer.getInt("code"))
        assertEquals("10002", answer.getJSONObject("data").getString("id"))
        assertEquals(loaded.getQueryParameter("token"), answer.getJSONObject("data").getString("token"))
    }
}
