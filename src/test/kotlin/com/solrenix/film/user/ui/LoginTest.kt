/*
 * Drives the login, registration and login-code screens end to end under Robolectric. Each screen
 * is opened by its route, and the test backend is reached through the same ServiceLocator the app
 * uses. Every test begins logged out with an empty saved token, so checks on
 * AccountManager.currentUser and UserState.token see only what that test's own login wrote.
 * Anything that depends on a network reply, a toast or a finishing activity is polled with
 * Steps.waitFor rather than asserted at once. The server's view of the user is read back through
 * UserApi, which shows that the token kept by a login goes with later requests.
 */
package com.solrenix.film.user.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.account.AccountManager
import com.account.UserState
import com.lanlarix.PhoneLoginFragment
import com.actions.LoginEmailFragment
import com.c.data.InitData
import com.c.data.Me
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SplashActivity
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Steps
import com.solrenix.film.user.R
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
class LoginTest {

    /**
     * The application under test, handed to Steps.start and Steps.open to boot the app and launch
     * routes.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startsLoggedOut() {
        // Order matters: the app is started first, then logged out, then the saved token is set
        // empty, so no credential from an earlier test is left for requests.
        Steps.start(app)
        Steps.logOut()
        AccountManager.saveToken("")
        // Waits until the user module has put "user/login" into the route registry, so opening the
        // route cannot run before the route is registered.
        Steps.waitFor("the user routes") { RouteRegistry.registry.exactRoutes.containsKey("user/login") }
    }

    @Test
    fun anAccountAndPasswordLogInKeepTheTokenAndTheMineTabShowsTheUser() {
        val login = Steps.open<Activity>(app, "user/login")
        Steps.waitFor { login.findViewById<View>(R.id.account_input) != null }
        val button = login.findViewById<View>(R.id.login_button)
        // The login button is disabled while the fields are empty and becomes enabled once both
        // account and password hold text.
        assertFalse(button.isEnabled)
        login.findViewById<EditText>(R.id.account_input).setText("zhangsan")
        login.findViewById<EditText>(R.id.password_input).setText("wrong")
        assertTrue(button.isEnabled)
        Steps.tap(button)
        // A wrong password must leave no user behind: the refusal appears only as a toast, and
        // currentUser.id stays the empty string.
        Steps.waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertEquals("", AccountManager.currentUser.id)

        login.findViewById<EditText>(R.id.password_input).setText("123456")
        Steps.tap(button)
        // A successful login finishes the login activity, and only after that are the id and the
        // token, which must start with "tk", checked.
        Steps.waitFor { login.isFinishing }
        assertEquals("10001", AccountManager.currentUser.id)
        assertTrue(UserState.token.startsWith("tk"))
        // The kept token goes with the next request: the server knows who asks.
        assertEquals("张三", ServiceLocator.get(UserApi::class.java).getUserInfo().execute().body()!!.data.nickname)

        // Init data is applied before MainActivity is built, so its menu flags (video and thread
        // on, game off) are in place when the tabs are set up and "mine" can be selected.
        SplashActivity.applyInitData(InitData(openVideoMenu = 1, openGameMenu = 0, openThreadMenu = 1))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab("mine")
        // The mine tab fills in the profile asynchronously, so the nickname is polled; the id line
        // carries a label prefix before the id.
        Steps.waitFor { main.findViewById<TextView>(R.id.txt_nickname)?.text?.toString() == "张三" }
        assertEquals("用户ID：10001", main.findViewById<TextView>(R.id.txt_user_id).text.toString())
    }

    @Test
    fun aPhoneLogsInWithTheSmsCodeAndAnEmailWithItsCode() {
        val screen = Steps.open<Activity>(app, "user/login?tab=phone")
        // The phone login is a page inside the login screen's pager, reached through page() rather
        // than through the activity's own views.
        val login = page(screen, PhoneLoginFragment::class.java)
        val zone = login.findViewById<AutoCompleteTextView>(R.id.zone_input)
        // The zone list fills asynchronously, and more than one entry means it has arrived; "+86"
        // is the zone already chosen.
        Steps.waitFor { zone.adapter.count > 1 }
        assertEquals("+86", zone.text.toString())
        login.findViewById<EditText>(R.id.target_input).setText("13900139000")
        val send = login.findViewById<TextView>(R.id.send_code_button)
        Steps.tap(send)
        // The send button turns disabled once the code request is accepted. The code is then read
        // from the backend's record for that number instead of arriving by SMS.
        Steps.waitFor { !send.isEnabled }
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
        login.findViewById<EditText>(R.id.code_input).setText(Backend.server.lastCode("13900139000"))
        Steps.tap(login.findViewById<View>(R.id.login_button))
        Steps.waitFor { screen.isFinishing }
        assertEquals("10002", AccountManager.currentUser.id)

        // Clearing the user and the token makes the email login start as a visitor, so the id
        // check below cannot pass on the phone login's id.
        AccountManager.setUser(Me())
        AccountManager.saveToken("")
        val byEmail = page(Steps.open<Activity>(app, "user/login?tab=email"), LoginEmailFragment::class.java)
        byEmail.findViewById<EditText>(R.id.target_input).setText("wangwu@example.com")
        Steps.tap(byEmail.findViewById<View>(R.id.send_code_button))
        // The email flow is awaited through the code the backend recorded, not through the button
        // state.
        Steps.waitFor { Backend.server.lastCode("wangwu@example.com") != null }
        byEmail.findViewById<EditText>(R.id.code_input).setText(Backend.server.lastCode("wangwu@example.com"))
        Steps.tap(byEmail.findViewById<View>(R.id.login_button))
        // The email screen is not awaited to finish; a non-empty user id is taken as the sign of
        // success.
        Steps.waitFor { AccountManager.currentUser.id.isNotEmpty() }
        assertEquals("10003", AccountManager.currentUser.id)
    }

    @Test
    fun registeringAnAccountLogsItIn() {
        val reg = Steps.open<RegActivity>(app, "user/reg")
        val binding = reg.binding
        binding.accountInput.setText("zhaoliu")
        binding.passwordInput.setText("liu123456")
        // Confirm stays disabled until the confirmation field is filled too. A mismatch is refused
        // by a toast shown during the tap, so it is asserted without waiting.
        assertFalse(binding.confirmButton.isEnabled)
        binding.confirmPasswordInput.setText("liu1234")
        Steps.tap(binding.confirmButton)
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())

        binding.confirmPasswordInput.setText("liu123456")
        Steps.tap(binding.confirmButton)
        Steps.waitFor { reg.isFinishing }
        // Registration also logs the new account in: the account name is bound to the current user
        // and isLoginBound reports true.
        assertEquals("zhaoliu", AccountManager.currentUser.bindAccount)
        assertTrue(AccountManager.isLoginBound())
        // The new account logs in with its password from now on.
        val me = ServiceLocator.get(UserApi::class.java).loginByAccount("zhaoliu", "liu123456").execute().body()!!
        assertEquals(AccountManager.currentUser.id, me.data!!.id)
    }

    @Test
    fun aSignedInUserConfirmsADevicesLoginCodeBySixDigits() {
        // The user is set straight from the API reply, skipping the login screen, so the
        // login-code screen opens for a signed-in user.
        val me = ServiceLocator.get(UserApi::class.java).loginByAccount("lisi", "abc12345").execute().body()!!.data!!
        AccountManager.setUser(me)
        val screen = Steps.open<LoginCodeActivity>(app, "user/login_code")
        screen.binding.codeInput.setText("24681")
        // Five digits must not submit: idling the main looper runs any pending work, and the
        // screen is still open afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        // The sixth digit submits the code by itself, with no button tap.
        screen.binding.codeInput.setText("246810")
        Steps.waitFor { screen.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())

        // A code is good once.
        val again = Steps.open<LoginCodeActivity>(app, "user/login_code")
        again.binding.codeInput.setText("246810")
        Steps.waitFor { ShadowToast.getTextOfLatestToast() == "登录码错误或已过期" }
        assertFalse(again.isFinishing)
    }

    /** The view of the login screen's page of kind [cls], once the pager has made it. */
    private fun page(activity: Activity, cls: Class<out Fragment>): View {
        var found: View? = null
        // The found variable is written inside the polled lambda, so the view seen at the
        // successful poll is the one returned. isInstance also matches subclasses of cls.
        Steps.waitFor { found = (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.view; found != null }
        return found!!
    }
}
