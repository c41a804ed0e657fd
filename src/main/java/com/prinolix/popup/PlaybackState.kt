package com.prinolix.popup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.c.data.VodLoadLog
import com.debug.AppVersionUtils
import com.event.StateHolder
import com.app.storage.AppUtils
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.tNr.L55
import com.tNr.htN
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlaybackState(application: Application) : AndroidViewModel(application) {
  var playerId = "1"
  var placeholder: Any = emptyList<Any>()
  var siteId = ""
  var siteName = ""
  var episodeId = "0"
  var episodeIndex = 1
  var serverIndex = 1
  var sourceTitle = ""
  var episodeTitle = ""
  var startTime = System.currentTimeMillis()
  var lastLogTime = System.currentTimeMillis()
  var totalEpisodes = 0
  var nextPending = false
  var retryCount = 0
  val siteFlow = htN(0)
  val episodeFlow = htN(0)
  val urlFlow = htN(0)
  val siteState = L55.QQj(siteFlow)
  val episodeState = L55.QQj(episodeFlow)
  val urlState = L55.QQj(urlFlow)
  val errorEvent = StateHolder()
  val stateEvent = StateHolder()
  val refreshEvent = StateHolder()
  val episodeStateEvent = StateHolder()
  val nextEpisodeEvent = StateHolder()
  var vodDetail: VodDetail? = null

  var vodTitle = ""

  val episodes: List<VodEpisodeItem>
    get(): List<VodEpisodeItem> {
      // Null gives an empty list; each read maps fresh copies marking only the item whose index
      // equals episodeIndex.
      val current = episodeFlow.QQj() as List<VodEpisodeItem>? ?: return emptyList()
      return current.map { it.copy(selected = it.index == episodeIndex) }
    }

  val hasNextEpisode: Boolean
    get(): Boolean {
      // Compares size with episodeIndex: 10 episodes with episodeIndex 9 gives true, with 10 gives
      // false.
      if (episodes.isEmpty()) return false
      return episodes.size > episodeIndex
    }

  fun buildLoadLog(
      error: String,
      isError: Boolean
  ): VodLoadLog? {
    val now = System.currentTimeMillis()
    // An unset or future lastLogTime yields no log, so duration is never negative.
    if (lastLogTime < 1) return null
    if (lastLogTime > now) return null
    // Measured from the previous log, not startTime: lastLogTime 1000 and now 4500 give 3500 ms.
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
    // Only successful loads are reported.
    if (!isError) {
      AppUtils.reportVodEpisode(title, siteId, episodeId, startTime, now, serverIndex)
    }
    // Restarts the interval so the next log measures from here.
    lastLogTime = System.currentTimeMillis()
    AppVersionUtils.v("local load log ${data.vodId}")
    return data
  }
  fun playNextAuto() {
    AppUtils.logError("local next auto $nextPending")
    if (!hasNextEpisode) return
    // nextPending blocks overlapping switches; if no episode carries targetIndex it stays true.
    if (nextPending) return
    nextPending = true
    val targetIndex = episodeIndex + 1
    val nextEP = episodes.firstOrNull { it.index == targetIndex }
    if (nextEP != null) {
      applyEpisode(nextEP)
      episodeStateEvent.post(Any())
      val url = nextEP.m3u8Url
      if (url.isEmpty()) {
        errorEvent.post("url")
      } else {
        urlFlow.bmD(url)
      }
      nextPending = false
    }
  }
  fun playNext(
      delayMs: Long
  ): Boolean {
    AppUtils.logError("local next $delayMs | $nextPending")
    if (!hasNextEpisode) return false
    if (nextPending) return false
    nextPending = true
    val targetIndex = episodeIndex + 1
    // Posted before the lookup and delay, even when no episode matches; the call still returns
    // true.
    nextEpisodeEvent.post(Any())

    val nextEP = episodes.firstOrNull { it.index == targetIndex }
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
          urlFlow.bmD(url)
        }
        // Keeps nextPending set for 2 s after switching, so repeated triggers in that window are
        // ignored.
        delay(2000)
        nextPending = false
      }
    }
    return true
  }
  /**
   * Later load logs read the fields set here.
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
}
