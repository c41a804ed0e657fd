/*
 * Runs the detail screen's download flow against ExoPlayer's download service under Robolectric.
 * It picks episodes in the download dialog and lets the service download them, then checks the
 * notifications, the server's download log, the downloads shelf and offline playback. It also
 * covers the refusals for visitors, for a source that may not be downloaded and for more than
 * forty episodes. The service does not run by itself here, so deliver hands each queued
 * ExDownloadService intent to a ServiceController the test keeps. clearDownloads empties the
 * static download state before and after each test, so every test builds its own manager and
 * cache.
 */
package com.solrenix.film.video.ui.detail

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.c.data.TaskGroup
import com.c.download.ExDownloadService
import com.downloads.DownloadUtils
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadService
import com.lannodor.actions.TaskGroupPageState
import com.lorrorix.dialog.InviteDialog
import com.prinolix.popup.DownloadDialog
import com.prinolix.popup.VodSettingPopup
import com.solrenix.film.app.start.App
import com.solrenix.film.stub.server.Playback
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.Steps
import com.solrenix.film.user.ui.LoginActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.shelf.DownloadActivity
import com.solrenix.film.video.ui.shelf.DownloadListActivity
import com.video.pip.VideoConfig.INSTANCE as VideoConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView

@RunWith(RobolectricTestRunner::class)
class VodDownloadTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Controller of the running download service. It stays null until deliver sees the first
     * add-download intent.
     */
    private var service: ServiceController<ExDownloadService>? = null

    @Before
    fun start() {
        PlaybackSteps.start(app)
        // The download manager waits for a validated network; a download needs 20 MiB free.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000)
        clearDownloads()
    }

    @After
    fun end() {
        clearDownloads()
        Steps.logOut()
        PlaybackSteps.end()
    }

    /** The app's download singletons belong to one run's app: a test starts with its own. */
    private fun clearDownloads() {
        // The service is destroyed before the manager and cache it used are released below.
        service?.destroy()
        service = null
        // DownloadService keeps its manager per service class for the process: a new run's service makes its own.
        val helpers = DownloadService::class.java.getDeclaredField("downloadManagerHelpers")
        // The map field is static, so get(null) reads it without an instance. Emptying it makes
        // the next service create a new manager.
        helpers.isAccessible = true
        (helpers.get(null) as MutableMap<*, *>).clear()
        // Releasing before dropping the references lets the next test build a new manager and
        // cache, rather than meet the old ones still holding their resources.
        DownloadUtils.downloadManager?.release()
        DownloadUtils.downloadCache?.release()
        DownloadUtils.downloadManager = null
        DownloadUtils.downloadCache = null
        DownloadUtils.dataSourceFactory = null
        DownloadUtils.downloadTracker = null
    }

    private fun openTitle(vodId: Int): VodDetailActivity {
        val detail = Steps.open<VodDetailActivity>(app, "vod/detail?vodId=$vodId")
        Steps.waitFor("title $vodId playing") { detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
        return detail
    }

    private fun DownloadDialog.list(): RecyclerView = findViewById(R.id.list)!!

    private fun DownloadDialog.count() = findViewById<TextView>(R.id.txt_count)!!.text.toString()

    /** The system hands the download service what the app asked of it (the first ask starts it). */
    private fun deliver() {
        // nextStartedService returns null once the queue is empty, which ends the sequence. Every
        // queued start is consumed, and starts for other services are dropped.
        generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == ExDownloadService::class.java.name }
            .forEach { intent ->
                if (service == null) {
                    // Until the service exists, only an add-download intent creates it, and any
                    // other start before that is dropped.
                    if (intent.action != DownloadService.ACTION_ADD_DOWNLOAD) return@forEach
                    // create then startCommand runs onCreate and onStartCommand with this intent,
                    // as a first start would.
                    service = Robolectric.buildService(ExDownloadService::class.java, intent).create().startCommand(0, 1)
                } else {
                    // Later intents go to the same running service through its controller.
                    service!!.withIntent(intent).startCommand(0, 2)
                }
            }
    }

    /** Picks the first two episodes of title 32 in the download dialog and waits until both are downloaded. */
    private fun downloadTwoEpisodes(): VodDetailActivity {
        Steps.logIn("zhangsan", "123456")
        val detail = openTitle(32)
        Steps.click(detail.findViewById<View>(R.id.btn_download))
        val dialog = Steps.lastDialog() as DownloadDialog
        assertTrue(dialog.isShowing)
        assertEquals(6, dialog.list().adapter!!.itemCount)
        Steps.click(Steps.row(dialog.list(), 0))
        Steps.click(Steps.row(dialog.list(), 1))
        // Two tapped rows give the count 已选 2 集. btn_start then closes the dialog.
        assertEquals("已选 2 集", dialog.count())
        Steps.click(dialog.findViewById<View>(R.id.btn_start)!!)
        assertFalse(dialog.isShowing)
        // Each poll first delivers whatever the app has asked of the service since the last poll,
        // then counts completed downloads. The index is null until the manager exists, and use
        // closes the cursor.
        Steps.waitFor("the downloads") {
            deliver()
            val index = DownloadUtils.downloadManager?.downloadIndex
            index != null && index.getDownloads(Download.STATE_COMPLETED).use { it.count } == 2
        }
        return detail
    }

    @Test
    fun episodesPickedInTheDownloadDialogDownloadAreLoggedAndListOnTheDownloadsScreen() {
        // The log count is taken before downloading, so the later check sees exactly one new entry
        // whatever the log already held.
        val logged = Playback.of(Backend.server).logs("vod/downloadLog").size
        val detail = downloadTwoEpisodes()
        // The cursor is walked with moveToNext until it returns false, collecting each row's
        // Download before use closes the cursor.
        val downloads = DownloadUtils.downloadManager.downloadIndex.getDownloads(Download.STATE_COMPLETED).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.download else null }.toList()
        }
        // Both completed downloads are expected at 100 percent with the same byte count, and both
        // from the dl site of title 32.
        assertEquals(listOf(4044L, 4044L), downloads.map { it.bytesDownloaded })
        assertEquals(listOf(100f, 100f), downloads.map { it.percentDownloaded })
        assertTrue(downloads.all { it.request.uri.toString().contains("shelf-episode.wav?vod=32&site=dl") })
        // Each completed one is told in a notification.
        fun told() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .mapNotNull { it.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString() }
        // The notifications can lag behind the downloads, so each poll also delivers pending
        // service intents before reading the big texts.
        Steps.waitFor("the notifications") { deliver(); told().containsAll(listOf("夜行者档案-第1集", "夜行者档案-第2集")) }
        // The server logged both episodes once.
        Steps.waitFor("the download log") { Playback.of(Backend.server).logs("vod/downloadLog").size > logged }
        val logs = Playback.of(Backend.server).logs("vod/downloadLog")
        assertEquals(logged + 1, logs.size)
        // The newest log entry carries a logs list with one episodeId per downloaded episode, in
        // the order they were picked.
        assertEquals(listOf("32-dl-1", "32-dl-2"), ((logs.last() as Map<*, *>)["logs"] as List<*>).map { (it as Map<*, *>)["episodeId"] })

        // Asked again, the dialog shows the two as downloaded.
        Steps.click(detail.findViewById<View>(R.id.btn_download))
        val again = Steps.lastDialog() as DownloadDialog
        // Reopened, the dialog is expected to report a limit of 2, to mark row 0 as downloaded and
        // to leave row 2 unmarked.
        assertEquals(2, again.limit)
        assertTrue((again.downloadAdapter.items[0] as VodEpisodeItem).isDown)
        assertFalse((again.downloadAdapter.items[2] as VodEpisodeItem).isDown)

        // The downloads screen lists the title.
        val screen = Steps.open<DownloadActivity>(app, "user/download")
        var groups: TaskGroupPageState? = null
        // The page fragment and its items load after the screen opens, so the fragment is looked
        // up again on each poll.
        Steps.waitFor("the title") {
            groups = screen.supportFragmentManager.fragments.filterIsInstance<TaskGroupPageState>().firstOrNull()
            groups != null && groups!!.adapter.items.size == 1
        }
        assertEquals("夜行者档案", (groups!!.adapter.items[0] as TaskGroup).title)
    }

    @Test
    fun aDownloadedEpisodePlaysOfflineListsTheTitlesDownloadsAndOpensTheOnlineDetail() {
        downloadTwoEpisodes()
        // The list screen opens for group 32 and must show both downloaded episodes before row 1,
        // the second one, is tapped.
        val list = Steps.open<DownloadListActivity>(app, "user/download_list?groupId=32&vodTitle=夜行者档案")
        Steps.waitFor("its episodes") { list.adapter.items.size == 2 }
        Steps.click(Steps.row(list.binding.list, 1))
        val player = Steps.next<VodPlayerActivity>(list)
        Steps.waitFor("the downloaded episode playing") { player.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
        assertEquals("32-dl-2", player.viewModel.episodeId)
        // The video view is expected to have a media source set, since the episode plays from the
        // download.
        assertNotNull(player.videoView!!.mediaSource)
        assertEquals(2, player.episodeAdapter.items.size)
        // Its 选集 rows name the downloaded episodes.
        assertEquals(listOf(listOf("第1集"), listOf("第2集")), (0..1).map { Steps.texts(Steps.row(player.binding.listEpisode, it)) })

        Steps.click(player.binding.btnVod)
        val online = shadowOf(app).nextStartedActivity
        assertEquals(VodDetailActivity::class.java.name, online.component!!.className)
        // The vodId may arrive as a query parameter of the data URI or as an extra, and either way
        // it must be 32.
        assertEquals("32", online.data?.getQueryParameter("vodId") ?: online.getStringExtra("vodId"))
        // Leaving for the online detail finishes the offline player.
        assertTrue(player.isFinishing)
    }

    @Test
    fun theOfflinePlayerFollowsTheSystemVolumeWhileItShows() {
        val player = Steps.open<VodPlayerActivity>(app, "vod/player?vodId=32")
        Steps.click(player.binding.btnSetting)
        val settings = shadowOf(app).latestPopupWindow as VodSettingPopup
        assertTrue(settings.isShowing)
        val volumeBar = settings.getBinding().volumeSeekBar
        // The volume keys: the system turns the music stream and says so to the receivers.
        val audio = app.getSystemService(AudioManager::class.java)
        // The new level must differ from what the bar shows so that the wait proves a change. A
        // bar at 6 is set to 5, and any other value to 6.
        val level = if (volumeBar.progress == 6) 5 else 6
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0)
        // The volume-changed action is sent by hand after the stream is set, as the system would
        // announce it.
        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        Steps.waitFor("the volume bar at $level") { volumeBar.progress == level }
        // VideoConfig.volume2 follows the new level as well as the bar.
        assertEquals(level, VideoConfig.volume2)

        // Paused, the player no longer listens.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, level - 2, 0)
        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        // Idling the main looper runs any receiver the broadcast could reach. An unchanged bar
        // then shows that the paused player no longer follows the volume, since level − 2 always
        // differs from level.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(level, volumeBar.progress)
    }

    @Test
    fun aVisitorIsAskedToLogInBeforeDownloading() {
        val detail = openTitle(32)
        Steps.click(detail.findViewById<View>(R.id.btn_download))
        val invite = Steps.lastDialog() as InviteDialog
        // Confirming the invite opens LoginActivity, and the download dialog's lazy is never
        // created.
        Steps.tap(invite.findViewById<View>(com.solrenix.film.user.R.id.btn_confirm)!!)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(detail.downloadDialogLazy.isInitialized())
    }

    @Test
    fun aSourceThatCannotBeDownloadedSaysSo() {
        Steps.logIn("zhangsan", "123456")
        // Title 12's first source may not be downloaded.
        val detail = Steps.open<VodDetailActivity>(app, "vod/detail?vodId=12")
        // The detail is awaited through its episodes rather than through playing, because title
        // 12's first source fails to play.
        Steps.waitFor("the detail") { detail.vodViewModel.getEpisodes().isNotEmpty() }
        Steps.click(detail.findViewById<View>(R.id.btn_download))
        assertEquals("当前线路不支持下载，请切换其他线路", ShadowToast.getTextOfLatestToast())
        assertFalse(detail.downloadDialogLazy.isInitialized())
    }

    @Test
    fun atMostFortyEpisodesGoAtOnce() {
        Steps.logIn("zhangsan", "123456")
        val detail = openTitle(33)
        Steps.click(detail.findViewById<View>(R.id.btn_download))
        val dialog = Steps.lastDialog() as DownloadDialog
        // btn_all picks every episode of title 33, 45 in all, which is past the limit of 40.
        dialog.findViewById<View>(R.id.btn_all)!!.performClick()
        assertEquals("已选 45 集", dialog.count())
        Steps.click(dialog.findViewById<View>(R.id.btn_start)!!)
        assertEquals("下载选中已超过40集\n下载虽爽，请不要贪多哦！", ShadowToast.getTextOfLatestToast())
        // The refused start leaves the dialog open with all 45 episodes still picked.
        assertTrue(dialog.isShowing)
        assertEquals("已选 45 集", dialog.count())
    }
}
