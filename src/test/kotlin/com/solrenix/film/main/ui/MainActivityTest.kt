/*
 * Applies InitData with the game menu switched off and starts MainActivity. It checks that the
 * tabs follow the menu switches, and that the tab selected before the activity is recreated is
 * selected again afterwards.
 */
package com.solrenix.film.main.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.c.data.InitData
import com.c.data.Tab
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun tabsFollowInitDataAndTheShownTabComesBackAfterRecreation() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Host.online(app)
        Backend.storeLine(app)
        // As the splash screen applies the init data it got: the game (sb) menu is off.
        SplashActivity.applyInitData(InitData(openVideoMenu = 1, openGameMenu = 0, openThreadMenu = 1))

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = controller.get()
        // Each tab's tag holds its Tab, and the names are collected from those tags.
        val names = (0 until main.tabLayout.tabCount).map { (main.tabLayout.getTabAt(it)!!.tag as Tab).name }
        assertTrue("video" in names)
        assertFalse("sb" in names)

        main.selectTab("mine")
        // Lets the fragment change run before currentFragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mine", main.tabNavigator.currentFragment?.tag)

        // recreate passes the activity through saved state into a new instance. That is why main
        // is fetched again from the controller.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        main = controller.get()
        // The selected tab must be the one chosen before recreation, not the default.
        val selected = main.tabLayout.getTabAt(main.tabLayout.selectedTabPosition)!!.tag as Tab
        assertEquals("mine", selected.name)
    }
}
