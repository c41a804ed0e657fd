/*
 * Exercises the signed-in user's own screens: the profile with its edit rows, the message centre
 * with unread badges, and the invite page with its QR code and poster sharing. Each test starts
 * logged out, then logs in with a seeded account through Steps.logIn, opens a route and follows
 * the activities it starts with Steps.next. After each change, the backend is asked again through
 * UserApi or MessageApi, so both the local AccountManager state and the server's copy are checked.
 * The last test logs out partway through to reach the visitor form of the invite page.
 */
package com.solrenix.film.user.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.account.AccountManager
import com.c.data.InitData
import com.c.data.Me
import com.jalnenor.BindingFinder
import com.prinotix.ItemMsgSystemBinding
import com.prinotix.UserBadgeItemBindingImpl
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SplashActivity
import com.network.api.MessageApi
import com.network.api.UserApi
import com.solrenix.film.user.data.MsgCount
import com.user.MsgInteractiveFragment
import com.user.MsgSystemFragment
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
class ProfileTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * A getter, so each use looks the API up in the ServiceLocator again instead of holding an
     * instance taken when the test object was built.
     */
    private val api get() = ServiceLocator.get(UserApi::class.java)

    @Before
    fun startsLoggedOut() {
        Steps.start(app)
        Steps.logOut()
        AccountManager.saveToken("")
        // Same setup as the login tests, but it waits for "user/info", the route these tests open
        // first.
        Steps.waitFor("the user routes") { RouteRegistry.registry.exactRoutes.containsKey("user/info") }
    }

    @Test
    fun theProfileShowsTheBoundValuesMaskedAndItsRowsChangeNicknameAndAvatar() {
        Steps.logIn("zhangsan", "123456")
        val info = Steps.open<Activity>(app, "user/info")
        assertEquals("张三", info.findViewById<TextView>(R.id.nickname_text).text.toString())
        assertEquals("zhangsan", info.findViewById<TextView>(R.id.account_text).text.toString())
        // The bound phone and email are masked for display. The phone keeps its first three and
        // last four digits, with four stars between. The email keeps its first two characters and
        // its domain.
        assertEquals("138****8000", info.findViewById<TextView>(R.id.phone_text).text.toString())
        assertEquals("zh******@example.com", info.findViewById<TextView>(R.id.email_text).text.toString())

        Steps.tap(info.findViewById(R.id.nickname_row))
        val nickname = Steps.next<NicknameActivity>(info)
        val input = nickname.findViewById<EditText>(R.id.nickname_input)
        val save = nickname.findViewById<View>(R.id.save_button)
        assertEquals("张三", input.text.toString())
        // Save stays disabled while the input equals the current nickname and is enabled once the
        // text differs.
        assertFalse(save.isEnabled)
        input.setText("张三丰")
        assertTrue(save.isEnabled)
        Steps.tap(save)
        Steps.waitFor { nickname.isFinishing }
        assertEquals("张三丰", AccountManager.currentUser.nickname)
        // The server copy is read back too, so a nickname changed only on the device would fail
        // here.
        assertEquals("张三丰", api.getUserInfo().execute().body()!!.data.nickname)

        Steps.tap(info.findViewById(R.id.avatar_row))
        val avatars = Steps.next<AvatarActivity>(info)
        val list = avatars.findViewById<RecyclerView>(R.id.list)
        // Waiting for position 3 makes sure at least four avatars are laid out. Index 1 is then
        // picked, and the stored path ends in avatar-2, so the image files are numbered from one.
        Steps.waitFor { list.findViewHolderForAdapterPosition(3) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Steps.tap(avatars.findViewById(R.id.btn_update))
        Steps.waitFor { avatars.isFinishing }
        assertTrue(AccountManager.currentUser.avatar!!.endsWith("/img/avatar-2.png"))
        assertEquals(AccountManager.currentUser.avatar, api.getUserInfo().execute().body()!!.data.avatar)
    }

    @Test
    fun messagesCountTheUnreadOfEachKindAndMarkingAllReadClearsTheShownOne() {
        Steps.logIn("lisi", "abc12345")
        val msg = Steps.open<MsgActivity>(app, "user/msg")
        // The title bar shows the screen's title and the way back.
        val toolbar = msg.findViewById<Toolbar>(R.id.toolbar)
        // findViewsWithText collects every view carrying the title text. single() requires exactly
        // one match, and that view must also be shown.
        assertTrue(ArrayList<View>().also { toolbar.findViewsWithText(it, "消息", View.FIND_VIEWS_WITH_TEXT) }.single().isShown)
        assertTrue(toolbar.navigationIcon != null)
        val tabs = msg.getTabLayout()
        // The badges appear once the counts arrive: 3 unread on the system tab (0) and 2 on the
        // interactive tab (1).
        Steps.waitFor { tabs.getTabAt(0)!!.badge?.number == 3 && tabs.getTabAt(1)!!.badge?.number == 2 }
        // Each count is drawn on its tab (a badge placed by its tab's title).
        assertTrue((0..1).all { tabs.getTabAt(it)!!.badge!!.isVisible && !tabs.getTabAt(it)!!.badge!!.bounds.isEmpty })
        Steps.waitFor { (msg.supportFragmentManager.fragments.firstOrNull { it is MsgSystemFragment }?.view as? RecyclerView)?.adapter?.itemCount == 3 }
        // A message row shows the app's icon, the title and the message itself.
        val row = BindingFinder.getBinding<ItemMsgSystemBinding>(Steps.row(msg.supportFragmentManager.fragments.first { it is MsgSystemFragment }.view as RecyclerView, 0))!!
        assertTrue(row.icon.drawable != null)
        assertEquals("欢迎加入", row.titleView.text.toString())
        assertTrue(row.contentView.isShown && row.contentView.text.toString() == "欢迎使用本应用，祝您观影愉快！")

        // Read-all acts only on the tab being shown. The system badge hides, the interactive count
        // stays at 2, and the server reports MsgCount(0, 2).
        Steps.tap(msg.findViewById(R.id.btn_read))
        Steps.waitFor { tabs.getTabAt(0)!!.badge?.isVisible == false }
        assertEquals(2, tabs.getTabAt(1)!!.badge!!.number)
        assertEquals(MsgCount(0, 2), ServiceLocator.get(MessageApi::class.java).getUnreadCount().execute().body()!!.data)

        // The interactive list shows its messages once its tab is picked.
        tabs.getTabAt(1)!!.select()
        Steps.waitFor("the interactive list") { (msg.supportFragmentManager.fragments.firstOrNull { it is MsgInteractiveFragment }?.view as? RecyclerView)?.adapter?.itemCount == 2 }

        // The mine tab's 消息 shows what is still unread as its badge.
        SplashActivity.applyInitData(InitData(openVideoMenu = 1, openGameMenu = 0, openThreadMenu = 1))
        // As in the login tests, the init data is applied before MainActivity is built and the
        // mine tab is selected.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab("mine")
        var badge: TextView? = null
        Steps.waitFor("the messages badge") {
            // The shortcut list counts as ready only once it holds four items. Row 2 is the
            // messages entry, whose badge view is captured for the assertion after the wait.
            val shortcuts = main.findViewById<RecyclerView>(R.id.list_shortcut)?.takeIf { it.adapter!!.itemCount == 4 }
            badge = shortcuts?.let { BindingFinder.getBinding<UserBadgeItemBindingImpl>(Steps.row(it, 2))!!.badgeView }
            badge?.isShown == true
        }
        // The badge shows what is still unread in total: 2, after the 3 system messages were
        // marked read.
        assertEquals("2", badge!!.text.toString())
    }

    @Test
    fun theInvitePageShowsTheShareQrAndSharesItsPosterAndAVisitorIsSentToLogIn() {
        Steps.logIn("zhangsan", "123456")
        val tg = Steps.open<TgActivity>(app, "user/tg")
        val qr = (tg.findViewById<ImageView>(R.id.qr_code_image).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // The QR bitmap is decoded back with ZXing: its pixels are wrapped in an RGB luminance
        // source and a hybrid binarizer, and the decoded text must equal the user's share URL.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(AccountManager.currentUser.shareUrl, text)
        assertEquals("反馈联系", tg.findViewById<TextView>(R.id.feedback_button).text.toString())
        // The invite code is only part of a longer label, so contains is used rather than
        // equality.
        assertTrue(tg.findViewById<TextView>(R.id.invite_code_text).text.contains(AccountManager.currentUser.inviteCode))

        Steps.tap(tg.findViewById(R.id.share_button))
        // Sharing starts a chooser whose wrapped intent has an image MIME type. The poster is
        // written as a JPEG into the external cache, or the internal cache when there is none, and
        // must not be empty.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("分享图片", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        assertEquals("image/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        assertTrue(File(tg.externalCacheDir ?: tg.cacheDir, "hkan_invite.jpeg").length() > 0)

        // Saving the poster tells that it is saved.
        Steps.tap(tg.findViewById(R.id.save_button))
        val saved = Steps.lastDialog()
        // Saving the poster answers with a bottom sheet dialog that is showing, not with a toast.
        assertTrue(saved is BottomSheetDialog && saved.isShowing)

        Steps.logOut()
        val visitor = Steps.open<TgActivity>(app, "user/tg")
        val login = visitor.findViewById<TextView>(R.id.feedback_button)
        // For a visitor, the feedback button becomes a log-in prompt, and tapping it starts
        // LoginActivity.
        assertEquals("登录再分享", login.text.toString())
        Steps.tap(login)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
