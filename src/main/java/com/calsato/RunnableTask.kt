/*
 * Runs one small action per run() call, chosen by the integer kind, on a target held as Any that
 * each branch casts to the type it needs, so a target of the wrong type for its kind throws
 * ClassCastException. Kinds 0 to 28 each map to a fixed action and every other value attaches an
 * overlay. Kinds 23 and 27 are handled by the two private helpers. The task keeps no state of its
 * own: each action reads or changes state owned by the target, and some take the target's own lock
 * (the estimator, the reference counter, the font loader's lock) around that work.
 */
package com.calsato

import android.content.Context
import android.os.HandlerThread
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.talmetec.AnalyticsCollector
import com.talmetec.ListenerEvent
import com.talmetec.PendingCall
import com.audio.AudioController
import com.audio.NoisyReceiver
import com.audiosession.AudioSessionState
import com.bandwidth.BandwidthHolder
import com.c.lib.separatededittext.SeparatedEditText
import com.velvinia.vod.databinding.VodPlayerBinding
import com.deferred.DeferredAction
import com.drawer.DrawerDragCallback
import com.drawer.DrawerParams
import com.emoji.FontMetadataLoader
import com.emojimeta.MetadataRepository
import com.fileio.FileMapper
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.android.material.textfield.TextInputLayout
import com.lifecycleutil.CancelToken
import com.lifecycleutil.StartableResource
import com.mediautil.NetworkListenerEntry
import com.mediautil.TaskHandler
import com.overlay.OverlayContent
import com.overlay.OverlayController
import com.overlayhost.OverlayAttachment
import com.pages.ScrollablePage
import com.pending.DeferredQueue
import com.pending.PendingRunnable
import com.jalderen.PlaybackRefresher
import com.progress.ProgressState
import com.progress.ProgressTracker
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.support.SupportUtils
import com.textutil.TextCase
import com.ticker.PeriodicUpdater
import com.ticker.SelectionState
import com.tracing.TraceHelper
import com.typeface.TypefaceFactory
import java.util.Locale

/** Runnable that performs one of several posted actions, chosen by [kind], on [target]. */
class RunnableTask(val target: Any, val kind: Int) : java.lang.Runnable {

    /**
     * Reseeds the bandwidth estimate when the network type changes. All reads and writes of the
     * estimator happen inside one synchronized block on it, so the type check, the reseed and the
     * reset of the sample window are seen together by other code that locks the estimator.
     */
    private fun handleNetworkTypeChange() {
        val entry = target as NetworkListenerEntry
        // If the reference yields no holder, there is nothing left to update and the method
        // returns.
        val holder = entry.listenerRef.get() as BandwidthHolder? ?: return
        val newType = entry.networkMonitor.getNetworkType()
        val estimator = holder.estimator
        synchronized(estimator) {
            val current = estimator.networkType
            // A change is applied only when no type has been recorded yet (0) or the estimator is
            // set to reset on every network change.
            if (current == 0 || estimator.resetOnNetworkChange) {
                // The same type seen again, with a country already known, leaves the estimate
                // untouched.
                if (current == newType && estimator.countryCode != null) {
                    return
                }
                estimator.networkType = newType
                // Offline, unknown and "other" network types keep the previous estimate
                if (newType != 1 && newType != 0 && newType != 8) {
                    // The country is resolved once. The network country ISO is used when a
                    // telephony manager exists and the code is non-empty; otherwise the default
                    // locale's country is used, upper-cased in both cases.
                    if (estimator.countryCode == null) {
                        val context = estimator.context
                        val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                        val networkCountryIso = telephonyManager?.networkCountryIso
                        estimator.countryCode = if (!TextUtils.isEmpty(networkCountryIso)) {
                            TextCase.toUpperInvariant(networkCountryIso)
                        } else {
                            TextCase.toUpperInvariant(Locale.getDefault().country)
                        }
                    }
                    // The estimate is reset to the initial value for the new type, not kept from
                    // the old network.
                    estimator.bitrateEstimate = estimator.initialBitrateEstimate(newType)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // The sample gathered so far is reported before the counters are cleared.
                    // Elapsed time counts only while streams are open: with streamCount 2, start
                    // 1000 and now 1500 it reports 500; with streamCount 0 it reports 0.
                    estimator.notifyBandwidthSample(
                        if (estimator.streamCount > 0) (elapsedRealtime - estimator.sampleStartTimeMs).toInt() else 0,
                        estimator.sampleBytesTransferred,
                        estimator.bitrateEstimate
                    )
                    // A new sample window starts now, with no bytes or time carried over.
                    estimator.sampleStartTimeMs = elapsedRealtime
                    estimator.sampleBytesTransferred = 0L
                    estimator.totalBytesTransferred = 0L
                    estimator.totalElapsedTimeMs = 0L
                    // Emptying the sliding percentile keeps samples from the previous network out
                    // of later estimates.
                    val percentile = estimator.slidingPercentile
                    percentile.samples.clear()
                    percentile.currentSortOrder = -1
                    percentile.nextSampleIndex = 0
                    percentile.totalWeight = 0
                }
            }
        }
    }

