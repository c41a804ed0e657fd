package com.solrenix.film.video.ui.shelf

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.c.data.TaskGroup
import com.c.data.VodDownloadItem
import com.c.download.ExDownloadService
import com.downloads.DownloadUtils
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.lannodor.actions.TaskGroupPageState
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun anEpisodeDownloadRunsInTheServiceAndItsTitleListsOnTheDownloadsScreen() {
        Host.online(app)
        Backend.storeLine(app)
        // The download manager waits for a validated network.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

        // What the episode dialog hands the service: the episode's media and its item as the request's data.
        val url = Backend.server.baseUrl() + "media/shelf-episode.wav"
        val item = VodDownloadItem("12", "城南旧梦", url, "", "e1", "12", "第1集", 0, "s1", "线路一", "2", "电视剧")
        val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(VodDownloadItem::class.java).toJson(item)
        val request = DownloadRequest.Builder("12-e1", Uri.parse(url)).setData(json.toByteArray()).build()
        DownloadService.sendAddDownload(app, ExDownloadService::class.java, request, false)
        // (the app's start already asked for the service once)
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.action == DownloadService.ACTION_ADD_DOWNLOAD }
        assertEquals(ExDownloadService::class.java.name, started.component!!.className)
        Robolectric.buildService(ExDownloadService::class.java, started).create().startCommand(0, 1)

        waitFor { DownloadUtils.downloadManager.downloadIndex.getDownload("12-e1")?.state == Download.STATE_COMPLETED }
        assertEquals(4044L, DownloadUtils.downloadManager.downloadIndex.getDownload("12-e1")!!.bytesDownloaded)

        awaitRoute("user/download")
        assertTrue(RouteRegistry.route(app, Uri.parse("user/download"), Bundle()))
        val screen = Robolectric.buildActivity(DownloadActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var groups: TaskGroupPageState? = null
        waitFor {
            groups = screen.supportFragmentManager.fragments.filterIsInstance<TaskGroupPageState>().firstOrNull()
            groups != null && groups!!.adapter.items.size == 1
        }
        assertEquals("城南旧梦", (groups!!.adapter.items[0] as TaskGroup).title)
    }

    private fun awaitRoute(route: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!RouteRegistry.registry.exactRoutes.containsKey(route)) {
            assertTrue("route $route not registered", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("condition not met in time", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }
}
