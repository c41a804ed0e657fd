/*
 * Tests the update check started from the settings route with checkUpdate=1, and the download,
 * hash check and installer hand-off that follow when a newer release is found. Each test starts
 * the app through the splash. Tests that route to settings set UpdateManager2.lastCheckTime to 0
 * first, and the first test asserts that the check sets it. To get an update offered, tests lower
 * the installed versionName to 0.9 and make a Wi-Fi network active. The SHA-256 hex of the served
 * package names the downloaded file and is what the verifier compares against. One test corrupts
 * the download through an interceptor on the registered download client, and one drives
 * DownloadTask, UpdateFetcher and FileVerifier directly.
 */
package com.solrenix.film.main.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.widget.TextView
import android.os.Bundle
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
import com.solvefen.WifiStatusDialog
import com.solrenix.film.testing.Steps
import com.service.ServiceLocator
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * A getter, so the server's base URL is read each time it is used rather than once when the
     * test object is built.
     */
    private val packageUrl get() = Backend.server.baseUrl() + "media/update.apk"

    @Test
    fun theSettingsUpdateCheckWithNoNewerVersionSaysSo() {
        startApp()
        UpdateManager2.lastCheckTime = 0
        assertTrue(RouteRegistry.route(app, Uri.parse("setting/app?checkUpdate=1"), Bundle()))
        val intent = shadowOf(app).nextStartedActivity
        // The query becomes the checkUpdate extra that the settings screen is then built with.
        assertEquals("1", intent.getStringExtra("checkUpdate"))
        Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        Steps.waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }

        // No update prompt is shown when the server's release isn't newer.
        assertTrue(ShadowDialog.getShownDialogs().none { it is com.solvefen.WifiStatusDialog })
        // The check stamps its time, which shows it ran.
        assertTrue(UpdateManager2.lastCheckTime > 0)
    }

    @Test
    fun aNewerVersionIsOfferedAndItsPackageIsInstalledOnlyOnceItsHashChecks() {
        startApp()
        // The installed app is older than the server's release, and the device is on Wi-Fi (downloads wait for it).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        // Builds a connected Wi-Fi network info, which the next line makes the active network.
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(wifi)
        Host.online(app)
        val bytes = File("stubs/server/media/update.apk").readBytes()
        // Lowercase hex of the SHA-256, two digits per byte; this hex plus ".apk" is the name of
        // the downloaded file.
        val sha256 = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        // A package kept from before under the release's name that does not match its hash.
        val kept = File(app.externalCacheDir!!.apply { mkdirs() }, "$sha256.apk").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        UpdateManager2.lastCheckTime = 0

        assertTrue(RouteRegistry.route(app, Uri.parse("setting/app?checkUpdate=1"), Bundle()))
        Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        var prompt: WifiStatusDialog? = null
        // Polls until a WifiStatusDialog is shown and keeps the newest one.
        Steps.waitFor("the update prompt") { prompt = ShadowDialog.getShownDialogs().filterIsInstance<WifiStatusDialog>().lastOrNull(); prompt != null }
        assertTrue(prompt!!.findViewById<TextView>(android.R.id.message).text.contains("新增片库分类筛选"))

        // button1 is the dialog's positive button, which starts the download.
        Steps.click(prompt!!.findViewById(android.R.id.button1))
        var install: Intent? = null
        Steps.waitFor("the installer") { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The installer is pointed at the hash-named file in the external cache.
        assertTrue(install!!.data.toString().endsWith("$sha256.apk"))
        // The wrong package was refused: the one handed to the installer is the downloaded release.
        assertTrue(bytes.contentEquals(kept.readBytes()))
    }

    @Test
    fun aPackageDamagedOnTheWayIsRefusedAndTheSettingsScreenSaysSo() {
        startApp()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(wifi)
        Host.online(app)
        // The package arrives with its last byte changed, so it no longer matches the release's hash.
        val client = ServiceLocator.getService(OkHttpClient::class.java, "download")!!
        ServiceLocator.register(OkHttpClient::class.java, "download") {
            client.newBuilder().addInterceptor { chain ->
                val answer = chain.proceed(chain.request())
                // Reads the whole body, adds one to its last byte (toByte wraps past 127), and
                // rebuilds the body with the same content type.
                val bytes = answer.body!!.bytes().also { it[it.size - 1] = (it.last() + 1).toByte() }
                answer.newBuilder().body(bytes.toResponseBody(answer.body!!.contentType())).build()
            }.build()
        }
        UpdateManager2.lastCheckTime = 0

        assertTrue(RouteRegistry.route(app, Uri.parse("setting/app?checkUpdate=1"), Bundle()))
        Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        var prompt: WifiStatusDialog? = null
        Steps.waitFor("the update prompt") { prompt = ShadowDialog.getShownDialogs().filterIsInstance<WifiStatusDialog>().lastOrNull(); prompt != null }
        Steps.click(prompt!!.findViewById(android.R.id.button1))
        Steps.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "安装包校验失败" }
        // No installer intent follows the refusal.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theHashCheckKeepsOnlyAPackageWithTheGivenHash() {
        startApp()
        val dir = app.externalCacheDir!!.apply { mkdirs() }
        val bytes = File("stubs/server/media/update.apk").readBytes()
        val sha256 = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        // The verifier is built from the manager instance and called like a function with a file
        // and an expected hash.
        val verify = FileVerifier(UpdateManager2.instance)
        // Cleared because this test sets up no Wi-Fi network, unlike the tests above, where
        // downloads wait for Wi-Fi.
        com.solvefen.ApkInstaller.wifiOnly = false

        val task = DownloadTask(packageUrl, dir, sha256)
        // runBlocking waits for the suspending fetch to finish before the file is read.
        runBlocking { UpdateFetcher(null).invoke(task) }
        assertTrue(bytes.contentEquals(task.targetFile.readBytes()))
        assertTrue(verify(task.targetFile, sha256))

        // A file that doesn't match is refused and removed.
        assertFalse(verify(task.targetFile, sha256.replaceRange(0, 1, if (sha256[0] == '0') "1" else "0")))
        // A failed check deletes the file as well as returning false.
        assertFalse(task.targetFile.exists())
    }

    private fun startApp() {
        Host.online(app)
        Backend.storeLine(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle(splash, until = { shadowOf(app).peekNextStartedActivity() != null })
        // Drains every recorded start, so each test sees only the starts it causes itself.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }
}
