/*
 * Loads one cinema's detail by cinemaId, then polls its online state every 60 seconds, publishing
 * results through shared flows. Collectors started in init copy those flows, and failures from the
 * reporter, into LiveData for the screen. Source choice is shared state: siteId and siteName are
 * set by the detail's selected source or by selectSource, then read by getSiteSources and
 * reportLoad. cinemaId must be set before startOnlinePolling or loadAll. reportLoad builds a
 * timing log for each playback attempt, measured from the previous report.
 */
package com.cinema

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.solrenix.film.video.data.CinemaPlayVod

import com.report.EventReporter as SessionNotifier
import com.account.AccountManager
import com.video.api.CinemaApi
import com.eventbus.EventChannel as EBus
import com.c.data.CinemaLoadLog
import com.common.AppVersionUtils as DebugLog
import com.http.ErrorUtils
import com.helper.RequestStats
import com.http.ServiceFactory
import com.log.AppLog
import com.report.LoadFailureReporter
import com.solrenix.film.video.data.CinemaDetail
import com.solrenix.film.video.data.CinemaOnline
import com.solrenix.film.video.data.CinemaPlayUrlItem
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.AndroidViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 影院视图模型
 * 管理影院详情、播放地址、在线状态和加载日志
 * 
 * @param application 应用实例
 */
class CinemaViewModel(application: Application) : AndroidViewModel(application) {
    
    /** 失败上报 */
    private val failureReporter = LoadFailureReporter()
    
    /** 影院 ID */
    var cinemaId = ""
    
    /** 视频 ID */
    var vodId = ""
    /** 视频 ID Flow */
    val vodIdFlow = MutableSharedFlow<String>(1, 1)
    
    /** 影院详情数据 */
    private var detail: CinemaDetail? = null
    
    /** 详情数据 Flow */
    private val detailFlow = MutableSharedFlow<CinemaDetail?>(0, 1)
    
    /** URL Flow */
    private val urlFlow = MutableSharedFlow<String?>(0, 1)
    
    /** 在线 Flow */
    private val onlineFlow = MutableSharedFlow<CinemaOnline?>(0, 1)
    
    /** 详情数据状态 */
    val detailState = detailFlow.asSharedFlow()
    
    /** URL 状态 */
    val urlState = urlFlow.asSharedFlow()
    /** 在线状态 */
    val onlineState = onlineFlow.asSharedFlow()
    
    /** 是否已开始轮询在线数据 */
    private var isOnlineRequesting = false
    
    /** 站点 ID */
    var siteId = ""
    /** 站点名称 */
    private var siteName = ""
    
    /** 加载开始时间 */
    var loadStartTime = System.currentTimeMillis()
    
    /** 播放开始时间 */
    private var playStartTime = System.currentTimeMillis()

    init {
        // 创建上报器实例（未使用）
        LoadFailureReporter()
    }

    /** The title now playing (from the detail and every online round), for the screen. */
    val vodInfo = MutableLiveData<CinemaPlayVod?>()

    /** The latest online round: viewer count text and avatars. */
    val viewers = MutableLiveData<CinemaOnline>()

    /** The stream URL to play. */
    val playInfo = MutableLiveData<String>()

    /** The part that failed to load ("detail", "online"). */
    val errorState = MutableLiveData<String>()

    /** Whether the detail loaded (false when it failed). */
    val loadState = MutableLiveData<Boolean>()

    init {
        // These collectors start at construction, so they subscribe before any load emits. This
        // matters because the detail, URL and online flows keep no replay, so values emitted with
        // no subscriber are dropped. A detail emission always marks the load as done, even when
        // its current video is null.
        viewModelScope.launch { detailFlow.collect { vodInfo.value = it?.currentPlayVod; loadState.value = true } }
        // Null rounds are ignored; a good round updates viewers and replaces vodInfo, so vodInfo
        // shows whichever of detail or online came last.
        viewModelScope.launch { onlineFlow.collect { if (it != null) { viewers.value = it; vodInfo.value = it.currentPlayVod } } }
        viewModelScope.launch { urlFlow.collect { if (it != null) playInfo.value = it } }
        viewModelScope.launch {
            failureReporter.failures.collect {
                errorState.value = it
                // Only a "detail" failure sets loadState to false; an "online" failure sets
                // errorState and nothing else.
                if (it == "detail") loadState.value = false
            }
        }
    }

    /** Loads the detail (and then polls the online state), as [startOnlinePolling] does. */
    suspend fun loadAll() = loadDetail()

    /** The play sources with the current one marked, under the name the screen calls. */
    fun playUrlList(): List<CinemaPlayUrlItem> = getSiteSources()

    /** Switches to source [item], under the name the screen calls. */
    fun selectPlayUrl(item: CinemaPlayUrlItem) = selectSource(item)

