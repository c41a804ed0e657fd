package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import com.callback.DanmakuViewCallback
import com.clock.ClockProvider
import com.pridatec.GlobalFlags
import com.pridatec.PlaybackTimer
import com.danmaku.BoolCallback
import com.danmaku.ConfigTag
import com.danmaku.DanmakuContext
import com.danmaku.DanmakuDisplayer
import com.danmaku.DisplayCache
import com.danmaku.UpdateMode
import com.parser.DohBuilder
import com.render.FrameTicker
import com.solrenix.film.video.data.VodDanmakuConfig
import com.solrenix.film.video.data.VodDanmakuItem
import com.solrenix.film.video.data.VodDanmakuList
import com.support.LazyViewModel
import com.text.StringUtils
import com.units.RequestExecutor
import com.app.storage.AppUtils
import master.flame.danmaku.ui.widget.DanmakuView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class XuVodDanmakuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DanmakuView(context, attrs, defStyleAttr), IControlComponent {

    var isVideoPlaying = false
    var enable = false
    var controlWrapper: ControlWrapper? = null
    val danmakuContext = DanmakuContext().apply {
        textScale = 1.0f
        margin = 0
        ArrayList<Any>()
        speedFactor = 1.0f
        ArrayList<Any>()
        ArrayList<Any>()
        ArrayList<Any>()
        displayer = DanmakuDisplayer()
        flags = GlobalFlags().apply {
            measureVersion = 0
            visibleVersion = 0
            filterVersion = 0
            syncVersion = 0
            cacheVersion = 0
            firstShownVersion = 0
        }
        strategy = LazyViewModel(5)
        factory = BoolCallback().apply {
            viewportWidth = 0
            viewportHeight = 0
            lastDisplayer = null
            scrollFactor = 1.0f
            scrollDurationMs = 3800L
            fixedDurationMs = 4000L
        }
        mode = UpdateMode.STANDARD
        val clock = ClockProvider.clock
        clock.now()
        clock.startTime = SystemClock.elapsedRealtime()
    }
    var refreshRate = 60f
    var isPendingPrepare = true
    val mainHandler = Handler(Looper.getMainLooper())
    var lastTime = -1L
    val parser: DohBuilder

    /**
     * Lists of up to 3000 items are added in one pass; larger lists are split into chunks of 3000,
     * each posted 2000 ms after the previous one, so 7000 items become chunks at 0, 2000 and 4000
     * ms.
     */
    fun loadDanmakus(danmakuList: VodDanmakuList) {
        val maxSize = 3000
        if(danmakuList.contents.size <= maxSize){
            addDanmakuItems(danmakuList.font, danmakuList.contents)
            return
        }
        // The last chunk holds the remainder, so 7000 items give chunk sizes 3000, 3000 and 1000.
        val groups = danmakuList.contents.chunked(maxSize)
        AppUtils.logError("xDan load groups -  ${groups.size}")
        groups.forEachIndexed { index, list ->
            val delayTime = index * 2000
            mainHandler.postDelayed({
                addDanmakuItems(danmakuList.font, list)
            }, delayTime.toLong())
        }
    }

    /**
     * Does nothing until a ControlWrapper has been attached.
     */
    fun updateSpeed() {
        val activity = controlWrapper ?: return
        // The scroll factor is the inverse of the playback speed, minus 0.1 in full screen. For
        // example, speed 2.0 gives 0.5, or 0.4 in full screen; speed 1.0 gives 1.0, or 0.9 in full
        // screen.
        val realSpeed = (1.0f / activity.speed - (if(activity.isFullScreen) 0.1 else 0.0)).toFloat()
        AppUtils.logError("xDan speed=${activity.speed} - ${this.refreshRate} - ${realSpeed}")
        danmakuContext.setScrollSpeedFactor(realSpeed)
    }

    /**
     * Every item in the batch uses the config's colour and size; parseColor throws on a malformed
     * hex string.
     */
    fun addDanmakuItems(config: VodDanmakuConfig, items: List<VodDanmakuItem>) {
        if(items.isEmpty()) return;
        val color = Color.parseColor(config.hexColor)
        AppUtils.logError("xDan data -  ${items.size}")
        items.forEachIndexed { index, item ->
            val type = item.type
            // Items of type 7 are skipped, as are items with blank text.
            if(type == 7){
                return@forEachIndexed
            }
            if(StringUtils.isBlank(item.c)){
                return@forEachIndexed
            }
            // Items that the factory does not create a danmaku for are also skipped.
            val danmu = danmakuContext.factory.createDanmaku(type, danmakuContext) ?: return@forEachIndexed
            danmu.textSize = RequestExecutor.toPixels(resources, config.size)
            danmu.textColor = color
            // Opaque colours are negative as signed ints, so only a colour with alpha below 0x80
            // compares greater than BLACK. Such colours get a black shadow, and every other colour
            // gets a white one.
            danmu.shadowColor = if(color > Color.BLACK) Color.BLACK else Color.WHITE
            danmu.text = item.c
            danmu.setTime(item.t)
            // The index restarts at 0 in each chunk passed in by loadDanmakus.
            danmu.index = index
            QQj(danmu)
        }
    }

    /**
     * Returns early when gpz() is true. The playing/hidden setup runs only on the first call,
     * because isPendingPrepare is then cleared.
     */
    fun startDanmaku() {
        AppUtils.logError("xDan life prepare = ${gpz()}")
        if (gpz()) return;
        if (isPendingPrepare) {
            if(isVideoPlaying){
                QiR = true
                jxg = false
                val drawHandler = kTP
                // message 8 shows the danmakus
                if (drawHandler != null && !drawHandler.danmakusVisible) {
                    drawHandler.danmakusVisible = true
                    // Pending messages 8 and 9 are removed before message 8 is posted, so only the
                    // latest show request is handled.
                    drawHandler.removeMessages(8)
                    drawHandler.removeMessages(9)
                    drawHandler.obtainMessage(8, null).sendToTarget()
                }
            } else {
                QiR = false
                kTP?.hideDanmakus()
            }
            isPendingPrepare = false
        }
        bmD()
        val drawHandler = kTP
        // The context, parser, timer and callback are assigned before message 5 is sent, so that
        // the preparation step has them when it runs.
        drawHandler.danmakuContext = danmakuContext
        drawHandler.parser = parser
        val timer = parser.timer as PlaybackTimer?
        if (timer != null) {
            drawHandler.timer = timer
        }
        drawHandler.callback = QtN
        drawHandler.prepared = false
        drawHandler.frameCallback = FrameTicker(drawHandler, 0)
        drawHandler.threadedUpdate = false
        // message 5 starts the preparation
        drawHandler.sendEmptyMessage(5)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    /**
     * State changes are ignored while enable is false.
     */
    override fun onPlayStateChanged(state: Int) {
        if(enable){
            when (state) {
                0 -> {
                    AppUtils.logError("xDan life release")
                    if(gpz()){
                        // On release, chunk posts from loadDanmakus that have not yet run are
                        // cancelled, so they cannot add items after teardown.
                        mainHandler.removeCallbacksAndMessages(null)
                        kTP?.drawTask?.quit()
                    }
                    JZD()
                }
                1 -> startDanmaku()
                3 -> {
                    AppUtils.logError("xDan life resume")
                    // Resume acts only when the handler reports stopped. If it is already
                    // prepared, it posts htN with AD0 reset to 0.
                    if(gpz() && (kTP?.stopped ?: false)){
                        if(kTP != null && kTP.prepared){
                            AD0 = 0
                            kTP.post(htN)
                        } else if(kTP == null){
                            JZD()
                            SM7()
                        }
                    }
                }
                4 -> {
                    AppUtils.logError("xDan life pause")
                    if(gpz() && kTP != null){
                        val drawHandler = kTP
                        drawHandler.removeCallbacks(htN)
                        drawHandler.removeMessages(3)
                        // A waiting handler has its timer synced to the current clock before the
                        // pause message 7 is sent.
                        if(drawHandler.waiting){
                            drawHandler.syncTimer(ClockProvider.clock.now())
                        }
                        drawHandler.sendEmptyMessage(7)
                    }
                }
                5 -> {
                    AppUtils.logError("xDan life clear")
                    Wv7()
                    kTP?.obtainMessage(13)?.sendToTarget()
                }
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if(enable){
            updateSpeed()
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    fun seekDanmaku(timeMs: Long){
        // Negative times are ignored, as are calls made while gpz() is false.
        if(timeMs < 0 || !gpz()) return
        val drawHandler = kTP
        // message 4 performs the seek
        if (drawHandler != null) {
            drawHandler.seekRequested = true
            drawHandler.seekTargetMs = timeMs
            // Pending messages 2, 3 and 4 are dropped, so only the newest seek target is applied.
            drawHandler.removeMessages(2)
            drawHandler.removeMessages(3)
            drawHandler.removeMessages(4)
            drawHandler.obtainMessage(4, timeMs).sendToTarget()
        }
    }

    /**
     * A locally sent danmaku is timed 1200 ms after currentTime and gets priority 2 and a green
     * border.
     */
    fun sendDanmaku(text: String){
        val danmu = danmakuContext.factory.createDanmaku(1, danmakuContext) ?: return
        danmu.priority = 2
        danmu.setTime(currentTime + 1200)
        danmu.text = text
        danmu.textSize = RequestExecutor.toPixels(
            resources,
            14f
        )
        danmu.textColor = Color.WHITE
        danmu.shadowColor = Color.BLACK
        danmu.borderColor = Color.GREEN
        QQj(danmu)
    }

    init {
        // The keys are danmaku types: at most 3 lines for type 1, and overlap prevention for types
        // 1 and 5.
        val maxLinesMap = hashMapOf(1 to 3)
        val overlappingMap = hashMapOf(1 to true, 5 to true)
        val strokeWidths = floatArrayOf(3f)

        val displayer = danmakuContext.displayer
        val flags = danmakuContext.flags
        val paintConfig = displayer.paint
        // stroke style
        paintConfig.shadowEnabled = false
        paintConfig.strokeEnabled = true
        paintConfig.projectionEnabled = false
        val strokeWidth = strokeWidths[0]
        paintConfig.strokePaint.strokeWidth = strokeWidth
        paintConfig.strokeWidth = strokeWidth
        // After each config change below, notifyConfigChanged is called with its tag so that
        // observers can pick up the new value.
        danmakuContext.notifyConfigChanged(ConfigTag.DANMAKU_STYLE, 2, strokeWidths)
        // This factor of 1.3 stays in effect until updateSpeed replaces it.
        danmakuContext.setScrollSpeedFactor(1.3f)
        // Changing the text scale evicts the display cache and the measure cache, and bumps
        // measureVersion, so text is measured again at 1.2.
        if (danmakuContext.textScale != 1.2f) {
            danmakuContext.textScale = 1.2f
            displayer.cache.evictAll()
            paintConfig.measureCache.clear()
            paintConfig.scaleChanged = true
            paintConfig.textScale = 1.2f
            flags.measureVersion++
            flags.refresh()
            danmakuContext.notifyConfigChanged(ConfigTag.SCALE_TEXTSIZE, 1.2f)
        }
        // Installs a new DisplayCache in place of the displayer's current one.
        val cache = DisplayCache()
        if (cache !== displayer.cache) {
            displayer.cache = cache
        }
        danmakuContext.maxLinesEnabled = true
        danmakuContext.putFilter("1018_Filter", maxLinesMap)
        // filterVersion is bumped after each filter change so that the filter state is
        // re-evaluated.
        flags.filterVersion++
        danmakuContext.notifyConfigChanged(ConfigTag.MAXIMUN_LINES, maxLinesMap)
        danmakuContext.overlappingPrevented = true
        danmakuContext.putFilter("1019_Filter", overlappingMap)
        flags.filterVersion++
        danmakuContext.notifyConfigChanged(ConfigTag.OVERLAPPING_ENABLE, overlappingMap)
        if (danmakuContext.margin != 40) {
            danmakuContext.margin = 40
            paintConfig.margin = 40
            flags.filterVersion++
            flags.refresh()
            danmakuContext.notifyConfigChanged(ConfigTag.DANMAKU_MARGIN, 40)
        }
        // parser is a val, so it must be assigned here in init before startDanmaku can read it.
        parser = DohBuilder(14, false)
        setCallback(DanmakuViewCallback(this, 16))
        QEl = true
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
