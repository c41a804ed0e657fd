/*
 * Holds one title's playback state for the player screens: the current episode's site, id, index
 * and title, the episode list, and the URL to play, published through LiveData and StateHolder
 * events. loadFromIntent fills the list from completed downloads and fetches the detail before
 * posting the first URL. playNextAuto and playNext move to the episode whose index is one higher,
 * guarded by nextPending.
 */
package com.prinolix.popup

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.c.data.VodLoadLog
import com.core.ActionCallback
import com.common.AppVersionUtils
import com.lanvotro.StateHolder
import com.app.storage.AppUtils
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.c.data.toVodDownloadTask
import com.downloads.DownloadUtils
import com.google.android.exoplayer2.offline.Download
import com.service.ServiceLocator
import com.video.api.VodApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlaybackState(application: Application) : AndroidViewModel(application) {
  var playerId = "1"
  var placeholder: Any = emptyList<Any>()
  var siteId = ""
  @JvmField var siteName = ""
  var episodeId = "0"
  @JvmField var episodeIndex = 1
  var serverIndex = 1
  var sourceTitle = ""
  @JvmField var episodeTitle = ""
  @JvmField var startTime = System.currentTimeMillis()
  @JvmField var lastLogTime = System.currentTimeMillis()
  var totalEpisodes = 0
  /**
   * Set while an episode switch is in progress; both next-episode methods return early while it is
   * true.
   */
  var nextPending = false
  var retryCount = 0
  val siteFlow = MutableLiveData<String>()
  val episodeFlow = MutableLiveData<List<VodEpisodeItem>>()
  val urlFlow = MutableLiveData<String>()
  val siteState: LiveData<String> = siteFlow
  val episodeState: LiveData<List<VodEpisodeItem>> = episodeFlow
  val urlState: LiveData<String> = urlFlow
  val errorEvent = StateHolder<String>()
  val stateEvent = StateHolder<Any>()
  val refreshEvent = StateHolder<Any>()
  @JvmField val episodeStateEvent = StateHolder<Any>()
  val nextEpisodeEvent = StateHolder<Any>()
  @JvmField var vodDetail: VodDetail? = null

  var vodTitle = ""

  /**
   * Rebuilt on every read: each item is copied with selected true only where its index equals
   * episodeIndex; no posted list gives an empty list.
   */
  val episodes: List<VodEpisodeItem>
    get(): List<VodEpisodeItem> {
      val current = episodeFlow.value ?: return emptyList()
      return current.map { it.copy(selected = it.index == episodeIndex) }
    }

  val hasNextEpisode: Boolean
    get(): Boolean {
      if (episodes.isEmpty()) return false
      // Assumes indexes run from 1 up to the list size: with 5 episodes, episodeIndex 4 gives true
      // and 5 gives false.
      return episodes.size > episodeIndex
    }

  fun buildLoadLog(
      error: String,
      isError: Boolean
  ): VodLoadLog? {
    val now = System.currentTimeMillis()
    // No log when lastLogTime is unset (below 1) or later than now, such as after the clock moved
    // back.
    if (lastLogTime < 1) return null
    if (lastLogTime > now) return null
    // Duration runs from the last log, not from startTime: lastLogTime 10000 and now 12500 give
    // 2500.
    val duration = now - lastLogTime
    val title = vodTitle
    var status = 0
    if (isError) status = 1
    val data = VodLoadLog(
        title,
        status,
        startTime,
        now,
        duration,
        siteId,
        episodeId,
        serverIndex,
        episodeTitle,
        error,
        playerId
    )
    if (!isError) {
      AppUtils.reportVodEpisode(title, siteId, episodeId, startTime, now, serverIndex)
    }
    // Restarting the timer makes the next log measure from this one.
    lastLogTime = System.currentTimeMillis()
    AppVersionUtils.log("local load log ${data.vodId}")
    return data
  }
  fun playNextAuto() {
    AppUtils.logError("local next auto $nextPending")
    if (!hasNextEpisode) return
    // nextPending blocks overlapping switches; it is cleared again when no episode carries targetIndex.
    if (nextPending) return
    nextPending = true
    val targetIndex = episodeIndex + 1
    val nextEP = episodes.firstOrNull { it.index == targetIndex }
    if (nextEP == null) nextPending = false
    if (nextEP != null) {
      applyEpisode(nextEP)
      episodeStateEvent.post(Any())
      val url = nextEP.m3u8Url
      if (url.isEmpty()) {
        errorEvent.post("url")
      } else {
        urlFlow.value = url
      }
      nextPending = false
    }
  }
  /**
   * Returns true once a switch is scheduled; the episode is applied and its URL published after
   * delayMs inside viewModelScope, so the change lands after the return.
   */
  fun playNext(
      delayMs: Long
  ): Boolean {
    AppUtils.logError("local next $delayMs | $nextPending")
    if (!hasNextEpisode) return false
    if (nextPending) return false
    nextPending = true
    val targetIndex = episodeIndex + 1
    // Posted before the lookup and delay, even when no episode matches; the call still returns
    // false in that case, and nextPending is cleared.
    nextEpisodeEvent.post(Any())

    val nextEP = episodes.firstOrNull { it.index == targetIndex }
    if (nextEP == null) {
      nextPending = false
      return false
    }
    if (nextEP != null) {
      val url = nextEP.m3u8Url
      viewModelScope.launch {
        if (delayMs > 0) {
          delay(delayMs)
        }
        applyEpisode(nextEP)
        episodeStateEvent.post(Any())
        if (url.isEmpty()) {
          errorEvent.post("url")
        } else {
          urlFlow.value = url
        }
        // nextPending stays true for two seconds after the URL is set, so further next calls in
        // that window return false.
        delay(2000)
        nextPending = false
      }
    }
    return true
  }
  /**
   * Copies only identity and position fields; it does not publish the URL or fire events, which
   * callers do.
   */
  fun applyEpisode(item: VodEpisodeItem) {
    siteId = item.siteId
    siteName = item.siteName
    episodeId = item.id
    episodeTitle = item.title
    episodeIndex = item.index
    serverIndex = item.serverIndex
    val id = item.episodeVodId
  }

  // The names the player screen, its listeners and the PiP receiver use.
  @JvmField var vodId = ""
  /** Seconds to resume the coming episode at, read once. */
  @JvmField var lastPlayTime = 0
  var seekCount = 0
  @JvmField val retryEvent = StateHolder<Any>()
  @JvmField val playStartEvent = StateHolder<Any>()
  val detailEvent = StateHolder<VodDetail>()
  /**
   * These aliases return the same objects as the fields above, so posting to either name reaches
   * the same observers.
   */
  val episodeSelected get() = episodeStateEvent
  val playUrlEvent get() = urlFlow
  val currentIndex get() = episodeIndex
  val itemCount get() = episodes.size
  /**
   * Shares storage with nextPending; setting it from outside releases or holds the next-episode
   * guard.
   */
  var isSwitching: Boolean
    get() = nextPending
    set(value) { nextPending = value }

  fun hasNextEpisode() = hasNextEpisode
  fun getNextStatus() = hasNextEpisode
  fun playNextEpisode() = playNextAuto()
  fun canSkipTo(delayMs: Long) = playNext(delayMs)
  fun selectEpisode(item: VodEpisodeItem) = applyEpisode(item)

  /** Sends the load log of the episode that started (success) or failed. */
  fun reportLoadLog(error: String, success: Boolean) {
    // Success is inverted into isError; when buildLoadLog returns null nothing is posted.
    buildLoadLog(error, !success)?.let { ActionCallback.pageState.post(it) }
  }

  /**
   * The title (vodId) and episode (episodeId) of the intent: the title's downloaded episodes come
   * from the download index, then its detail from the server; the episode plays once both are here.
   */
  fun loadFromIntent(intent: Intent) {
    vodId = intent.getStringExtra("vodId") ?: "0"
    val episodeId = intent.getStringExtra("episodeId") ?: "0"
    DownloadUtils.initDownloadManager(getApplication())
    val items = ArrayList<VodEpisodeItem>()
    val positions = HashMap<String, Long>()
    DownloadUtils.downloadManager.downloadIndex.getDownloads(Download.STATE_COMPLETED).use { cursor ->
      while (cursor.moveToNext()) {
        // Downloads that do not convert to a task, or belong to another title, are skipped; a
        // repeated episode id keeps the last position.
        val task = cursor.download.toVodDownloadTask() ?: continue
        if (task.id != vodId) continue
        positions[task.episodeId] = task.playPosition
        items.add(
            VodEpisodeItem(
                id = task.episodeId, vodId = task.id, episodeVodId = task.episodeVodId,
                index = task.episodeIndex, title = task.episodeTitle, url = task.url, m3u8Url = task.url,
                siteId = task.siteId, siteName = task.siteName, isDown = true
            )
        )
      }
    }
    // Sorted by index so the fallback below picks the lowest-numbered downloaded episode.
    items.sortBy { it.index }
    val current = items.firstOrNull { it.id == episodeId } ?: items.firstOrNull()
    if (current != null) {
      applyEpisode(current)
      // Stored positions are milliseconds, turned into whole seconds: 95400 gives 95.
      lastPlayTime = ((positions[current.id] ?: 0L) / 1000L).toInt()
    }
    episodeFlow.value = items
    if (current == null) {
      errorEvent.post("episode")
      return
    }
    viewModelScope.launch {
      val result = try {
        // Any exception becomes null and is handled like an unsuccessful response.
        ServiceLocator.get(VodApi::class.java).fetchVodDetail(vodId)
      } catch (e: Exception) {
        null
      }
      if (result == null || !result.isSuccess) {
        errorEvent.post("detail")
        return@launch
      }
      vodDetail = result.data
      detailEvent.post(result.data)
      // The first URL is published only after the detail arrives, so a failed fetch leaves nothing
      // to play.
      urlFlow.value = current.m3u8Url
    }
  }
}
