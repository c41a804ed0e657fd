package com.solrenix.film.main.ui

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.download.ApkDownloader
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import com.solvefen.DownloadTask
import com.solvefen.FileVerifier
import com.solvefen.UpdateException
import com.solvefen.UpdateFetcher
import com.solvefen.UpdateManager2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val packageUrl get() = Backend.server.baseUrl() + "media/update.apk"

    @Test
    fun theSettingsUpdateCheckWithNoNewerVersionShowsNothing() {
        startApp()
        assertTrue(RouteRegistry.route(app, Uri.parse("setting/app?checkUpdate=1"), Bundle()))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("1", intent.getStringExtra("checkUpdate"))
        Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        idle(2_000)

        assertTrue(ShadowDialog.getShownDialogs().none { it is com.solvefen.WifiStatusDialog })
        assertTrue(UpdateManager2.lastCheckTime > 0)
    }

    @Test
    fun theHashCheckKeepsOnlyAPackageWithTheGivenHash() {
        startApp()
        val dir = app.externalCacheDir!!.apply { mkdirs() }
        val bytes = File("stubs/server/media/update.apk").readBytes()
        val sha256 = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        val verify = FileVerifier(UpdateManager2.instance)
        com.solvefen.ApkInstaller.wifiOnly = false

        val task = DownloadTask(packageUrl, dir, sha256)
        runBlocking { UpdateFetcher(null).invoke(task) }
        assertTrue(bytes.contentEquals(task.targetFile.readBytes()))
        assertTrue(verify(task.targetFile, sha256))

        // A file that doesn't match is refused and removed.
        assertFalse(verify(task.targetFile, sha256.replaceRange(0, 1, if (sha256[0] == '0') "1" else "0")))
        assertFalse(task.targetFile.exists())
    }

    private fun startApp() {
        Host.online(app)
        Backend.storeLine(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle(splash, until = { shadowOf(app).peekNextStartedActivity() != null })
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun idle(ms: Long) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
