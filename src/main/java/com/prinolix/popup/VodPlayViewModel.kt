/*
 * Drives a video play page: it loads a title's detail, viewing state and episode list from the
 * server, settles which play source, episode and line to use, and emits the chosen play URL
 * through playUrlFlow. UI problems are posted to errorEvent as short codes. A page load runs
 * loadFromIntent, then loadDetailSuspend, then loadStateSuspend(true), then
 * loadEpisodePlaySuspend. Each step reads fields the previous one set: siteId, lastSiteId,
 * episodeIndex, defaultPlayUrl, stateLoaded and lastPlayTime. Source, episode and next-episode
 * switches reuse the same fields and pickPlayUrl. nextPending stops a second next-episode switch
 * from starting while one is in progress.
 */
package com.prinolix.popup

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.report.EventReporter
import com.lansano.AppApi
import com.app.storage.AppConfig
import com.app.storage.AppUtils
import com.c.data.DownloadLogs
import com.c.data.VodDownloadItem
import com.c.data.VodDownloadLog
import com.c.data.VodLoadLog
import com.common.AppVersionUtils
import com.common.ReportParams
import com.account.AccountManager
import com.account.AppContextHolder
import com.core.AppInfo
import com.lanvotro.StateHolder
import com.http.ErrorCounter
import com.http.ErrorUtils
import com.evtadex.request
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.solrenix.film.video.data.VodState
import com.service.ServiceLocator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as htN
import android.text.TextUtils as StringUtils
import com.video.api.VodApi
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds the mutable play state of one page. Its suspend loaders run in viewModelScope, so their
 * setValue calls on the LiveData fields happen on the main thread.
 */
class VodPlayViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        var vIndex = 0

        /** Download items resolved so far (EpisodeResolveCoroutine counts them). */
        @JvmField
        var instanceCount = 0

        /** Static form of [loadDetailSuspend] for a frame that resumes it (MofContinuation). */
        @JvmStatic
        suspend fun loadDetailSuspend(model: VodPlayViewModel) = model.loadDetailSuspend()

    }


    /**
     * loadDetailSuspend posts "detail" and "detail_source". The episode loaders post "episode" or
     * "episode_first". Any path that ends without a usable play URL posts "url".
     */
    val errorEvent = StateHolder<String>() // "episode" | "episode_first" | "detail" | "detail_source" | "url"
    val loadingEvent = StateHolder<Boolean>()
    @JvmField
    val detailEvent = StateHolder<Any>()
    val sourceEvent = StateHolder<Any>()
    val urlEvent = StateHolder<String>()
    val refreshEvent = StateHolder<Any>()
    val loadStateEvent = StateHolder<Any>() // a limit policy without a link was acted on
    @JvmField
    val episodeChangedEvent = StateHolder<Any>()
    val nextEvent = StateHolder<Boolean>()
    val downloadEvent = StateHolder<Boolean>()
    val toastEvent = StateHolder<String>()
    @JvmField
    val retryEvent = StateHolder<Any>() // a retry click: the page reloads from its intent
    /** Posted when a video starts playing (VodDetailStateListener, state 3). */
    @JvmField
    val playStartEvent = StateHolder<Any>()

    /**
     * Set by loadFromIntent, which uses "0" when the intent has no vodId extra. Every server
     * request in this class uses it.
     */
    var vodId: String = ""

    val stateFlow = htN(VodState())
    val detailSource = htN<VodDetail>()
    val episodeList = htN<List<VodEpisodeItem>>()
    val playUrlFlow = htN<String>()

    val detailData: LiveData<VodDetail> = detailSource
    val episodeData: LiveData<List<VodEpisodeItem>> = episodeList
    val playUrlData: LiveData<String> = playUrlFlow
    val positionFlow = htN<Any>()
    val positionData: LiveData<Any> = positionFlow
    var vodDetail: VodDetail? = null

    /**
     * Overwritten from the loaded detail. Download items and load logs copy it.
     */
    var channelId = "1"

    var channelName = ""

    var posterUrl = ""

    /** The cover downloaded for the page: the poster of the loaded detail. */
    val coverUrl: String get() = posterUrl

    /**
     * Replaced by each successful state load and emptied by loadFromIntent. It drives the disabled
     * flags in getPlaySources and the source switch in loadStateSuspend.
     */
    var disableSites = emptyList<String>()
    @JvmField
    var disableSitesTip = ""
    @JvmField
    var needLogin = 0
    var canDownload = 0
    @JvmField
    var sourceTag: String = ""
    var retryCount = 0
    var retryDelay = 0
    /**
     * Copied from the current source. When true, episode loaders skip pickPlayUrl and hand off to
     * checkAutoPlay, because the episodes carry no play URLs.
     */
    var redirect = false
    @JvmField
    var isPaused = false
    /** Read by the loading timeout under this name: the flag VodDetailStateListener keeps in isPaused. */
    val isPlaying: Boolean get() = isPaused
    /** Set when the play source failed; the retry button then asks for another line instead. */
    @JvmField
    var sourceFailed = false
    /**
     * Set true while a switch to the next episode is in progress. playNext and autoPlayNext do
     * nothing while it is true. It is cleared when no next episode is found, when the URL is not
     * valid, or when an episode load finishes.
     */
    var nextPending = false

    /**
     * Site of the source that was selected when the detail loaded. loadEpisodePlaySuspend reuses
     * that source's embedded episode list only while siteId still equals it.
     */
    var lastSiteId = ""
    @JvmField
    var siteId = ""
    @JvmField
    var sourceName = ""
    var sourceChanged = false
    var episodeVodId = "0"
    var episodeId = "0"
    /**
     * hasNextEpisode compares this with the list size, so it expects episode index values to run
     * from 1 to size.
     */
    var episodeIndex = 1
    var playUrls: List<PlayUrlItem> = emptyList()
    /**
     * Position of the chosen line within playUrls. It carries over between episodes, and
     * pickPlayUrl resets it to 0 when the new list is too short for it.
     */
    var selectedUrlIndex = 0
    @JvmField
    var selectedUrlIndexHint: Int = 0

    var episodeTitle: String = ""
    var pageIndex: Int = 0
    @JvmField
    var loadStartTime = System.currentTimeMillis()
    @JvmField
    var lastLogTime = System.currentTimeMillis()
    var lastPlayTime = 0

    /**
     * False while a state request is in flight, true only after a successful one.
     * loadEpisodePlaySuspend uses it to decide whether defaultPlayUrl came from a loaded state.
     */
    var stateLoaded = false

    /**
     * Always fetches the episode list from the server for siteId and episodeVodId. changeSource
     * uses it, unlike the page-load path, which may reuse the detail's list.
     */
    suspend fun loadEpisodeSuspend() {
        AppUtils.log("vodt episodePP start")

        val result1 = try {
            ServiceLocator.create(VodApi::class.java).getVodEpisodes(
                vodId,
                siteId,
                episodeVodId
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so that cancelling the scope stops the coroutine instead of
            // being shown as a network error.
            if (e is CancellationException) throw e
            AppUtils.log("http ${e.message}")
            ErrorUtils.showError(e)
            null
        }
        // Only a thrown request, seen here as null, raises the content failure count. A reply that
        // is not a success does not raise it.
        if (result1 == null) {
            AppUtils.log("xxx ${ErrorCounter.contentFailCount}")
            ErrorCounter.contentFailCount++
        }

        if (result1 != null && result1.isSuccess) {


            val list = result1.data as List<VodEpisodeItem>
            AppUtils.log("xxx ${ErrorCounter.contentFailCount}")
            ErrorCounter.contentFailCount = 0
            // An empty list posts "episode" and leaves the earlier episodeList value in place.
            if (list.isEmpty()) {
                errorEvent.post("episode")
                return
            }

            episodeList.setValue(list)

            // Keeps the current episode number across sources, falling back to the last one. For
            // example, index 12 on a source with 10 episodes picks episode 10.
            val episode = list.firstOrNull { it.index == episodeIndex }
                ?: list.lastOrNull()
            AppUtils.log("vodt episodePP id ${episode?.id}")
            if (episode != null) {
                updateEpisode(episode)
                // A redirect source's episodes come without play URLs: the server gives them.
                if (redirect) return checkAutoPlay()
                val url = pickPlayUrl(episode.playUrls)
                if (url.isEmpty()) {
                    errorEvent.post("url")
                } else {
                    playUrlFlow.setValue(url)
                }
                // Cleared whether or not a URL was found.
                nextPending = false
            }
        } else {
            errorEvent.post("episode")
            return
        }
    }

    /**
     * Loads the title for vodId, takes the source the server marks as selected and its open
     * episode, then loads the state and the episode list in that order. A failure at any step ends
     * the chain.
     */
    suspend fun loadDetailSuspend() {

        AppUtils.log("vodt detail init")

        val result1 = try {
            ServiceLocator.create(VodApi::class.java).fetchVodDetail(vodId)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppUtils.log("http ${e.message}")
            ErrorUtils.showError(e)
            null
        }
        if (result1 == null) {
            AppUtils.log("xxx ${ErrorCounter.contentFailCount}")
            ErrorCounter.contentFailCount++
        }
        if (result1 == null || !result1.isSuccess) {
            errorEvent.post("detail")
            return
        }

        vodDetail = result1.data

        channelId = result1.data.channelId
        channelName = result1.data.channelName

        // Falls back to an empty poster when imageUrl() returns null. coverUrl and download items
        // read it.
        posterUrl = result1.data.imageStatic.imageUrl() ?: ""
        detailSource.setValue(result1.data)

        AppUtils.log("xxx ${ErrorCounter.contentFailCount}")
        ErrorCounter.contentFailCount = 0

        // Without play sources there is nothing to play, so neither the state nor the episodes are
        // loaded.
        if (result1.data.playSources.isNullOrEmpty()) {
            errorEvent.post("detail_source")
            return
        }


        val source =
            vodDetail?.playSources?.firstOrNull { it.selected }
        // When no source is marked selected, siteId and the other source fields keep the values
        // they had before.
        if (source != null) {
            sourceChanged(source)
            // Recorded here only, so loadEpisodePlaySuspend can tell whether the state load later
            // moved playback to another site.
            lastSiteId = source.siteId
            val ep = source.list.firstOrNull { it.open }
            if (ep != null) {
                updateEpisode(ep)
                // The open episode's URL for the current line. It becomes the fallback when the
                // state or the episode list gives no better URL.
                defaultPlayUrl = pickPlayUrl(ep.playUrls)
            }
        }

        AppUtils.log("vodt detail source ${source?.siteId}")
        // The state must load before the episodes. It may swap a disabled site for another and
        // restore the last episode index and play time, and loadEpisodePlaySuspend reads all of
        // these.
        loadStateSuspend(true)

        loadEpisodePlaySuspend()
    }

    /**
     * 加载跳转模式下的播放地址
     */
    suspend fun loadRedirectSuspend() {
        // Fetches the play URLs of episodeId on siteId and emits the current line's URL.
        // refreshPlayUrl uses it to renew a URL that is already playing.
        AppUtils.log("redirect  start")
        val result1 = try {
            ServiceLocator.create(VodApi::class.java).getEpisodePlayUrl(vodId, siteId, episodeId)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppUtils.log("http ${e.message}")
            ErrorUtils.showError(e)
            null
        }
        // Set after the response arrives and cleared only on the success path. After a failed or
        // unsuccessful reply it stays true.
        nextPending = true
        if (result1 == null) {
            // Counts thrown requests in the play failure count; a successful reply resets it to 0.
            ErrorCounter.playFailCount++
        }
        if (result1 != null && result1.isSuccess) {
            val playUrl = result1.data as List<PlayUrlItem>
            if (playUrl.isEmpty()) {
                errorEvent.post("url")
            } else {
                val url = pickPlayUrl(playUrl)
                if (url.isEmpty()) {
                    errorEvent.post("url")
                } else {
                    playUrlFlow.setValue(url)
                }
            }

            nextPending = false
            ErrorCounter.playFailCount = 0
        } else {
            errorEvent.post("url")
        }
    }

    /**
     * Applies the picked source, asks the UI to refresh and reloads its episodes from the server.
     * episodeIndex is kept, so the same episode number is chosen in the new source when it exists.
     */
    fun changeSource(playSource: VodPlaySourcesItem) {
        sourceChanged(playSource)
        refreshEvent.post(Any())
        sourceChanged = true
        AppUtils.log("vodt change source ${playSource.siteId}")
        viewModelScope.launch {
            this@VodPlayViewModel.loadEpisodeSuspend()
        }
    }

    /**
     * Copies the source's fields into the page state. It does not touch lastSiteId, episodeIndex
     * or the play URL.
     */
    fun sourceChanged(it: VodPlaySourcesItem) {
        siteId = it.siteId
        sourceName = it.name
        sourceTag = it.tag
        needLogin = it.needLogin
        canDownload = it.canDownload
        redirect = it.redirect

        it.isSelf
        episodeVodId = it.episodeVodId
    }

    /**
     * Returns copies of the loaded episodes, marking the one whose index equals episodeIndex. The
     * result is empty before any list has loaded.
     */
    fun getEpisodes(): List<VodEpisodeItem> {

        return (episodeList.value ?: return emptyList()).map {
            it.copy(selected = it.index == episodeIndex)
        }
    }

    /** 播放源列表，标记当前选中与被禁用的播放源 */
    fun getPlaySources(): List<VodPlaySourcesItem> {
        // A source counts as selected only when both siteId and episodeVodId match. The built-in
        // tip is used whenever the server sent no disabledTip text.
        return vodDetail?.playSources?.map {
            val selected = it.siteId == siteId && it.episodeVodId == episodeVodId
            val disabled = disableSites.contains(it.siteId)
            val tip = disableSitesTip.ifEmpty { "仅限中国大陆地区播放" }
            it.copy(selected = selected, disabled = disabled, disabledTip = tip)
        } ?: emptyList()
    }

    /** The play sources as [getPlaySources] marks them, under the name the detail popups call. */
    fun getPlaySources2(): List<VodPlaySourcesItem> = getPlaySources()

    /**
     * Re-requests the URL only when something valid is already playing and a site is known.
     */
    fun refreshPlayUrl() {
        if (AppVersionUtils.isValidUrl(playUrlFlow.value.toString())
            && !StringUtils.isEmpty(siteId)
        ) {

            viewModelScope.launch {
                this@VodPlayViewModel.loadRedirectSuspend()
            }
        }
    }

    /** [updateEpisode] under the name the next-episode switch calls. */
    fun applyEpisode(item: VodEpisodeItem) = updateEpisode(item)

    /**
     * Sets only the three episode fields and posts nothing. Callers post episodeChangedEvent and
     * emit the URL themselves.
     */
    fun updateEpisode(item: VodEpisodeItem) {
        episodeId = item.id
        episodeTitle = item.title
        episodeIndex = item.index
    }

    /**
     * Handles an episode picked by the user. The episode is looked up again by index in the
     * current list, so its URL comes from the listed copy with the current line.
     */
    fun changeEpisode(episodeInfo: VodEpisodeItem) {
        AppUtils.log("vodt change episode ${episodeInfo.id}")
        updateEpisode(episodeInfo)
        episodeChangedEvent.post(Any())
        if (redirect) {
            viewModelScope.launch { checkAutoPlay() }
            return
        }

        val ep = getEpisodes().firstOrNull { it.index == episodeIndex }
        val url = pickPlayUrl(ep?.playUrls)
        if (url.isEmpty()) {
            errorEvent.post("url")
        } else {
            playUrlFlow.setValue(url)
        }

        // A URL that is not valid cannot start playback, so the switch is marked done at once.
        if (!AppVersionUtils.isValidUrl(url)) {
            nextPending = false
        }
    }

    /**
     * Besides returning a URL, this replaces playUrls, the line list the dialogs show, and may
     * reset selectedUrlIndex. For example, index 2 with a two-item list resets to 0 and returns
     * the first URL. A null or empty list returns "" and sets the index to 0.
     */
    fun pickPlayUrl(urls: List<PlayUrlItem>?): String {
        playUrls = urls ?: emptyList()
        return if (playUrls.isNotEmpty()) {
            var item = playUrls.getOrNull(selectedUrlIndex)
            if (selectedUrlIndex !in playUrls.indices) {
                selectedUrlIndex = 0
                item = playUrls.firstOrNull()
            }
            item?.url.orEmpty()
        } else {
            selectedUrlIndex = 0
            ""
        }
    }

    fun getSelectablePlayUrls(): List<PlayUrlItem> {
        // With an empty list, size - 1 is -1, so the index goes back to 0.
        if (selectedUrlIndex > playUrls.size - 1) {
            selectedUrlIndex = 0
        }
        return playUrls.mapIndexed { index, item ->
            item.copy(isSelected = index == selectedUrlIndex)
        }
    }

    /** The lines still offered for the current episode, as the line dialogs list them. */
    fun getRemainingVideoUrls(): List<PlayUrlItem> = getSelectablePlayUrls()

    fun isSiteDisabled(mSiteId: String): Boolean {
        return disableSites.isNotEmpty() && disableSites.contains(mSiteId)
    }

    fun getSelectedUrlName(): String {
        // The fallback name is shown when no line is selected, for example when playUrls is empty.
        return getSelectablePlayUrls().firstOrNull { it.isSelected }?.name ?: "流畅"
    }

    /**
     * The title prefers the detail's title. The poster, source name and channel come from the page
     * state, not from the episode.
     */
    fun toDownloadItem(episode: VodEpisodeItem): VodDownloadItem {
        return VodDownloadItem(
            vodId,
            vodDetail?.title ?: episode.title,
            episode.m3u8Url,
            posterUrl,
            episode.id,
            episode.episodeVodId,
            episode.title,
            episode.index,
            episode.siteId,
            sourceName,
            channelId,
            channelName
        )
    }

    /** 创建加载日志；上次记录时间无效时返回 null，未成功时另行上报 */
    fun createLoadLog(status: String, lastAtHolderMs: Boolean): VodLoadLog? {
        // Returns null when lastLogTime is below 1 or later than now. Otherwise the logged
        // duration is now minus lastLogTime: for example, 1000 and 4000 give 3000.
        val nextAt = System.currentTimeMillis()

        val beforeAt = lastLogTime

        if (beforeAt < 1 || beforeAt > nextAt) return null

        val item =
            VodLoadLog(
                vodId,
                if (lastAtHolderMs) 1 else 0,
                loadStartTime,
                nextAt,
                nextAt - beforeAt,
                siteId,
                episodeId,
                episodeIndex,
                episodeTitle,
                status,
                channelId)

        // A false flag also reports the episode and sends event "5" with the ids.
        if (!lastAtHolderMs) {
            AppUtils.reportVodEpisode(vodId, siteId, episodeId,
                loadStartTime, nextAt, episodeIndex)

            val map = mapOf("vodId" to vodId, "siteId" to siteId, "episodeId" to episodeId)
            val m = ReportParams.commonParams()

            val m2 = map.toMutableMap()
            // The common params are added after the ids, so they win any clash of keys.
            m2.putAll(m)

            EventReporter.report(AppContextHolder.get(), "5", m2)
        }


        // Moved forward only when a log was made, so the next duration starts here.
        lastLogTime = System.currentTimeMillis()
        AppVersionUtils.log("vod load log ${item.vodId}")
        return item
    }

    /**
     * With useLast true, which only loadDetailSuspend passes, this may switch away from a disabled
     * site and restore the last play. With false, from reloadState, it only refreshes the state
     * and the disabled sites.
     */
    suspend fun loadStateSuspend(useLast: Boolean) {
        AppUtils.log("vodt state start use $useLast")
        stateLoaded = false
        val stateResult = try {
            ServiceLocator.create(VodApi::class.java).getVodState(vodId)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppUtils.log("http ${e.message}")
            ErrorUtils.showError(e)
            null
        }
        if (stateResult == null) {
            ErrorCounter.playFailCount++
        }
        if (stateResult != null && stateResult.isSuccess) {
            stateLoaded = true
            ErrorCounter.playFailCount = 0
            val state = stateResult.data as VodState

            AppUtils.log("vodt state ${state.lastPlay.siteId}")
            stateFlow.setValue(state)


            disableSitesTip = state.disableSitesTip

            // Only the count is compared. A new list with the same number of sites posts no
            // refresh.
            val size = disableSites.size
            disableSites = state.disableSites

            // When the current site is now disabled, this moves to the enabled source marked
            // selected, or to the last enabled one, and rebuilds defaultPlayUrl from its open
            // episode. lastSiteId is left alone, so the episodes are then fetched from the server.
            if (useLast && disableSites.isNotEmpty()
                && disableSites.contains(siteId)) {

                val list =
                    vodDetail?.playSources?.filter { !disableSites.contains(it.siteId) }

                if (vodDetail != null
                    && list != null && list.isNotEmpty()) {
                    val cur = list.firstOrNull { it.selected } ?: list.lastOrNull()
                    if (cur != null) {
                        sourceChanged(cur)
                        defaultPlayUrl = ""
                        val ep =
                            cur.list.firstOrNull { it.open }
                        if (ep != null) {
                            updateEpisode(ep)
                            defaultPlayUrl = pickPlayUrl(ep.playUrls)
                        }
                    }

                    AppUtils.log("vodt detail ch source ${cur?.siteId}")
                }
            }


            AppUtils.log("disSize ${disableSites.size} x ${size}")

            if (disableSites.size != size) {
                refreshEvent.post(Any())

            }

            if (useLast) {
                // A signed-out user gets no last-play restore. The default URL, if there is one,
                // is emitted right away.
                if (!AccountManager.isLoggedIn()) {
                    AppUtils.log("vodt fix state pp - ${!StringUtils.isEmpty(defaultPlayUrl)}")
                    if (!StringUtils.isEmpty(defaultPlayUrl)) {
                        playUrlFlow.setValue(defaultPlayUrl)
                    }
                    return
                }


                val play = state.lastPlay
                // The episode index and play time are always restored. The episode id and source
                // are restored only when that site is still enabled. No URL is emitted here;
                // loadEpisodePlaySuspend picks it.
                if (play.siteId.isNotEmpty()) {
                    lastPlayTime = play.playTime
                    episodeIndex = play.episodeIndex

                    if (!disableSites.contains(play.siteId)) {
                        episodeId = play.episodeId

                        vodDetail?.playSources?.firstOrNull { it.siteId == play.siteId }
                            ?.let(::sourceChanged)
                        refreshEvent.post(Any())
                    }


                } else if (!StringUtils.isEmpty(defaultPlayUrl)) {
                    // Without a last-play record, the default URL plays at once.
                    AppUtils.log("vodt state use $useLast")
                    playUrlFlow.setValue(defaultPlayUrl)
                }


            }
        }
    }


    /**
     * Resets the per-title data and starts a new load chain. siteId, episodeIndex and
     * selectedUrlIndex keep their earlier values until the detail and state overwrite them.
     */
    fun loadFromIntent(intent: Intent) {

        vodId = intent.getStringExtra("vodId") ?: "0"


        vodDetail = null
        defaultPlayUrl = ""
        seenIds.clear()
        lastSiteId = ""

        disableSites = emptyList()
        disableSitesTip = ""


        viewModelScope.launch {
            this@VodPlayViewModel.loadDetailSuspend()
        }

    }

    /**
     * Passes false, so the current source and episode are not changed.
     */
    fun reloadState() {
        viewModelScope.launch {
            this@VodPlayViewModel.loadStateSuspend(false)
        }
    }

    /** The episodes picked for download: their download logs go to the server. */
    fun downloadEpisodes(list: List<VodEpisodeItem>) = reportDownloadLogs(list)

    /**
     * Each log's type is the client name joined to the download format, for example
     * "<clientName>_mp4". The server reply is ignored.
     */
    fun reportDownloadLogs(list: List<VodEpisodeItem>) {
        AppUtils.log("down-- vlog")
        val format = if (AppConfig.INSTANCE.getMDownloadMp4()) "mp4" else "m3u8"
        val type = "${AppInfo.clientName}_$format"
        val logs = list.map {
            it.index
            VodDownloadLog(vodId, it.siteId, it.id, it.index, it.title, type)
        }
        request(
            ServiceLocator.create(AppApi::class.java).uploadDownloadLogs(DownloadLogs(logs)), viewModelScope
        ) { }
    }


    /**
     * pos is only logged. The result is true whenever a switch was allowed to start, even if no
     * episode has the next index. pickPlayUrl runs at once, but the episode fields update inside
     * the launched coroutine.
     */
    fun playNext(pos: Long): Boolean {
        AppUtils.log("vodt next $pos | $nextPending")

        if (hasNextEpisode() && !nextPending) {
            val nextEpisodeIdx = episodeIndex + 1
            nextPending = true
            val ep = getEpisodes().firstOrNull { it.index == nextEpisodeIdx }
            if (ep == null) nextPending = false
            if (ep != null) {
                val url = pickPlayUrl(ep.playUrls)
                viewModelScope.launch {
                    updateEpisode(ep)
                    episodeChangedEvent.post(Any())
                    if (redirect) return@launch checkAutoPlay()
                    if (url.isEmpty()) {
                        errorEvent.post("url")
                    } else {
                        playUrlFlow.setValue(url)
                    }
                }
            }
            return true
        } else {
            return false
        }
    }

    /** The names the picture-in-picture controls use (as the local player's state has them). */
    @get:JvmName("episodesList")
    val episodes: List<VodEpisodeItem> get() = getEpisodes()
    val currentIndex get() = episodeIndex
    /**
     * Reads and writes nextPending directly.
     */
    var isSwitching: Boolean
        get() = nextPending
        set(value) { nextPending = value }
    val episodeSelected get() = episodeChangedEvent
    val playUrlEvent get() = playUrlFlow
    fun selectEpisode(item: VodEpisodeItem) = updateEpisode(item)
    fun resolvePlayUrl(urls: List<PlayUrlItem>?) = pickPlayUrl(urls)
    fun playNextEpisode() = autoPlayNext()

    /** Goes on to the next episode [delayMs] before the end (as [playNext]); true when it did. */
    fun canSkipTo(delayMs: Long) = playNext(delayMs)

    /**
     * Like playNext, but the episode fields update at once, and nextPending is cleared when the
     * emitted URL is not valid.
     */
    fun autoPlayNext() {
        AppUtils.log("vodt next auto $nextPending")

        if (hasNextEpisode() && !nextPending) {
            val nextEpisodeIdx = episodeIndex + 1
            nextPending = true

            val episode = getEpisodes().firstOrNull { it.index == nextEpisodeIdx }
            if (episode == null) nextPending = false
            if (episode != null) {
                updateEpisode(episode)
                episodeChangedEvent.post(Any())
                if (redirect) {
                    viewModelScope.launch { checkAutoPlay() }
                    return
                }
                val url = pickPlayUrl(episode.playUrls)
                if (url.isEmpty()) {
                    errorEvent.post("url")
                } else {
                    playUrlFlow.setValue(url)
                }

                if (!AppVersionUtils.isValidUrl(url)) {
                    nextPending = false
                }
            }
        }
    }

    /**
     * For example, 10 episodes with episodeIndex 9 gives true, and episodeIndex 10 gives false.
     */
    fun hasNextEpisode(): Boolean {
        return getEpisodes().isNotEmpty() && getEpisodes().size > episodeIndex
    }


    /**
     * 加载分集列表并确定当前分集的播放地址
     */
    suspend fun loadEpisodePlaySuspend() {
        // Uses the selected source's embedded list when the site has not changed since the detail
        // loaded. Otherwise it fetches the list from the server and then picks and emits the URL.
        AppUtils.log("vodt episode start")

        var episodes: List<VodEpisodeItem>? = null
        if (lastSiteId == siteId) {
            episodes =
                vodDetail?.playSources?.firstOrNull { it.selected }?.list
            if (episodes != null && episodes.isNotEmpty()) {

                // A signed-out user with a default URL that loadStateSuspend has already emitted
                // only gets the list.
                if (!AccountManager.isLoggedIn() && !StringUtils.isEmpty(defaultPlayUrl) && stateLoaded) {
                    AppUtils.log("vodt fix episode list}")
                    episodeList.setValue(episodes)
                    return
                }

                val episode = episodes.firstOrNull { it.index == episodeIndex } ?: episodes.lastOrNull()
                AppUtils.log("vodt episode sos ${episode?.id}")
                if (episode != null) {
                    AppUtils.log("vodt fix episode list2}")
                    episodeList.setValue(episodes)
                    updateEpisode(episode)
                    if (redirect) return checkAutoPlay()
                    val url = pickPlayUrl(episode.playUrls)
                    // An empty episode URL falls back to defaultPlayUrl, which may itself be "".
                    playUrlFlow.setValue(if (url.isEmpty()) defaultPlayUrl else url)
                    return
                }
            }
        }


        // Reached when the site changed, when the embedded list was empty, or when no episode
        // matched.
        val result1 = try {
            ServiceLocator.create(VodApi::class.java).getVodEpisodes(vodId, siteId, episodeVodId)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppUtils.log("http ${e.message}")
            ErrorUtils.showError(e)
            null
        }
        if (result1 == null) {
            AppUtils.log("xxx ${ErrorCounter.contentFailCount}")
            ErrorCounter.contentFailCount++
        }
        if (result1 != null && result1.isSuccess) {

            episodes = result1.data as List<VodEpisodeItem>

            episodeList.setValue(episodes)

            val episode = episodes.firstOrNull { it.index == episodeIndex }
                ?: episodes.lastOrNull()
            AppUtils.log("vodt episode playEpisode ${episode?.id}")
            if (episode != null) {
                updateEpisode(episode)
                if (redirect) return checkAutoPlay()
                val url = pickPlayUrl(episode.playUrls)
                // When neither the episode nor the default has a URL, "url" is posted.
                if (url.isEmpty() && defaultPlayUrl.isEmpty()) {
                    errorEvent.post("url")
                } else {
                    // A restored last play always emits, preferring the episode URL. Otherwise the
                    // episode URL plays only when there is no default or the state did not load.
                    // For example, a loaded state with a default URL emits nothing here.
                    if (lastPlayTime > 0) {
                        playUrlFlow.setValue(if (url.isEmpty()) defaultPlayUrl else url)
                        AppUtils.log("vodt episode end $episodeId")
                    } else {
                        // 没有默认地址或状态未加载时才使用分集地址
                        if (url.isNotEmpty() && (defaultPlayUrl.isEmpty() || !stateLoaded)) {
                            playUrlFlow.setValue(url)
                            AppUtils.log("vodt episode dy end $episodeId")
                        }
                    }
                }
            }
            AppUtils.log("xxx ${ErrorCounter.contentFailCount}")
            ErrorCounter.contentFailCount = 0
        } else {
            // On failure the default URL, if any, still plays.
            errorEvent.post("episode_first")
            if (!StringUtils.isEmpty(defaultPlayUrl)) {
                playUrlFlow.setValue(defaultPlayUrl)
                AppUtils.log("vodt episode dd end $episodeId")
            }
        }
    }

    /**
     * Filled from the open episode of the chosen source in loadDetailSuspend or loadStateSuspend,
     * and emptied by loadFromIntent.
     */
    var defaultPlayUrl = ""

    /**
     * Emptied by loadFromIntent on each new page load.
     */
    val seenIds = mutableSetOf<String>()
}
