/*
 * Drives an episode download end to end under Robolectric. It first marks the active network as
 * having internet and validated capabilities. It then queues two episodes through ExoPlayer's
 * DownloadService. Robolectric only records the start intents, so the test builds
 * ExDownloadService from the first one and hands it the rest through the deliver lambda. After
 * both downloads complete, it checks the downloads screen's title grouping, a title's episode list
 * (tap to play, edit-mode delete), and finally the delete-all on the downloads screen. Each delete
 * reaches the download index only after deliver runs the queued service intents.
 */
package com.solrenix.film.video.ui.shelf

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.c.data.TaskGroup
import com.c.data.VodDownloadItem
import com.c.download.ExDownloadService
import com.downloads.DownloadUtils
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.lannodor.actions.TaskGroupPageState
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.lastDialog
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.row
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        start(app)
        // The download manager waits for a validated network.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // A bare capabilities object plus the two capabilities is what the comment above says the
        // download manager waits for. Without VALIDATED the downloads would not start.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

        // What the episode dialog hands the service: the episode's media (its url the download's id, as
        // DownloadHelper makes it) and its item as the request's data. The first start runs the service.
        val first = download("e1", "第1集", 0)
        val second = download("e2", "第2集", 1)
        // nextStartedService removes each recorded intent and returns null when none are left,
        // which ends the sequence. first stops at the first add-download intent, so the second
        // episode's intent stays queued for deliver; if none is found, first throws.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.action == DownloadService.ACTION_ADD_DOWNLOAD }
        assertEquals(ExDownloadService::class.java.name, started.component!!.className)
        // Creates the service with the first intent and runs its start command with flags 0 and
        // startId 1.
        val service = Robolectric.buildService(ExDownloadService::class.java, started).create().startCommand(0, 1)
        // The system hands the running service the later asks.
        val deliver = { generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == ExDownloadService::class.java.name }
            .forEach { service.withIntent(it).startCommand(0, 2) } }
        deliver()

        // getDownload returns null for an unknown id, so the ?. keeps the condition false until
        // each download is indexed and completed.
        waitFor("the downloads") { listOf(first, second).all { DownloadUtils.downloadManager.downloadIndex.getDownload(it)?.state == Download.STATE_COMPLETED } }
        // The first download's byte count must match this exact size from the test backend.
        assertEquals(4044L, DownloadUtils.downloadManager.downloadIndex.getDownload(first)!!.bytesDownloaded)

        val screen = open<DownloadActivity>(app, "user/download")
        var groups: TaskGroupPageState? = null
        // The fragment may not exist yet, so each poll looks it up again before reading its
        // adapter.
        waitFor("the titles") {
            groups = screen.supportFragmentManager.fragments.filterIsInstance<TaskGroupPageState>().firstOrNull()
            groups != null && groups!!.adapter.items.size == 1
        }
        // Both episodes carry the same title fields, and the screen shows them as one TaskGroup.
        assertEquals("花开半夏", (groups!!.adapter.items[0] as TaskGroup).title)

        // A title's list: a tap plays the episode, edit mode deletes the picked ones after the confirm.
        val list = open<DownloadListActivity>(app, (groups!!.adapter.items[0] as TaskGroup).getLinkUrl())
        waitFor("its episodes") { list.adapter.items.size == 2 }
        click(row(list.binding.list, 0))
        val player = shadowOf(app).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, player.component!!.className)
        assertEquals("e1", player.getStringExtra("episodeId"))
        click(list.binding.editButton)
        list.binding.selectAllBox.performClick()
        // Select-all picks both episodes. Tapping row 1 then unpicks it, so only row 0 (e1) is
        // deleted.
        assertEquals("删除(2)", list.binding.deleteButton.text.toString())
        click(row(list.binding.list, 1))
        assertEquals("删除(1)", list.binding.deleteButton.text.toString())
        click(list.binding.deleteButton)
        // Confirming the dialog sends the removal intent, which deliver then runs on the service.
        click((lastDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        deliver()
        // Waits until the list has one row left and the index no longer holds the first download.
        waitFor("the episode gone") { list.adapter.items.size == 1 && DownloadUtils.downloadManager.downloadIndex.getDownload(first) == null }
        assertEquals("e2", (list.adapter.items[0] as VodDownloadItem).episodeId)

        // The downloads screen: edit, select all, delete.
        val again = open<DownloadActivity>(app, "user/download")
        var titles: TaskGroupPageState? = null
        waitFor("the title") {
            titles = again.supportFragmentManager.fragments.filterIsInstance<TaskGroupPageState>().firstOrNull()
            titles != null && titles!!.adapter.items.size == 1
        }
        click(again.findViewById<TextView>(R.id.btn_edit))
        titles!!.binding.selectAllCheckBox.performClick()
        // Select-all on the downloads screen picks the single remaining title, so the count reads
        // 1.
        assertEquals("删除(1)", titles!!.binding.deleteButton.text.toString())
        click(titles!!.binding.deleteButton)
        click((lastDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        deliver()
        waitFor("nothing left") { titles!!.adapter.items.isEmpty() && DownloadUtils.downloadManager.downloadIndex.getDownload(second) == null }
        // The first download stays gone after the title-wide delete.
        assertNull(DownloadUtils.downloadManager.downloadIndex.getDownload(first))
    }

    /** Asks the service for one episode of title 12; the download's id. */
    private fun download(episodeId: String, episodeTitle: String, index: Int): String {
        // The episode id in the query makes each url distinct. That matters because the url also
        // serves as the download id.
        val url = Backend.server.baseUrl() + "media/shelf-episode.wav?episode=" + episodeId
        val item = VodDownloadItem("12", "花开半夏", url, "", episodeId, "12", episodeTitle, index, "s1", "线路一", "2", "电视剧")
        // KotlinJsonAdapterFactory lets Moshi serialise the Kotlin class by reflection. The
        // resulting JSON becomes the request's data bytes.
        val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(VodDownloadItem::class.java).toJson(item)
        // DownloadRequest.Builder takes the url both as the id and as the uri. The final false
        // asks for a start without foreground.
        DownloadService.sendAddDownload(app, ExDownloadService::class.java,
            DownloadRequest.Builder(url, Uri.parse(url)).setData(json.toByteArray()).build(), false)
        return url
    }
}
