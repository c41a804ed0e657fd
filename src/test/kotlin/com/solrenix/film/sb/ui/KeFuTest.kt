/*
 * Checks, under Robolectric, that the route sb/kefu opens KeFuActivity and that its list, once
 * filled, holds two rows, the second reading 充值客服. The app is started, the user logged in and the
 * game sign-in awaited before routing, so the screen loads as a signed-in game user.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.sb.R
import com.solrenix.film.testing.GameSteps
import com.solrenix.film.testing.Steps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeFuTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theCustomerServiceScreenListsTheServiceEntries() {
        GameSteps.startApp(app)
        Steps.logIn("lisi", "abc12345")
        GameSteps.signInToGames()

        RouteRegistry.route(app, Uri.parse("sb/kefu"), Bundle())
        val kefu = Steps.started(app, KeFuActivity::class.java)
        val list = kefu.findViewById<RecyclerView>(R.id.list)
        // The adapter fills after a request, so its count is polled rather than read once; the !!
        // expects the adapter to be set once the activity has started.
        Steps.waitFor { list.adapter!!.itemCount == 2 }
        val row = Steps.row(list, 1)
        assertEquals("充值客服", row.findViewById<TextView>(R.id.kefu_text).text.toString())
    }
}
