/*
 * Exercises the settings screen end to end under Robolectric against the test backend. Most tests
 * first run the splash screen until it asks for the next screen, then open settings through the
 * setting/app route and drive its views. They check the shown account, line, DoH and version rows,
 * the history and teen-mode switches, cache clearing with its confirmation, line switching gated
 * on a heartbeat, DoH switching, recovery from a dead stored line on the splash, and the feedback
 * screen. Stored state in MmkvStore and AppConfig is set before a screen opens and read back after
 * taps. Private helpers lay out and tap dialog list rows, parse shown cache sizes and read an
 * AlertDialog's message.
 */
package com.solrenix.film.main.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.account.AccountManager
import com.app.WatchHistorySettings
import com.app.storage.AppConfig
import com.app.storage.MmkvStore
import com.c.data.LineItem
import com.c.data.LineList
import com.dialog.DohDialog
import com.dialog.LineDialog
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import com.solrenix.film.testing.Steps
import com.valtelor.BackgroundDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun settingsShowTheAccountLineAndAppAndTheSwitchesTakeEffect() {
        startApp()
        // Logging in after start-up means the settings screen opens with a signed-in user, whose
        // invite code and share URL it can show.
        Steps.logIn("zhangsan", "123456")
        val controller = openSettings()
        val b = controller.get().binding

        // The title bar shows the screen's title and the way back.
        assertTrue(ArrayList<View>().also { b.toolbar.findViewsWithText(it, "设置", View.FIND_VIEWS_WITH_TEXT) }.single().isShown)
        assertTrue(b.toolbar.navigationIcon != null)
        assertTrue(b.layoutInvite.isShown)
        assertEquals(AccountManager.currentUser.inviteCode, b.txtInviteCode.text.toString())
        assertTrue(b.txtInviteCode.text.isNotEmpty())
        assertEquals("本机线路", b.txtLine.text.toString())
        val dohId = AppConfig.INSTANCE.getMDohId()
        // The expected DoH name is looked up in AppConfig's list by the id currently kept, so the
        // row must follow whichever DoH is stored.
        assertEquals((AppConfig.dohList.first { (it as com.c.data.Doh).id == dohId } as com.c.data.Doh).name, b.txtDoh.text.toString())
        assertEquals("永久免费，无广告打扰", b.txtFreeTip.text.toString())
        assertTrue(b.txtVersion.text.startsWith("v1.0"))
        // The rows carry no fill of their own: their text stands on the screen's background.
        assertEquals(Color.TRANSPARENT, (b.layoutLine.background as BackgroundDrawable).fillPaint.color)

        // The version row opens the app's web page (the signed-in user's share page).
        b.txtVersion.performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(AccountManager.currentUser.shareUrl, web.getStringExtra("url"))

        // Watch history recording is a kept choice.
        val recording = WatchHistorySettings.isRecording()
        b.switchHistory.performClick()
        // The value is read back from WatchHistorySettings, not from the switch, which shows the
        // choice is actually stored.
        assertEquals(!recording, WatchHistorySettings.isRecording())

        // Teen mode goes to the server; the user it answers with is kept and shown.
        assertFalse(b.switchTeenMode.isChecked)
        b.switchTeenMode.performClick()
        // Waits until the kept user has the new mode and the activity holds a new binding, which
        // means the screen rebuilt its views after the server answered; b is still the old
        // binding.
        Steps.waitFor { AccountManager.currentUser.teenMode == 1 && controller.get().binding !== b }
        assertTrue(controller.get().binding.switchTeenMode.isChecked)
        // Asks the server for the user directly, so the value is checked at its source and not
        // only in the local copy.
        val info = ServiceLocator.get(com.lansano.AppApi::class.java).getUserInfo().execute().body()!!
        assertEquals(1, info.data!!.teenMode)
    }

    @Test
    fun clearingTheCacheAsksFirstThenEmptiesItAndShowsTheSmallerSize() {
        startApp()
        // Writes 300,000 bytes under cacheDir, so the shown size has a known lower bound.
        File(app.cacheDir, "pictures").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(300_000))
        val controller = openSettings()
        val before = controller.get().binding.txtCacheSize.text.toString()
        // Passing the shown text as the assertion message puts it in the failure report.
        assertTrue(before, bytes(before) >= 300_000)

        controller.get().binding.layoutClearCache.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(com.solrenix.film.main.R.string.main_toast_cache_clear_tip), confirmMessage(confirm))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Waits for both the file to be gone and the label to change, because only a changed text
        // proves the size was shown again after the deletion.
        Steps.waitFor { !File(app.cacheDir, "pictures/a.bin").exists() && controller.get().binding.txtCacheSize.text.toString() != before }
        val after = controller.get().binding.txtCacheSize.text.toString()
        // Requires a drop of more than 290,000 of the 300,000 bytes written, which leaves 10,000
        // bytes of slack for rounding in the shown size and for other cache files.
        assertTrue(after, bytes(after) < bytes(before) - 290_000)
    }

    @Test
    fun aPickedLineIsCheckedByItsHeartbeatAndOnlyOneThatAnswersIsApplied() {
        startApp()
        val host = Backend.server.host()
        // Two lines: one points at the test server's host, and the other at port 1 on loopback,
        // where no heartbeat answers.
        MmkvStore.setLineList(LineList(listOf(LineItem("local", "本机线路", host, host), LineItem("down", "断开线路", "127.0.0.1:1", "127.0.0.1:1"))))
        val controller = openSettings()
        val b = controller.get().binding

        b.layoutLine.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LineDialog
        assertTrue(dialog.isShowing)
        val lines = dialog.lineAdapter().items.map { it as LineItem }
        assertEquals(listOf("local", "down"), lines.map { it.id })
        // Only the stored line, local, starts out marked as selected.
        assertEquals(listOf(true, false), lines.map { it.isSelected })

        // A line that doesn't answer is refused; the line in use stays.
        tapRow(dialog, 1)
        Steps.waitFor { ShadowToast.getTextOfLatestToast() == "线路检测异常" }
        assertEquals("local", MmkvStore.getLastLineId())
        assertTrue(dialog.isShowing)

        // Switch to the other, then back to a line that answers.
        MmkvStore.setLineList(LineList(listOf(LineItem("local", "本机线路", host, host), LineItem("again", "备用线路", host, host))))
        dialog.showPopup()
        tapRow(dialog, 1)
        Steps.waitFor { ShadowToast.getTextOfLatestToast() == "线路切换成功" }
        assertEquals("again", MmkvStore.getLastLineId())
        // The applied line's host is kept as the logic address with https in front of it.
        assertEquals("https://$host", MmkvStore.getLastLogic())
        assertEquals("备用线路", b.txtLine.text.toString())
        // A successful switch closes the dialog, whereas the refused one above left it open.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aPickedDohIsKeptAndItsLineFetchReportsThatNoLinesCameHere() {
        startApp()
        val controller = openSettings()
        val b = controller.get().binding

        b.layoutDoh.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DohDialog
        // Both dialogs use this list id, and tapRow looks up the same one.
        val list = dialog.findViewById<RecyclerView>(com.app.main.R.id.list)
        assertEquals(AppConfig.dohList.size, list.adapter!!.itemCount)

        val tx = AppConfig.dohList.indexOfFirst { (it as com.c.data.Doh).id == "tx" }
        // Choosing the row by its id keeps the test independent of the order of AppConfig's DoH
        // list.
        tapRow(dialog, tx)
        assertEquals("tx", AppConfig.INSTANCE.getMDohId())
        assertEquals("腾讯", b.txtDoh.text.toString())
        // The built-in domain lists are hidden, so the fetch over the new DoH finds no lines.
        Steps.waitFor { ShadowToast.getTextOfLatestToast() == "DOH线路获取失败，请重新切换" }
        // With no lines fetched, the line row still shows the local line.
        assertEquals("本机线路", b.txtLine.text.toString())
    }

    @Test
    fun fromTheSplashWithTheStoredLineDownAWorkingLinePickedGoesOnToTheMainScreen() {
        Host.online(app)
        Backend.storeLine(app)
        // Both stored addresses point at a loopback port that doesn't answer, so the splash can't
        // go on by itself and shows its line dialog.
        MmkvStore.setLastLogic("https://127.0.0.1:1")
        MmkvStore.setLastCache("https://127.0.0.1:1")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle(splash, until = { splash.lineDialog.isShowing })
        // Picking the first listed line lets the splash continue, and the next wait sees that as a
        // recorded activity start.
        tapRow(splash.lineDialog, 0)
        Host.settle(splash, until = { shadowOf(app).peekNextStartedActivity() != null })

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // The picked line's address has replaced the dead one as the logic address.
        assertEquals("https://${Backend.server.host()}", MmkvStore.getLastLogic())
    }

    @Test
    fun feedbackSendsTheChosenQuestionWithTheTextAndRefusesTextWithoutAQuestion() {
        startApp()
        // As the search screen opens it, with the words searched for in the text.
        val route = "feedback?searchKey=%E6%B5%81%E6%B5%AA%E5%9C%B0%E7%90%83"
        val refused = Steps.open<FeedbackActivity>(app, route)
        assertEquals("流浪地球", refused.binding.inputEditText.text.toString())
        refused.binding.inputEditText.setText("")
        // Empty text disables the submit button, and any text enables it again, whether or not a
        // question is chosen.
        assertFalse(refused.binding.submitButton.isEnabled)
        refused.binding.inputEditText.setText("没有找到想看的")
        assertTrue(refused.binding.submitButton.isEnabled)
        Steps.click(refused.binding.submitButton)
        assertEquals(app.getString(com.solrenix.film.main.R.string.main_toast_feedback_select), ShadowToast.getTextOfLatestToast())
        // Without a chosen question the submission is refused with a toast, and the screen stays
        // open.
        assertFalse(refused.isFinishing)

        // The button takes one tap in five seconds: the next try is on a screen of its own.
        val feedback = Steps.open<FeedbackActivity>(app, route)
        // The text of row 4 in the question list is the value asserted as the selection below.
        val question = Steps.row(feedback.binding.recyclerView, 4)
        Steps.click(question)
        assertTrue(question.isSelected)
        assertEquals(listOf("缺少剧集"), feedback.selectedItems)
        Steps.click(feedback.binding.submitButton)
        // A successful submission closes the screen and reports success with a toast.
        Steps.waitFor { feedback.isFinishing }
        assertEquals(app.getString(com.solrenix.film.main.R.string.main_toast_feedback_success), ShadowToast.getTextOfLatestToast())
    }

    /** As the program starts: the stored line, the launcher, until it asks for the main screen. */
    private fun startApp() {
        Host.online(app)
        Backend.storeLine(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Pumps the splash until it records an activity start; peek leaves that start in the
        // record.
        Host.settle(splash, until = { shadowOf(app).peekNextStartedActivity() != null })
        // Drains every recorded start, so later nextStartedActivity calls see only what the test
        // itself causes.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun openSettings(): ActivityController<SettingActivity> {
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for the router task to register at least one interceptor, so the route
        // meets a loaded registry.
        while (RouteRegistry.interceptors.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(RouteRegistry.route(app, Uri.parse("setting/app"), Bundle()))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
    }

    private fun tapRow(dialog: Dialog, position: Int) {
        val list = dialog.findViewById<RecyclerView>(com.app.main.R.id.list)
        // The list is measured and laid out at 1000×2000 so view holders exist for its rows. The
        // main looper is idled before the click and again after it, to run work posted to the main
        // thread.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        // The !! throws if the row at this position has no view holder after the layout above.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The byte count a shown size ("1.50KB", "12.0Byte") stands for. */
    private fun bytes(size: String): Double {
        val units = listOf("Byte" to 1.0, "KB" to 1024.0, "MB" to 1024.0 * 1024, "GB" to 1024.0 * 1024 * 1024)
        // Units are tried in order, and a size such as "1.50KB" matches only KB, which gives 1.50
        // × 1024 = 1536.0. Text that ends in none of the units makes first throw
        // NoSuchElementException.
        val (unit, factor) = units.first { size.endsWith(it.first) }
        return size.removeSuffix(unit).toDouble() * factor
    }

    private fun confirmMessage(dialog: AlertDialog): String =
        dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() ?: ""
}
