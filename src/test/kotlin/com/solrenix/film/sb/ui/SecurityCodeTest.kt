/*
 * Tests the three security-code screens reached by route: SecurityPhoneActivity checks the SMS
 * code, SecuritySettingActivity takes a six-digit code, and SecurityConfirmActivity takes it again
 * and sends it. The first test walks through them in order, with the SMS code read from Games. It
 * checks that the code is stored both in UserSession and on the server. The second test opens each
 * screen with missing or bad input and checks the toast, whether the screen finishes and which
 * activity is started next. It opens the later screens directly, supplying phoneCode and code as
 * query parameters of the route.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.evtanix.UserApi
import com.game.UserSession
import com.quanerel.RouteRegistry
import com.service.CacheRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.stub.server.Games
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.GameSteps
import com.solrenix.film.testing.Steps
import com.solrenix.film.user.ui.LoginActivity
import com.solrenix.film.user.ui.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SecurityCodeTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theSecurityCodeIsSetWithThePhoneCodeAndTwoEqualEntries() {
        GameSteps.startApp(app)
        Steps.logIn("zhangsan", "123456")
        GameSteps.signInToGames()

        val phone = Steps.open<SecurityPhoneActivity>(app, "sb/security_phone")
        Steps.click(phone.binding.sendCodeButton)
        val games = Games.of(Backend.server)
        // The SMS code reaches the server asynchronously, so lastCode for 13800138000 is polled
        // until one exists.
        Steps.waitFor("the SMS code") { games.lastCode("13800138000") != null }
        // The received SMS code is typed into phoneEdit before submitting.
        phone.binding.phoneEdit.setText(games.lastCode("13800138000"))
        Steps.click(phone.binding.submitButton)

        val setting = Steps.next<SecuritySettingActivity>(phone)
        setting.binding.inputEdit.setText("246810")
        Steps.click(setting.binding.confirmText)
        val confirm = Steps.next<SecurityConfirmActivity>(setting)
        confirm.binding.inputEdit.setText("246810")
        Steps.click(confirm.binding.confirmText)

        Steps.waitFor("the code set") { confirm.isFinishing }
        // This is only local session state; the server side is checked next.
        assertTrue(UserSession.isSecurityCodeSet())
        // The server keeps the code: a log is cleared with it.
        assertTrue(CacheRegistry[UserApi::class.java].clearLog("3", "246810").execute().body()!!.isSuccess)
    }

    @Test
    fun missingStepsAndUnequalCodesAreRefusedWithTheirMessages() {
        GameSteps.startApp(app)
        Steps.logOut()
        // Logged out, the phone screen finishes at once, shows a toast and starts LoginActivity;
        // each toast is read before the next open replaces it.
        assertTrue(Steps.open<SecurityPhoneActivity>(app, "sb/security_phone").isFinishing)
        assertEquals("请先手机号登录或注册账号", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        Steps.logIn("wangwu", "wangwu888")
        // wangwu is logged in but not signed in to games here, and gets a different toast and a
        // start of UserInfoActivity.
        assertTrue(Steps.open<SecurityPhoneActivity>(app, "sb/security_phone").isFinishing)
        assertEquals("请先绑定手机号，以保账号安全", ShadowToast.getTextOfLatestToast())
        assertEquals(UserInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        Steps.logIn("zhangsan", "123456")
        GameSteps.signInToGames()
        // The toast is asserted without waiting, so the refusal of a submit with no SMS code
        // requested happens synchronously on the tap.
        Steps.click(Steps.open<SecurityPhoneActivity>(app, "sb/security_phone").binding.submitButton)
        assertEquals("请先获取手机验证码", ShadowToast.getTextOfLatestToast())

        // With no phoneCode parameter, the setting screen finishes and sends the user back to
        // SecurityPhoneActivity.
        assertTrue(Steps.open<SecuritySettingActivity>(app, "sb/security_setting").isFinishing)
        assertEquals("验证码异常", ShadowToast.getTextOfLatestToast())
        assertEquals(SecurityPhoneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val setting = Steps.open<SecuritySettingActivity>(app, "sb/security_setting?phoneCode=123456")
        // Five digits are refused, since the code must be complete.
        setting.binding.inputEdit.setText("24681")
        Steps.click(setting.binding.confirmText)
        assertEquals("安全码请设置完整", ShadowToast.getTextOfLatestToast())

        // The confirm screen compares its input with the code parameter 111111 before anything is
        // sent.
        val confirm = Steps.open<SecurityConfirmActivity>(app, "sb/security_confirm?phoneCode=000000&code=111111")
        confirm.binding.inputEdit.setText("222222")
        Steps.click(confirm.binding.confirmText)
        assertEquals("安全码不一致", ShadowToast.getTextOfLatestToast())
        confirm.binding.inputEdit.setText("11111")
        // tapAgain clears the click throttle's last tap time; a second tap right after the first
        // would otherwise be ignored.
        GameSteps.tapAgain(confirm.binding.confirmText)
        assertEquals("安全码请设置完整", ShadowToast.getTextOfLatestToast())
        // Equal codes, but an SMS code the server never sent.
        confirm.binding.inputEdit.setText("111111")
        // Equal six-digit codes pass the local checks, but the server refuses phoneCode 000000.
        // The toast is therefore awaited, and the screen must stay open with no code set.
        GameSteps.tapAgain(confirm.binding.confirmText)
        Steps.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "安全码设置失败，请重试或者联系客服" }
        assertFalse(confirm.isFinishing)
        assertFalse(UserSession.isSecurityCodeSet())

        // With no phoneCode at all, the confirm screen refuses locally, after the two codes have
        // matched.
        val noPhoneCode = Steps.open<SecurityConfirmActivity>(app, "sb/security_confirm?code=111111")
        noPhoneCode.binding.inputEdit.setText("111111")
        Steps.click(noPhoneCode.binding.confirmText)
        assertEquals("手机验证码不能为空，请重新输入", ShadowToast.getTextOfLatestToast())
    }
}