    /**
     * Marks the resource started at most once, so repeated runs are no-ops. The shared counter is
     * raised under its own lock, and onFirstAcquire fires only on the step from 0 to 1. For
     * example, the first resource takes the count to 1 and fires it; a second takes it to 2 and
     * does not.
     */
    private fun acquireOnce() {
        val resource = target as StartableResource
        if (resource.started) {
            return
        }
        resource.started = true
        val counter = resource.refCounter
        synchronized(counter) {
            if (++counter.count == 1) {
                counter.onFirstAcquire()
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 copies the popup's showing state into both the end icon's checked state
                // and the dirty flag, so the two always agree after this runs.
                val delegate = target as DropdownIconDelegate
                val checked = delegate.autoCompleteTextView.isPopupShowing()
                delegate.setEndIconChecked(checked)
                delegate.dropdownPopupDirty = checked
            }
            1 -> (target as TextInputLayout).gDT.requestLayout()
            2 -> {
                val tracker = target as ProgressTracker
                // Only when accumulated progress reaches 300000 is the progress bar forced and the
                // counter reset to 0; smaller values are left as they are.
                if (tracker.valFullProgress >= 300000L) {
                    (tracker.stateHolder.state as ProgressState).isForceProgressBar = true
                    tracker.valFullProgress = 0L
                }
            }
            // HandlerThread.quit stops the looper and drops messages still waiting in its queue.
            3 -> (target as HandlerThread).quit()
            4 -> (target as XuVodControlBitrateView).tvDanTemp!!.visibility = View.GONE
            5 -> (target as DrawerLayout).Ucu(false)
            6 -> {
                // Slides a closed drawer out to a peek position that shows only edgeSize pixels of
                // it.
                val callback = target as DrawerDragCallback
                val edgeSize = callback.dragHelper.edgeSize
                val gravity = callback.gravity
                val isLeftEdge = gravity == 3
                val drawerLayout = callback.drawerLayout
                val targetView: View?
                val peekLeft: Int
                // The code treats gravity 3 as the left edge. Left: a 300-pixel-wide drawer with
                // edgeSize 20 peeks at -300 + 20 = -280. Right: the peek left is the layout width
                // minus edgeSize, so 1080 - 20 = 1060.
                if (isLeftEdge) {
                    targetView = drawerLayout.QQj(3)
                    peekLeft = (if (targetView != null) -targetView.width else 0) + edgeSize
                } else {
                    targetView = drawerLayout.QQj(5)
                    peekLeft = drawerLayout.width - edgeSize
                }
                // The slide happens only when a drawer exists, still sits farther out than the
                // peek position, and gpz returns 0 for it.
                if (targetView != null &&
                    (isLeftEdge && targetView.left < peekLeft || !isLeftEdge && targetView.left > peekLeft) &&
                    drawerLayout.gpz(targetView) == 0
                ) {
                    val lp = targetView.layoutParams as DrawerParams
                    callback.dragHelper.smoothSlideViewTo(targetView, peekLeft, targetView.top)
                    lp.peeking = true
                    drawerLayout.invalidate()
                    val otherView = drawerLayout.QQj(if (gravity == 3) 5 else 3)
                    if (otherView != null) drawerLayout.nkP(otherView, true)
                    // The a0k flag makes the cancel event go to the children only once, until
                    // something clears it.
                    if (!drawerLayout.a0k) {
                        // Cancel touches in progress on the children while the drawer peeks
                        val now = SystemClock.uptimeMillis()
                        val cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                        var i = 0
                        val count = drawerLayout.childCount
                        while (i < count) {
                            drawerLayout.getChildAt(i)!!.dispatchTouchEvent(cancel)
                            i++
                        }
                        // The event is recycled only after every child has received it.
                        cancel.recycle()
                        drawerLayout.a0k = true
                    }
                }
            }
            7 -> (target as DeferredAction).execute()
            8 -> (target as HlsSampleStreamWrapper.Callback).onPrepared()
            9 -> DefaultAnalyticsCollector.GG3(target as DefaultAnalyticsCollector)
            10 -> (target as VodPlayerBinding).txtDan.visibility = View.GONE
            11 -> (target as ScrollablePage).requireBinding().scrollView.scrollTo(0, 0)
            12 -> {
                val playerActivity = target as VodPlayerActivity
                // Scrolls the episode list to its last item, as counted by the view model.
                playerActivity.binding.listEpisode.scrollToPosition(playerActivity.viewModel.itemCount - 1)
            }
            13 -> {
                val registration = target as ReceiverRegistration
                (registration.context as Context).unregisterReceiver(registration.receiver as NoisyReceiver)
            }
            14 -> {
                val receiver = target as NoisyReceiver
                // The player is told to change play-when-ready only when the receiver's config is
                // enabled.
                if (receiver.config.enabled) {
                    receiver.listener.player.changePlayWhenReady(3, false)
                }
            }
            15 -> {
                val controller = target as AudioController
                // A new audio session ID is stored in the session state before the PendingCall
                // carrying the same ID is posted, so that call and any later reader see one value.
                val sessionId = SupportUtils.getAudioManager(controller.context).generateAudioSessionId()
                val state: AudioSessionState = controller.sessionState
                state.audioSessionId = sessionId
                val call = PendingCall(state, sessionId, 10)
                (state.handler as TaskHandler).post(call)
            }
            16 -> {
                val collector = target as AnalyticsCollector
                val eventTime = collector.currentEventTime()
                // The event is sent before release, so listeners are still registered when it goes
                // out.
                collector.sendEvent(eventTime, 1028, ListenerEvent(eventTime, 15))
                collector.listeners.release()
            }
            17 -> {
                val handler = target as PendingRunnable
                // Runs the pending runnable at most once and then clears it. With nothing pending,
                // this does nothing.
                handler.pending?.let {
                    it.run()
                    handler.pending = null
                }
            }
            18 -> DeferredQueue.flush(target as com.pending.TaskQueue)
            19 -> {
                val loader = target as FontMetadataLoader
                // A loader whose callback is already null returns at once without fetching.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                // Every failure here, whether a non-zero result code, a missing typeface or file
                // buffer, or an exception while building, reaches onFailed instead of onLoaded,
                // and cleanUp runs on both paths.
                try {
                    val result = loader.fetchFonts()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val repository = try {
                        // Each trace section is opened in a try block and closed in its finally
                        // block, so a throw while building the typeface or the metadata still ends
                        // the sections.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val fonts = arrayOf(result)
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceFactory.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FileMapper.mapFile(loader.context, result.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            MetadataRepository(typeface, SupportUtils.readMetadata(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read under the lock, so a callback cleared at the same time
                    // is either called once or skipped.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(repository)
                    }
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }
            20 -> (target as SelectionState).selectedIndex = -1
            21 -> (target as PeriodicUpdater).update()
            22 -> {
                val targetLayout = target as SmartRefreshLayout
                val listener = targetLayout.WDg
                // With a listener set, the refresh is handed to it; without one, O2w(2000, false)
                // is called on the layout instead.
                if (listener != null) {
                    listener.onRefresh(targetLayout)
                } else {
                    targetLayout.O2w(2000, false)
                }
            }
            23 -> handleNetworkTypeChange()
            24 -> DownloadHelper.gpz(target as DownloadHelper)
            25 -> (target as PlaybackRefresher).refresh()
            26 -> {
                val editText = target as SeparatedEditText
                val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_FORCED asks the input method to toggle the soft keyboard even when no
                // explicit request is pending.
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
            }
            27 -> acquireOnce()
            28 -> (target as CancelToken).cancelled = true
            else -> {
                // Any kind outside 0 to 28 lands here. The overlay is attached to its container
                // only when a controller is present; otherwise nothing happens.
                val attachment = target as OverlayAttachment
                val controller = attachment.controller as OverlayController?
                if (controller != null) {
                    val container = attachment.container as FrameLayout
                    controller.attach(attachment.content as OverlayContent, container, true)
                }
            }
        }
    }
}
