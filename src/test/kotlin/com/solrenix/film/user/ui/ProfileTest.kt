package com.solrenix.film.user.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.account.AccountManager
import com.c.data.Me
import com.network.api.MessageApi
import com.network.api.UserApi
import com.solrenix.film.user.data.MsgCount
import com.user.MsgSystemFragment
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import com.solrenix.film.user.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val api get() = ServiceLocator.get(UserApi::class.java)

    @Before
    fun startsLoggedOut() {
        Host.online(app)
        Backend.storeLine(app)
        AccountManager.setUser(Me())
        AccountManager.saveToken("")
        waitFor { RouteRegistry.registry.exactRoutes.containsKey("user/info") }
    }

    /** Logs in as the login screen does: the same call, and the user kept where it keeps it. */
    private fun logIn(account: String, password: String) {
        AccountManager.setUser(api.loginByAccount(account, password).execute().body()!!.data!!)
    }

    @Test
    fun theProfileShowsTheBoundValuesMaskedAndItsRowsChangeNicknameAndAvatar() {
        logIn("zhangsan", "123456")
        val info = open("user/info")
        assertEquals("张三", info.findViewById<TextView>(R.id.nickname_text).text.toString())
        assertEquals("zhangsan", info.findViewById<TextView>(R.id.account_text).text.toString())
        assertEquals("138****8000", info.findViewById<TextView>(R.id.phone_text).text.toString())
        assertEquals("zh******@example.com", info.findViewById<TextView>(R.id.email_text).text.toString())

        tap(info.findViewById(R.id.nickname_row))
        val nickname = started() as NicknameActivity
        val input = nickname.findViewById<EditText>(R.id.nickname_input)
        val save = nickname.findViewById<View>(R.id.save_button)
        assertEquals("张三", input.text.toString())
        assertFalse(save.isEnabled)
        input.setText("张三丰")
        assertTrue(save.isEnabled)
        tap(save)
        waitFor { nickname.isFinishing }
        assertEquals("张三丰", AccountManager.currentUser.nickname)
        assertEquals("张三丰", api.getUserInfo().execute().body()!!.data.nickname)

        tap(info.findViewById(R.id.avatar_row))
        val avatars = started() as AvatarActivity
        val list = avatars.findViewById<RecyclerView>(R.id.list)
        waitFor { list.findViewHolderForAdapterPosition(3) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tap(avatars.findViewById(R.id.btn_update))
        waitFor { avatars.isFinishing }
        assertTrue(AccountManager.currentUser.avatar!!.endsWith("/img/avatar-2.png"))
        assertEquals(AccountManager.currentUser.avatar, api.getUserInfo().execute().body()!!.data.avatar)
    }

    @Test
    fun messagesCountTheUnreadOfEachKindAndMarkingAllReadClearsTheShownOne() {
        logIn("lisi", "abc12345")
        val msg = open("user/msg") as MsgActivity
        val tabs = msg.getTabLayout()
        waitFor { tabs.getTabAt(0)!!.badge?.number == 3 && tabs.getTabAt(1)!!.badge?.number == 2 }
        waitFor { (msg.supportFragmentManager.fragments.firstOrNull { it is MsgSystemFragment }?.view as? RecyclerView)?.adapter?.itemCount == 3 }

        tap(msg.findViewById(R.id.btn_read))
        waitFor { tabs.getTabAt(0)!!.badge?.isVisible == false }
        assertEquals(2, tabs.getTabAt(1)!!.badge!!.number)
        assertEquals(MsgCount(0, 2), ServiceLocator.get(MessageApi::class.java).getUnreadCount().execute().body()!!.data)
    }

    private fun open(route: String): Activity {
        RouteRegistry.route(app, Uri.parse(route), Bundle())
        return started()
    }

    private fun started(): Activity {
        val intent = shadowOf(app).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits (up to about 15 s) for [condition], letting the main looper run. */
    private fun waitFor(condition: () -> Boolean) {
        var rounds = 0
        while (!condition()) {
            check(rounds++ < 750) { "condition not met in time; last toast: " + ShadowToast.getTextOfLatestToast() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A tap a moment after the last one (the buttons take one tap a second). */
    private fun tap(view: View) {
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(view.performClick())
    }
}