    /**
     * 加载影院详情
     * 包含播放 URL 列表和当前播放视频信息
     */
    private suspend fun loadDetail() {
        // A thrown request is logged, handled and turned into null, which counts as one error. A
        // success resets the error count.
        AppLog.info("cinema detail init")
        runCatching {
            ServiceFactory.create(CinemaApi::class.java).getDetail(cinemaId)
        }.onFailure {
            AppLog.info("http ${it.message}")
            ErrorUtils.handleHttpError(it)
        }.getOrNull().let {
            if (it == null) {
                RequestStats.errorsCount++
            }
            // 检查是否有播放 URL
            if (it != null && it.isSuccess && (it.data as CinemaDetail).playUrls?.isNotEmpty() == true) {
                val data = it.data as CinemaDetail
                // Kept so selectSource and getSiteSources can work from the loaded detail.
                detail = data
                detailFlow.tryEmit(data)
                // 更新当前播放视频 ID
                data.currentPlayVod?.let { vod ->
                    vodId = vod.id
                    // vodIdFlow replays one value, so late subscribers still get the latest id.
                    vodIdFlow.tryEmit(vod.id)
                }
                // 重置错误计数
                RequestStats.errorsCount = 0
                // 如果正在播放，设置播放 URL
                if (detail?.isPlaying == true) {
                    // If no source is marked as selected, siteId, siteName and the URL stay
                    // unchanged, but the event is still posted with a null name.
                    val selectedPlayUrl = detail?.playUrls?.find { item -> item.selected }
                    selectedPlayUrl?.let { item ->
                        siteId = item.id
                        siteName = item.name
                        urlFlow.tryEmit(item.url)
                    }
                    EBus.post("cinema detail source ", selectedPlayUrl?.name)
                }
                // 开始轮询在线状态
                pollOnline()
            } else {
                // 错误上报
                failureReporter.report("detail")
            }
        }
    }

    /**
     * 选择播放源
     * 
     * @param source 播放源信息
     */
    fun selectSource(source: CinemaPlayUrlItem) {
        // The site is recorded even when nothing is playing, so getSiteSources marks it and
        // reportLoad logs it. A URL is emitted only once a detail is loaded and playing.
        siteId = source.id
        siteName = source.name
        detail?.let {
            if (it.isPlaying) {
                EBus.post("cinema change source ", source.name)
                urlFlow.tryEmit(source.url)
            }
        }
    }

    /**
     * 播放回调
     * 生成加载日志
     * 
     * @param url 视频 URL
     * @param isSuccess 是否加载成功
     * @return 影院加载日志
     */
    fun reportLoad(url: String?, isSuccess: Boolean): CinemaLoadLog? {
        // Duration is measured from playStartTime, for example start 1000 and end 4000 give 3000
        // ms.
        val end = System.currentTimeMillis()
        val start = playStartTime
        // 检查时间有效性
        if (start < 1 || start > end)
            // A start time before 1 or later than now gives no log, and playStartTime is not
            // reset.
            return null
        // 生成加载日志
        val result: CinemaLoadLog = CinemaLoadLog(
            cinemaId,
            siteId,
            vodId,
            if (isSuccess) 1 else 0,
            start,
            end,
            end - start,
            siteName,
            url
        )
        if (!isSuccess) {
            if (cinemaId.isNotEmpty()) {
                // 组装跟踪事件参数
                mapOf(
                    "vk_cinemaId" to cinemaId,
                    "vk_siteId" to siteId,
                    "vk_vodId" to vodId,
                    "vk_startAt" to start,
                    "vk_endAt" to end,
                    "vk_userId" to AccountManager.currentUser.id
                )
                SessionNotifier.tracker
            }
        } else {
            if (cinemaId.isNotEmpty()) {
                // 组装跟踪事件参数
                mapOf(
                    "vk_cinemaId" to cinemaId,
                    "vk_siteId" to siteId,
                    "vk_vodId" to vodId,
                    "vk_startAt" to start,
                    "vk_endAt" to end,
                    "vk_playTime" to end - start,
                    "vk_userId" to AccountManager.currentUser.id
                )
                SessionNotifier.tracker
            }
        }
        // Reset after each log, so the next report measures from this moment.
        playStartTime = System.currentTimeMillis()
        // 打印日志
        DebugLog.log("cinema load log ${result.cinemaId}")
        return result
    }

    /**
     * 开始加载数据
     * 加载影院详情，成功后轮询在线状态
     */
    fun startOnlinePolling() {
        // Runs in viewModelScope, so the detail load and any polling it starts end when the
        // ViewModel is cleared.
        viewModelScope.launch {
            loadDetail()
        }
    }

    /**
     * 轮询在线状态
     * 每 60 秒轮询一次，只启动一次
     */
    private suspend fun pollOnline() {
        // The flag is set inside the loop and never cleared, so at most one polling loop runs for
        // each ViewModel.
        if (isOnlineRequesting) {
            return
        }
        while (true) {
            isOnlineRequesting = true
            runCatching {
                ServiceFactory.create(CinemaApi::class.java).getOnline(cinemaId)
            }.onFailure {
                AppLog.info("http ${it.message}")
                ErrorUtils.handleHttpError(it)
            }.getOrNull().let {
                if (it == null) {
                    RequestStats.errorsCount++
                }
                // A failed round is reported as "online" and polling carries on. A thrown request
                // also adds one to the shared error count.
                if (it != null && it.isSuccess) {
                    // 重置错误计数
                    RequestStats.errorsCount = 0
                    val data = it.data as CinemaOnline
                    onlineFlow.tryEmit(data)
                    data.currentPlayVod?.let { vod ->
                        vodId = vod.id
                        vodIdFlow.tryEmit(vod.id)
                    }
                } else {
                    failureReporter.report("online")
                }
                // Posted each round, with the online id, or null when the round failed.
                EBus.post("cinema online  ", (it?.data as CinemaOnline?)?.id)
            }
            // Waits 60000 ms between rounds; cancelling the scope ends the loop here.
            delay(60000)
        }
    }

    /**
     * 获取站点源列表
     * 
     * @return 站点源列表
     */
    fun getSiteSources(): List<CinemaPlayUrlItem> {
        // Builds copies with selected set again from siteId, so the stored detail's flags never
        // change. Gives an empty list when no detail or play list is loaded.
        return detail?.playUrls?.map {
            // 标记当前选中的站点
            it.copy(selected = it.id == siteId)
        }.orEmpty()
    }
}
