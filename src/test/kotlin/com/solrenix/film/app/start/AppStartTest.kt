package com.solrenix.film.app.start

import androidx.test.core.app.ApplicationProvider
import com.ads.AdItemParser
import com.app.storage.MmkvStore
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SplashActivity
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.BrowseSteps
import com.solrenix.film.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashChecksTheLineLoadsInitAndAsksForMain() {
        // Robolectric created App from the manifest and ran its onCreate (the startup tasks).
        val app = ApplicationProvider.getApplicationContext<App>()
        Host.online(app)
        Backend.storeLine(app)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val front = Host.settle(splash, until = { shadowOf(app).peekNextStartedActivity() != null })

        assertEquals("V1.0", splash.txtVer.text.toString())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className ?: front.javaClass.name)
        // InitData from the backend's appInit is in use: its five vod tabs and its menu switches.
        assertEquals(7, com.core.AppConfig.defaultInitData.vodTabs.size)
        assertEquals(1, com.core.AppConfig.defaultInitData.openVideoMenu)
    }

    @Test
    fun withNoNetworkTheSplashGoesOnToMainFromTheStoredInitData() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // No Host.online: the connection has no internet.
        Backend.storeLine(app)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val front = Host.settle(splash, until = { shadowOf(app).peekNextStartedActivity() != null })

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className ?: front.javaClass.name)
    }

    @Test
    fun theStartShowsNoInternalErrorAndKeepsTheAdPlaces() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // No ad places kept from an earlier run: the start's answer is what gets kept.
        AdItemParser.mmkvLazy.value.encode("appMarketing", null as String?)
        val main = BrowseSteps.startHome(app).requireActivity()
        Host.settle(main)

        assertFalse(ShadowToast.showedToast("API declarations must be interfaces."))
        assertFalse(ShadowToast.showedToast("Parameter specified as non-null is null: method kotlinx.serialization.internal.StringSerializer.serialize, parameter value"))
        // The ad places' answer is parsed and kept for the next start.
        Steps.waitFor("the ad places") { AdItemParser.mmkvLazy.value.decodeString("appMarketing").orEmpty().isNotEmpty() }
    }

    @Test
    fun withTheBackendDownTheSplashOffersTheStoredLines() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Host.online(app)
        Backend.storeLine(app)
        // The stored line points at a port where nothing listens.
        MmkvStore.setLastLogic("https://127.0.0.1:1")
        MmkvStore.setLastCache("https://127.0.0.1:1")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle(splash, until = { splash.lineDialog.isShowing })

        assertTrue(splash.lineDialog.isShowing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
