/*
 * Checks the TV-play guide dialog against the tvConnectPlayDisplay config value. With the value
 * set to 1, the guide shows once the detail page has loaded and BaseDialog.shownOnce turns true.
 * Without it, no BaseDialog appears while the page runs. end removes the key and resets shownOnce
 * because both outlive a single test.
 */
package com.solrenix.film.video.ui.detail

import androidx.test.core.app.ApplicationProvider
import com.app.RemoteConfig
import com.c.data.InitData
import com.lorrorix.dialog.BaseDialog
import com.prinolix.popup.VodDetailViewModel
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.SplashActivity
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.PlaybackSteps.playUntil
import com.solrenix.film.testing.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The detail page under the player, and the TV-play guide it shows once when the server's config turns TV play on. */
@RunWith(RobolectricTestRunner::class)
class TvGuideTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        PlaybackSteps.start(app)
    }

    @After
    fun end() {
        RemoteConfig.values.remove("tvConnectPlayDisplay")
        BaseDialog.shownOnce = false
        PlaybackSteps.end()
    }

    private fun page(detail: VodDetailActivity): VodDetailViewModel {
        // The detail fragment is listed before its view exists. Waiting for the view keeps
        // getBinding and its texts from being read too early.
        Steps.waitFor("the detail page") { detail.supportFragmentManager.fragments.any { it is VodDetailViewModel && it.view != null } }
        return detail.supportFragmentManager.fragments.first { it is VodDetailViewModel } as VodDetailViewModel
    }

    @Test
    fun withTvPlayOnTheDetailPageShowsTheTvGuide() {
        // The config is applied the way the splash screen applies init data, before the title
        // opens, so the detail page sees TV play turned on from the start.
        SplashActivity.applyInitData(InitData(config = mapOf("tvConnectPlayDisplay" to 1)))
        val detail = PlaybackSteps.openTitle(app, 1)
        val page = page(detail)
        Steps.waitFor("the title on the detail page") { page.getBinding().titleText.text.toString() == "长河落日" }
        playUntil("the TV guide") { ShadowDialog.getLatestDialog() is BaseDialog && ShadowDialog.getLatestDialog().isShowing }
        assertTrue(BaseDialog.shownOnce)
    }

    @Test
    fun withTvPlayOffNoGuideShows() {
        val detail = PlaybackSteps.openTitle(app, 1)
        page(detail)
        Steps.waitFor("the title's state") { detail.vodViewModel.stateLoaded }
        // The guide would show a second after the state: the page runs on for 2.5 s.
        var turns = 0
        // The predicate first returns true on its sixth call, so the page runs five turns before
        // the dialog is checked.
        playUntil("2.5 s of the page") { ++turns > 5 }
        assertFalse(ShadowDialog.getLatestDialog() is BaseDialog)
        assertEquals(false, BaseDialog.shownOnce)
    }
}
