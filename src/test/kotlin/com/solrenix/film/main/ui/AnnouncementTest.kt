/*
 * Applies a default InitData and starts MainActivity. It waits until the announcements are stored,
 * then pauses and resumes the screen so one shows as an ImageDialog. Tapping the image closes the
 * dialog and starts a page with the notice url. A second pause and resume must not show the dialog
 * again.
 */
package com.solrenix.film.main.ui

import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.app.storage.AnnouncementStore
import com.c.data.InitData
import com.hkanD1777250902.t160154.R
import com.lorrorix.dialog.ImageDialog
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AnnouncementTest {

    @Test
    fun anAnnouncementShowsOnceAsAnImageDialogAndItsImageOpensTheLink() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Host.online(app)
        Backend.storeLine(app)
        // Applies the init data as the splash screen would, so MainActivity can start directly.
        SplashActivity.applyInitData(InitData())

        // Entering the main screen fetches the announcements; a later return to it shows one.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Steps.waitFor("the announcements") { AnnouncementStore.INSTANCE.noticeList.list.isNotEmpty() }
        // The first entry only fetches the announcements, so a return to the screen is needed
        // before one shows.
        controller.pause().resume()
        // Runs the main-thread work posted by resume, so the dialog is shown before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if no ImageDialog or more than one was shown.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ImageDialog>().single()
        assertTrue(dialog.isShowing)
        dialog.findViewById<ImageView>(R.id.image)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(Backend.server.baseUrl() + "page/notice", shadowOf(app).nextStartedActivity.getStringExtra("url"))

        // Its 24-hour interval keeps it from showing again on the next return.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // getShownDialogs keeps dialogs shown earlier, so the count stays 1 only if the second
        // resume showed no new one.
        assertEquals(1, ShadowDialog.getShownDialogs().filterIsInstance<ImageDialog>().size)
    }
}
