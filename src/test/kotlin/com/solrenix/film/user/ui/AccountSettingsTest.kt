package com.solrenix.film.user.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.account.AccountManager
import com.c.data.Me
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.network.api.UserApi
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
class AccountSettingsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val api get() = ServiceLocator.get(UserApi::class.java)

    @Before
    fun startsLoggedOut() {
        Host.online(app)
        Backend.storeLine(app)
        AccountManager.setUser(Me())
        AccountManager.saveToken("")
        waitFor { RouteRegistry.registry.exactRoutes.containsKey("user/account") }
    }

    @Test
    fun aPhoneUserBindsAnAccountAndAnEmailAndThePasswordMenuShowsWhatIsBound() {
        api.sendPhoneCode("login", "13700137000", "+86").execute()
        AccountManager.setUser(api.loginByPhone(Backend.server.lastCode("13700137000"), "13700137000").execute().body()!!.data!!)

        val account = open("user/account") as AccountActivity
        account.binding.accountInput.setText("qianqi")
        account.binding.newPasswordInput.setText("qi123456")
        account.binding.confirmPasswordInput.setText("qi123456")
        tap(account.binding.confirmButton)
        waitFor { account.isFinishing }
        assertEquals("qianqi", AccountManager.currentUser.bindAccount)

        val email = open("bind/email") as BindEmailActivity
        email.binding.emailInput.setText("qianqi@")
        tap(email.binding.sendCodeButton)
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast())
        email.binding.emailInput.setText("qianqi@example.com")
        tap(email.binding.sendCodeButton)
        waitFor { !email.binding.sendCodeButton.isEnabled }
        email.binding.codeInput.setText(Backend.server.lastCode("qianqi@example.com"))
        tap(email.binding.submitButton)
        waitFor { email.isFinishing }
        assertEquals("qianqi@example.com", api.getUserInfo().execute().body()!!.data.bindEmail)

        val menu = open("user/pwd")
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.mod_pwd_row).visibility)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.phone_row).visibility)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.email_row).visibility)
    }

    @Test
    fun thePasswordChangesWithTheOldOneAndBySmsCode() {
        AccountManager.setUser(api.loginByAccount("lisi", "abc12345").execute().body()!!.data!!)
        val menu = open("user/pwd")
        assertEquals(View.GONE, menu.findViewById<View>(R.id.email_row).visibility)

        val old = open("user/mod_pwd") as ModPwdActivity
        old.binding.oldPasswordInput.setText("wrong1")
        old.binding.newPasswordInput.setText("si888888")
        old.binding.confirmPasswordInput.setText("si888888")
        tap(old.binding.submitButton)
        waitFor { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        old.binding.oldPasswordInput.setText("abc12345")
        tap(old.binding.submitButton)
        waitFor { old.isFinishing }
        assertTrue(api.loginByAccount("lisi", "si888888").execute().body()!!.isSuccess)

        val sms = open("user/pwd_phone") as ModPwdPhoneActivity
        tap(sms.binding.sendCodeButton)
        waitFor { !sms.binding.sendCodeButton.isEnabled }
        sms.binding.codeInput.setText(Backend.server.lastCode("13900139000"))
        sms.binding.newPasswordInput.setText("si999999")
        sms.binding.confirmPasswordInput.setText("si999999")
        tap(sms.binding.submitButton)
        waitFor { sms.isFinishing }
        assertFalse(api.loginByAccount("lisi", "si888888").execute().body()!!.isSuccess)
        assertTrue(api.loginByAccount("lisi", "si999999").execute().body()!!.isSuccess)
    }

    @Test
    fun aRedeemCodeGivesVipOnce() {
        AccountManager.setUser(api.loginByAccount("wangwu", "wangwu888").execute().body()!!.data!!)
        assertFalse(AccountManager.isVipActive())
        val redeem = open("user/redeem_code") as RedeemCodeActivity
        redeem.binding.codeInput.setText("vip7days")
        tap(redeem.binding.submitButton)
        waitFor { redeem.isFinishing }
        assertTrue(AccountManager.isVipActive())

        val again = open("user/redeem_code") as RedeemCodeActivity
        again.binding.codeInput.setText("VIP7DAYS")
        tap(again.binding.submitButton)
        waitFor { ShadowToast.getTextOfLatestToast() == "兑换码无效或已使用" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun aScannedPictureGivesItsTextAndAnEmptyOneAsksToScanAgain() {
        AccountManager.setUser(api.loginByAccount("zhangsan", "123456").execute().body()!!.data!!)
        val scan = open("user/scan_login") as ScanLoginActivity
        scan.getQrCodeView().decodeQRCode(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        assertEquals("扫码失败,请对准二维码区域重试", ShadowToast.getTextOfLatestToast())
        assertFalse(scan.isFinishing)

        val bits = QRCodeWriter().encode("login:246810", BarcodeFormat.QR_CODE, 200, 200)
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) picture.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        scan.getQrCodeView().decodeQRCode(picture)
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("login:246810", shadowOf(scan).resultIntent.getStringExtra("scanResult"))
    }

    @Test
    fun theDailySignInOnTheAcceleratePageGrantsTheAccelerationOnce() {
        AccountManager.setUser(api.loginByAccount("zhangsan", "123456").execute().body()!!.data!!)
        val page = open("user/accelerate") as AccelerateActivity
        val start = page.findViewById<View>(R.id.btn_start)
        assertEquals(View.VISIBLE, start.visibility)
        tap(start)
        waitFor { page.findViewById<View>(R.id.btn_end).visibility == View.VISIBLE }
        assertEquals(View.GONE, start.visibility)
        assertEquals(1, AccountManager.currentUser.signInStatus)
        assertEquals("今日已签到", api.accelerate().execute().body()!!.message)
    }

    @Test
    fun aForgottenPasswordLogsInByTheCodeSentToTheEmail() {
        val forget = open("user/forget") as ForgetActivity
        forget.binding.emailInput.setText("wangwu@example.com")
        tap(forget.binding.sendCodeButton)
        waitFor { !forget.binding.sendCodeButton.isEnabled }
        // The send button counts down a minute, then takes codes again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(forget.binding.sendCodeButton.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(forget.binding.sendCodeButton.isEnabled)
        assertEquals(forget.getString(R.string.user_btn_send), forget.binding.sendCodeButton.text.toString())
        forget.binding.codeInput.setText(Backend.server.lastCode("wangwu@example.com"))
        tap(forget.binding.submitButton)
        waitFor { forget.isFinishing }
        assertEquals("10003", AccountManager.currentUser.id)
    }

    @Test
    fun theAppCenterListsItsSectionsAndAnAppOpensItsPage() {
        AccountManager.setUser(api.loginByAccount("zhangsan", "123456").execute().body()!!.data!!)
        val center = open("user/app_center")
        val sections = center.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (sections.findViewHolderForAdapterPosition(0)?.itemView as? ViewGroup)?.let { apps(it) }?.findViewHolderForAdapterPosition(1) != null }
        val apps = apps(sections.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup)!!
        tap(apps.findViewHolderForAdapterPosition(1)!!.itemView)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Backend.server.baseUrl() + "page/app2", page.getStringExtra("url") ?: page.dataString)
    }

    /** The apps' list inside a section's row. */
    private fun apps(row: ViewGroup): RecyclerView? =
        (0 until row.childCount).map { row.getChildAt(it) }.firstNotNullOfOrNull { it as? RecyclerView ?: (it as? ViewGroup)?.let(::apps) }

    private fun open(route: String): Activity {
        RouteRegistry.route(app, Uri.parse(route), Bundle())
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
