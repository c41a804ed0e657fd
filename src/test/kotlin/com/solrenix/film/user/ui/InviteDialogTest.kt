/*
 * Checks the invite dialog that a detail screen shows when its playable source needs a login. Each
 * round opens title 4 afresh, waits for the dialog and checks which screen its buttons start.
 * PlaybackSteps.start sets the player property before the usual start steps. @After logs out and
 * clears that property, so later test classes in the same JVM run as a visitor with the app's own
 * player.
 */
package com.solrenix.film.user.ui

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.account.AccountManager
import com.lorrorix.dialog.InviteDialog
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.Steps
import com.solrenix.film.user.R
import com.solrenix.film.video.ui.detail.VodDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InviteDialogTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        PlaybackSteps.start(app)
        Steps.logOut()
        AccountManager.saveToken("")
    }

    @After
    fun end() {
        Steps.logOut()
        PlaybackSteps.end()
    }

    /** Opens title 4 as a link does: its playable source needs a login, so a visitor meets the invite dialog. */
    private fun inviteDialog(): InviteDialog {
        val detail = Steps.open<VodDetailActivity>(app, "vod/detail?vodId=4")
        var dialog: InviteDialog? = null
        // Only a dialog still showing counts. Dismissed InviteDialogs from earlier rounds remain
        // in ShadowDialog's list, and lastOrNull skips them.
        Steps.waitFor("the invite dialog") { dialog = ShadowDialog.getShownDialogs().filterIsInstance<InviteDialog>().lastOrNull { it.isShowing }; dialog != null }
        // The title must not play while the dialog is in the way.
        assertFalse(detail.videoView!!.isPlaying)
        return dialog!!
    }

    /** The screens the app asked for since the last look. */
    private fun started(): List<String?> = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()

    @Test
    fun theInviteDialogOfALimitedSourceLeadsToLogInOrForABoundUserToRedeemACode() {
        val first = inviteDialog()
        // This drains the starts queued so far, so the next call sees only what the tap started.
        started()
        Steps.tap(first.findViewById<View>(R.id.btn_confirm)!!)
        assertFalse(first.isShowing)
        assertTrue(started().contains(LoginActivity::class.java.name))

        val second = inviteDialog()
        started()
        Steps.tap(second.findViewById<View>(R.id.btn_cancel)!!)
        // As a visitor, cancel shows a toast and still leads to the login screen.
        assertEquals("请先注册登录账号", ShadowToast.getTextOfLatestToast())
        assertFalse(second.isShowing)
        assertTrue(started().contains(LoginActivity::class.java.name))

        val third = inviteDialog()
        started()
        // Logging in after the dialog appeared makes cancel start only RedeemCodeActivity, with no
        // login screen.
        Steps.logIn("lisi", "abc12345")
        Steps.tap(third.findViewById<View>(R.id.btn_cancel)!!)
        assertFalse(third.isShowing)
        assertEquals(listOf(RedeemCodeActivity::class.java.name), started())
    }
}
