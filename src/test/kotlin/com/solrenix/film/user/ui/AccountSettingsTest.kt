/*
 * Drives the account screens end to end under Robolectric. Each test logs in through UserApi or
 * Steps.logIn, opens a screen by its route with Steps.open and fills the inputs on its binding. It
 * then taps with Steps.tap and runs the looper until the screen finishes or shows the expected
 * toast. Finally it checks either AccountManager's stored user or the server, by asking the API
 * again. Verification codes are read back with Backend.server.lastCode instead of being typed. The
 * @Before step resets to a visitor with an empty saved token, so each test picks its own login.
 */
package com.solrenix.film.user.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.solrenix.film.testing.Steps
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

    /**
     * The cast to App fails with a ClassCastException if the application Robolectric created is of
     * another class.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * This is a getter, so each use asks ServiceLocator again. The tests use it both for requests
     * the screens would otherwise make and for checking what the server stored after a screen
     * finishes.
     */
    private val api get() = ServiceLocator.get(UserApi::class.java)

    @Before
    fun startsLoggedOut() {
        Steps.start(app)
        // Both the user and the token are reset, so no test inherits a session left by an earlier
        // one in the same run.
        Steps.logOut()
        AccountManager.saveToken("")
        // Steps.start waits only for article/list, so the user module's routes are awaited
        // separately before any user/ route is opened.
        Steps.waitFor("the user routes") { RouteRegistry.registry.exactRoutes.containsKey("user/account") }
    }

    @Test
    fun aPhoneUserBindsAnAccountAndAnEmailAndThePasswordMenuShowsWhatIsBound() {
        // The code request comes first so that lastCode has a code for this number when
        // loginByPhone is called. The returned user is stored directly, without going through the
        // login screen.
        api.sendPhoneCode("login", "13700137000", "+86").execute()
        AccountManager.setUser(api.loginByPhone(Backend.server.lastCode("13700137000"), "13700137000").execute().body()!!.data!!)

        val account = Steps.open<AccountActivity>(app, "user/account")
        account.binding.accountInput.setText("qianqi")
        account.binding.newPasswordInput.setText("qi123456")
        account.binding.confirmPasswordInput.setText("qi123456")
        Steps.tap(account.binding.confirmButton)
        // The activity finishing is the only sign of success here. If it never finishes, waitFor
        // fails after 30 s.
        Steps.waitFor { account.isFinishing }
        assertEquals("qianqi", AccountManager.currentUser.bindAccount)

        val email = Steps.open<BindEmailActivity>(app, "bind/email")
        email.binding.emailInput.setText("qianqi@")
        // An address with nothing after the @ is rejected on the device without a request, so the
        // toast is asserted right after the tap, with no wait.
        Steps.tap(email.binding.sendCodeButton)
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast())
        email.binding.emailInput.setText("qianqi@example.com")
        Steps.tap(email.binding.sendCodeButton)
        // The disabled send button shows that the request went out and the countdown began, so the
        // code is read only after it.
        Steps.waitFor { !email.binding.sendCodeButton.isEnabled }
        email.binding.codeInput.setText(Backend.server.lastCode("qianqi@example.com"))
        Steps.tap(email.binding.submitButton)
        Steps.waitFor { email.isFinishing }
        // This is checked through getUserInfo rather than AccountManager, so it holds only if the
        // server itself stored the binding.
        assertEquals("qianqi@example.com", api.getUserInfo().execute().body()!!.data.bindEmail)

        val menu = Steps.open<Activity>(app, "user/pwd")
        // With an account and an email both bound, all three rows are visible. Compare the next
        // test, where an account login without an email finds email_row GONE.
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.mod_pwd_row).visibility)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.phone_row).visibility)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.email_row).visibility)
    }

    @Test
    fun thePasswordChangesWithTheOldOneAndBySmsCode() {
        Steps.logIn("lisi", "abc12345")
        val menu = Steps.open<Activity>(app, "user/pwd")
        assertEquals(View.GONE, menu.findViewById<View>(R.id.email_row).visibility)

        val old = Steps.open<ModPwdActivity>(app, "user/mod_pwd")
        old.binding.oldPasswordInput.setText("wrong1")
        old.binding.newPasswordInput.setText("si888888")
        old.binding.confirmPasswordInput.setText("si888888")
        Steps.tap(old.binding.submitButton)
        // The wrong old password is judged by the server's answer, so the toast is awaited rather
        // than asserted at once.
        Steps.waitFor { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        old.binding.oldPasswordInput.setText("abc12345")
        Steps.tap(old.binding.submitButton)
        Steps.waitFor { old.isFinishing }
        // The change is verified by logging in again through the API with the new password.
        assertTrue(api.loginByAccount("lisi", "si888888").execute().body()!!.isSuccess)

        val sms = Steps.open<ModPwdPhoneActivity>(app, "user/pwd_phone")
        // No phone number is typed: the screen sends to the number the logged-in account has
        // bound, and lastCode is read for that number.
        Steps.tap(sms.binding.sendCodeButton)
        Steps.waitFor { !sms.binding.sendCodeButton.isEnabled }
        sms.binding.codeInput.setText(Backend.server.lastCode("13900139000"))
        sms.binding.newPasswordInput.setText("si999999")
        sms.binding.confirmPasswordInput.setText("si999999")
        Steps.tap(sms.binding.submitButton)
        Steps.waitFor { sms.isFinishing }
        // Both checks are needed: the previous password must stop working and the new one must
        // work.
        assertFalse(api.loginByAccount("lisi", "si888888").execute().body()!!.isSuccess)
        assertTrue(api.loginByAccount("lisi", "si999999").execute().body()!!.isSuccess)
    }

    @Test
    fun thePasswordChangesByTheCodeSentToTheBoundEmail() {
        // The setup runs through the API alone. The second logIn refreshes the stored user after
        // the email is bound and before the menu opens.
        api.registerAccount("zhouba", "zhou123456", "zhou123456").execute()
        Steps.logIn("zhouba", "zhou123456")
        api.sendEmailCode("bind", "zhouba@example.com").execute()
        api.bindEmail(Backend.server.lastCode("zhouba@example.com")!!, "zhouba@example.com").execute()
        Steps.logIn("zhouba", "zhou123456")

        val menu = Steps.open<Activity>(app, "user/pwd")
        Steps.tap(menu.findViewById(R.id.email_row))
        // Tapping the row starts the next screen from the menu activity, and Steps.next builds it
        // from that activity's started intent.
        val email = Steps.next<ModPwdEmailActivity>(menu)
        // The tip masks the address. For a six-letter local part, the first two letters stay and
        // the other four become asterisks, followed by the domain.
        assertTrue(email.binding.tipText.text.contains("zh****@example.com"))
        Steps.tap(email.binding.sendCodeButton)
        Steps.waitFor { !email.binding.sendCodeButton.isEnabled }
        email.binding.codeInput.setText(Backend.server.lastCode("zhouba@example.com"))
        email.binding.newPasswordInput.setText("zhou654321")
        email.binding.confirmPasswordInput.setText("zhou654321")
        Steps.tap(email.binding.submitButton)
        Steps.waitFor { email.isFinishing }
        assertFalse(api.loginByAccount("zhouba", "zhou123456").execute().body()!!.isSuccess)
        assertTrue(api.loginByAccount("zhouba", "zhou654321").execute().body()!!.isSuccess)
    }

    @Test
    fun aRedeemCodeGivesVipOnce() {
        Steps.logIn("wangwu", "wangwu888")
        assertFalse(AccountManager.isVipActive())
        val redeem = Steps.open<RedeemCodeActivity>(app, "user/redeem_code")
        redeem.binding.codeInput.setText("vip7days")
        Steps.tap(redeem.binding.submitButton)
        Steps.waitFor { redeem.isFinishing }
        assertTrue(AccountManager.isVipActive())

        val again = Steps.open<RedeemCodeActivity>(app, "user/redeem_code")
        // The same code is tried again in upper case. It is refused with a toast and the screen
        // must stay open.
        again.binding.codeInput.setText("VIP7DAYS")
        Steps.tap(again.binding.submitButton)
        Steps.waitFor { ShadowToast.getTextOfLatestToast() == "兑换码无效或已使用" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun aScannedPictureGivesItsTextAndAnEmptyOneAsksToScanAgain() {
        Steps.logIn("zhangsan", "123456")
        val scan = Steps.open<ScanLoginActivity>(app, "user/scan_login")
        // A blank white bitmap holds no QR code, so decoding fails and the screen stays open with
        // a retry toast.
        scan.getQrCodeView().decodeQRCode(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        assertEquals("扫码失败,请对准二维码区域重试", ShadowToast.getTextOfLatestToast())
        assertFalse(scan.isFinishing)

        // ZXing's BitMatrix is drawn pixel by pixel into a 200 by 200 bitmap, with a set bit black
        // and an unset one white, giving a picture the scanner can decode.
        val bits = QRCodeWriter().encode("login:246810", BarcodeFormat.QR_CODE, 200, 200)
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) picture.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        scan.getQrCodeView().decodeQRCode(picture)
        // A decoded text ends the screen with RESULT_OK and passes the text back in the scanResult
        // extra.
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("login:246810", shadowOf(scan).resultIntent.getStringExtra("scanResult"))
    }

    @Test
    fun theDailySignInOnTheAcceleratePageGrantsTheAccelerationOnce() {
        Steps.logIn("zhangsan", "123456")
        val page = Steps.open<AccelerateActivity>(app, "user/accelerate")
        val start = page.findViewById<View>(R.id.btn_start)
        assertEquals(View.VISIBLE, start.visibility)
        Steps.tap(start)
        Steps.waitFor { page.findViewById<View>(R.id.btn_end).visibility == View.VISIBLE }
        // The tap swaps btn_start for btn_end and sets the user's signInStatus to 1. A second
        // accelerate request through the API then gets the already-signed-in message, showing the
        // grant happens once.
        assertEquals(View.GONE, start.visibility)
        assertEquals(1, AccountManager.currentUser.signInStatus)
        assertEquals("今日已签到", api.accelerate().execute().body()!!.message)
    }

    @Test
    fun aForgottenPasswordLogsInByTheCodeSentToTheEmail() {
        val forget = Steps.open<ForgetActivity>(app, "user/forget")
        forget.binding.emailInput.setText("wangwu@example.com")
        Steps.tap(forget.binding.sendCodeButton)
        Steps.waitFor { !forget.binding.sendCodeButton.isEnabled }
        // The send button counts down a minute, then takes codes again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // After 30 s the button is still counting down. Another 31 s brings the total to 61 s,
        // just past the minute, and the button is enabled again with its original label.
        assertFalse(forget.binding.sendCodeButton.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(forget.binding.sendCodeButton.isEnabled)
        assertEquals(forget.getString(R.string.user_btn_send), forget.binding.sendCodeButton.text.toString())
        forget.binding.codeInput.setText(Backend.server.lastCode("wangwu@example.com"))
        Steps.tap(forget.binding.submitButton)
        Steps.waitFor { forget.isFinishing }
        // Submitting the emailed code logs in, so the stored user's id must match the account that
        // owns this email.
        assertEquals("10003", AccountManager.currentUser.id)
    }

    @Test
    fun theAppCenterListsItsSectionsAndAnAppOpensItsPage() {
        Steps.logIn("zhangsan", "123456")
        val center = Steps.open<Activity>(app, "user/app_center")
        val sections = center.findViewById<RecyclerView>(R.id.recycler_view)
        // This waits until the first section's row is bound and its nested app list has a second
        // row. The apps helper searches the row's view tree for that inner RecyclerView.
        Steps.waitFor { (sections.findViewHolderForAdapterPosition(0)?.itemView as? ViewGroup)?.let { apps(it) }?.findViewHolderForAdapterPosition(1) != null }
        val apps = apps(sections.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup)!!
        Steps.tap(apps.findViewHolderForAdapterPosition(1)!!.itemView)
        val page = shadowOf(app).nextStartedActivity
        // The second app opens a page at the backend's base URL plus page/app2. The address is
        // taken from a url extra, or from the intent's data when there is no such extra.
        assertEquals(Backend.server.baseUrl() + "page/app2", page.getStringExtra("url") ?: page.dataString)
    }

    @Test
    fun anAccountUserBindsAPhoneFromTheProfileWithAnAreaCodeAndTheCodeSentToIt() {
        Steps.logIn("wangwu", "wangwu888")
        val info = Steps.open<UserInfoActivity>(app, "user/info")
        // A user who logged in with an account has no phone yet, so the row shows the unset text.
        assertEquals("未设置", info.findViewById<TextView>(R.id.phone_text).text.toString())
        Steps.tap(info.findViewById(R.id.phone_row))
        val bind = Steps.next<BindPhoneActivity>(info)
        // The area-code adapter fills after the screen opens, so the wait holds until all seven
        // entries are present.
        Steps.waitFor("the area codes") { bind.zoneAdapter.count == 7 }
        assertEquals("+86", bind.binding.zoneInput.text.toString())
        // Calling the dropdown's listener with position 1, as a tap on the list would, changes the
        // preselected +86 to +852.
        bind.binding.zoneInput.onItemClickListener.onItemClick(null, null, 1, 1L)
        assertEquals("+852", bind.zoneCode)

        Steps.tap(bind.binding.sendCodeButton)
        // With no phone number entered, the toast appears at once, before any request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        bind.binding.phoneInput.setText("61234567")
        Steps.tap(bind.binding.sendCodeButton)
        Steps.waitFor { !bind.binding.sendCodeButton.isEnabled }
        // While counting down, the send button is dimmed to half opacity as well as disabled.
        assertEquals(0.5f, bind.binding.sendCodeButton.alpha)
        // Appending a digit makes the code wrong, so the screen must stay open and show the error
        // toast.
        bind.binding.codeInput.setText(Backend.server.lastCode("61234567") + "1")
        Steps.tap(bind.binding.submitButton)
        Steps.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertFalse(bind.isFinishing)
        bind.binding.codeInput.setText(Backend.server.lastCode("61234567"))
        Steps.tap(bind.binding.submitButton)
        Steps.waitFor { bind.isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        // The phone is checked on both sides: on the locally stored user and on the server's copy.
        assertEquals("61234567", AccountManager.currentUser.bindPhone)
        assertEquals("61234567", api.getUserInfo().execute().body()!!.data.bindPhone)
    }

    /** The apps' list inside a section's row. */
    private fun apps(row: ViewGroup): RecyclerView? =
        (0 until row.childCount).map { row.getChildAt(it) }.firstNotNullOfOrNull { it as? RecyclerView ?: (it as? ViewGroup)?.let(::apps) }
}
