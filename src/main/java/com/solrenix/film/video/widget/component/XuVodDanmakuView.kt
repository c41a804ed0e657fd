/*
 * Renders a scrolling comment track over the video as a player control component, driven by
 * play-state and player-state callbacks from the attached ControlWrapper. The init block
 * configures the shared danmakuContext and parser, and startDanmaku later passes them to prepare.
 * loadDanmakus feeds lists through addDanmakuItems, and sendDanmaku injects one local item. While
 * enable is true, play-state codes pause, resume, release or clear the track, and player-state
 * changes recompute scroll speed. Large lists are spread over delayed main-thread posts, which
 * release cancels.
 */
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
import master.flame.danmaku.danmaku.model.IDisplayer
import com.parser.DohBuilder
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import com.solrenix.film.video.data.VodDanmakuConfig
import com.solrenix.film.video.data.VodDanmakuItem
import com.solrenix.film.video.data.VodDanmakuList
import com.textutil.StringUtils
import com.units.RequestExecutor
import com.app.storage.AppUtils
import master.flame.danmaku.ui.widget.DanmakuView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class XuVodDanmakuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DanmakuView(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Read only on the first startDanmaku call, to choose between show and hide.
     */
    var isVideoPlaying = false
    /**
     * Gates both state callbacks; while false, play-state and player-state changes are ignored.
     */
    var enable = false
    @JvmField
    var controlWrapper: ControlWrapper? = null
    val danmakuContext = DanmakuContext.create()
    var refreshRate = 60f
    var isPendingPrepare = true
    /**
     * Main-looper handler that carries the delayed chunk loads; its queue is emptied on play state
     * 0 when the view is prepared.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var lastTime = -1L
    val parser: DohBuilder

    fun loadDanmakus(danmakuList: VodDanmakuList) {
        // Lists of up to 3000 entries are added at once. Larger ones are split into 3000-item
        // chunks posted 2 s apart: 7000 items become chunks of 3000, 3000 and 1000 at 0, 2000 and
        // 4000 ms.
        val maxSize = 3000
        if(danmakuList.contents.size <= maxSize){
            addDanmakuItems(danmakuList.font, danmakuList.contents)
            return
        }
        val groups = danmakuList.contents.chunked(maxSize)
        AppUtils.logError("xDan load groups -  ${groups.size}")
        groups.forEachIndexed { index, list ->
            val delayTime = index * 2000
            mainHandler.postDelayed({
                addDanmakuItems(danmakuList.font, list)
            }, delayTime.toLong())
        }
    }

    fun updateSpeed() {
        val activity = controlWrapper ?: return
        // Inverts playback speed and subtracts 0.1 in full screen: speed 2.0 in full screen gives
        // 0.5 - 0.1 = 0.4, and speed 1.0 windowed gives 1.0. The result replaces the 1.3 set in
        // init.
        val realSpeed = (1.0f / activity.speed - (if(activity.isFullScreen) 0.1 else 0.0)).toFloat()
        AppUtils.logError("xDan speed=${activity.speed} - ${this.refreshRate} - ${realSpeed}")
        danmakuContext.setScrollSpeedFactor(realSpeed)
    }

    fun addDanmakuItems(config: VodDanmakuConfig, items: List<VodDanmakuItem>) {
        if(items.isEmpty()) return;
        // Colour is parsed once per batch; Color.parseColor throws IllegalArgumentException for an
        // unparseable string, which aborts the whole batch.
        val color = Color.parseColor(config.hexColor)
        AppUtils.logError("xDan data -  ${items.size}")
        items.forEachIndexed { index, item ->
            val type = item.type
            // Items of type 7 and items with blank text are skipped, as are types for which the
            // factory returns null.
            if(type == 7){
                return@forEachIndexed
            }
            if(StringUtils.isBlank(item.c)){
                return@forEachIndexed
            }
            val danmu = danmakuContext.mDanmakuFactory.createDanmaku(type, danmakuContext) ?: return@forEachIndexed
            danmu.textSize = RequestExecutor.toPixels(resources, config.size)
            danmu.textColor = color
            // Compares ARGB values as signed ints: opaque black gets a white shadow, while any
            // other opaque colour is numerically larger and gets a black one.
            danmu.textShadowColor = if(color > Color.BLACK) Color.BLACK else Color.WHITE
            danmu.text = item.c
            danmu.setTime(item.t)
            // Index is the position in the list passed in, so under chunked loading it restarts at
            // 0 in each chunk.
            danmu.index = index
            addDanmaku(danmu)
        }
    }

    /**
     * Returns early when already prepared. The playing/hidden setup runs only on the first call,
     * because isPendingPrepare is then cleared.
     */
    fun startDanmaku() {
        AppUtils.logError("xDan life prepare = ${isPrepared()}")
        if (isPrepared()) return;
        if (isPendingPrepare) {
            if(isVideoPlaying){
                show()
            } else {
                hide()
            }
            isPendingPrepare = false
        }
        prepare(parser, danmakuContext)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(state: Int) {
        if(enable){
            when (state) {
                0 -> {
                    AppUtils.logError("xDan life release")
                    // Pending chunk posts are dropped only if the view was prepared; release runs
                    // either way.
                    if(isPrepared()){
                        mainHandler.removeCallbacksAndMessages(null)
                    }
                    release()
                }
                1 -> startDanmaku()
                3 -> {
                    AppUtils.logError("xDan life resume")
                    if(isPrepared() && isPaused()){
                        resume()
                    }
                }
                4 -> {
                    AppUtils.logError("xDan life pause")
                    if(isPrepared()){
                        pause()
                    }
                }
                5 -> {
                    AppUtils.logError("xDan life clear")
                    clear()
                    clearDanmakusOnScreen()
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

    /** Whether the track can be moved to a player position (once prepared). */
    fun canSeek(): Boolean = isPrepared()

    fun seekDanmaku(timeMs: Long){
        // Negative times are ignored, as are calls made before the view is prepared.
        if(timeMs < 0 || !isPrepared()) return
        seekTo(timeMs)
    }

    fun sendDanmaku(text: String){
        val danmu = danmakuContext.mDanmakuFactory.createDanmaku(1, danmakuContext) ?: return
        danmu.priority = 2
        // Placed 1200 ms after the track's current time. Unlike loaded items, it uses a fixed size
        // of 14, priority 2 and a green border.
        danmu.setTime(currentTime + 1200)
        danmu.text = text
        danmu.textSize = RequestExecutor.toPixels(
            resources,
            14f
        )
        danmu.textColor = Color.WHITE
        danmu.textShadowColor = Color.BLACK
        danmu.borderColor = Color.GREEN
        addDanmaku(danmu)
    }

    init {
        // Type 1 is limited to 3 lines, and overlapping is prevented for types 1 and 5.
        val maxLinesMap = hashMapOf(1 to 3)
        val overlappingMap = hashMapOf(1 to true, 5 to true)
        val strokeWidths = floatArrayOf(3f)

        // stroke style
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, strokeWidths[0])
        // Initial scroll factor; updateSpeed overwrites it on the first player-state change while
        // enabled.
        danmakuContext.setScrollSpeedFactor(1.3f)
        danmakuContext.setScaleTextSize(1.2f)
        danmakuContext.setMaximumLines(maxLinesMap)
        danmakuContext.preventOverlapping(overlappingMap)
        danmakuContext.setDanmakuMargin(40)
        parser = DohBuilder(14, false)
        setCallback(DanmakuViewCallback(this, 16))
        enableDanmakuDrawingCache(true)
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
