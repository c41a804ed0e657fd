/*
 * Builds one object or runs one action of the detail screen per call, chosen by index. invoke
 * returns a new view, popup, dialog or controller bound to the activity, or the activity's audio
 * service, or the value of a run block that acts on the activity's video view and view model.
 * Index 9 passes the dialog holder two nested factories, 23 and 24, so the holder can later
 * restart the screen timer or pause playback by invoking them. Every index not listed, including
 * negatives and values above 28, falls through to the cast branch.
 */
package com.prinolix.popup

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.viewModelScope
import com.listeners.DispatchLambda as SharedCallback
import com.dialog.DetailDialogHolder
import com.lorrorix.dialog.DialogHolder
import com.lorrorix.dialog.UpdateAgentHolder
import com.log.LogUtils
import com.video.pip.PipController
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.solrenix.film.video.widget.component.XuAdStartView
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodDanmakuView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solvefen.StateController as StatusController
import com.ext.isNetworkAvailable as isNetworkConnected
import kotlinx.coroutines.launch

/**
 * Creates the views, popups and actions of the detail screen; [index] selects which one.
 */
class DetailViewFactory(private val activity: VodDetailActivity, private val index: Int) : () -> Any {
    /**
     * Callers get Any and must cast to the type their index produces. Action branches return the
     * value of their run block, not an object to keep.
     */
    override fun invoke(): kotlin.Any {
        when (index) {
            0 -> return XuVodErrorView(activity)
            1 -> return VodSettingPopup(activity)
            2 -> return SpeedPopup(activity, SharedCallback(activity, 13))
            3 -> return DialogHolder(activity, VodDetailActivity.DialogHolderCallback(activity))
            4 -> return SourcePopup(activity, VodItemAction(activity, 6))
            5 -> return VodEpisodePopup(
                activity,
                EpisodeAction(activity, 0),
                VodDetailAction(activity, 23),
                VodDetailAction(activity, 24)
            )
            6 -> return BitratePopup(activity, VodItemAction(activity, 7))
            7 -> return BitrateDialog(activity, VodDetailAction(activity, 19))
            8 -> return VodStandardController(activity)
            // The nested factories run nothing when built here; their actions happen only when the
            // holder invokes them.
            9 -> return DetailDialogHolder(activity, DetailViewFactory(activity, 23), DetailViewFactory(activity, 24))
            10 -> return PipController(activity)
            11 -> return DanmakuDialog(
                activity,
                VodDetailActivity.DanmakuDismissCallback(activity),
                VodDetailActivity.DanmakuSendCallback(activity)
            )
            12 -> return StatusController().createActivityStateHolder(activity)
            13 -> return PopupController(activity)
            14 -> return activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            15 -> return DownloadDialog(activity, VodDetailAction(activity, 16))
            16 -> return XuVodLoadingView(activity)
            17 -> return XuVodTitleView(activity)
            18 -> return XuVodPrepareView(activity)
            19 -> return UpdateAgentHolder(activity, VodDetailActivity.UpdateAgentCallback(activity))
            20 -> return XuVodCompleteView(activity)
            21 -> return run {
                // reload the detail only when online and a detail has been loaded before
                if (isNetworkConnected(activity) && activity.getVodViewModel().vodDetail != null) {
                    val mof = activity.getVodViewModel()
                    // The reload is launched in the view model's scope and is not awaited, so
                    // invoke returns at once. The reload is cancelled if the view model is
                    // cleared.
                    mof.viewModelScope.launch { VodDetailReloadCoroutine(mof).run() }
                }
            }
            22 -> return XuVodDanmakuView(activity)

            23 -> return run {
                LogUtils.e("screen ing")
                activity.restartScreenTimer()
            }
            24 -> return run {
                LogUtils.e("screen pause")
                activity.mVideoView.pause()
            }
            25 -> return XuAdPauseView(activity)
            26 -> return run {
                val mof = activity.getVodViewModel()
                // switch to the next play source, wrapping around to the first one
                if (mof.nextPending.not()) {
                    val size = mof.getPlaySources2().size
                    // With fewer than two sources, or while nextPending is set, no source is
                    // changed and only the window state is synced.
                    if (size >= 2) {
                        val chooseIndex = mof.getPlaySources2().indexOfFirst { it.selected }
                        // No source is marked selected, so start over from the first one.
                        if (chooseIndex < 0) {
                            mof.changeSource(mof.getPlaySources2().first())
                            // This return leaves invoke itself, not just the run block, so the
                            // window sync below is skipped after a switch.
                            return Unit
                        }
                        // The modulo wraps the index. With 3 sources and index 2 selected, (2 + 1)
                        // % 3 = 0 picks the first again; with index 0 selected it picks index 1.
                        val item = mof.getPlaySources2().getOrNull((chooseIndex + 1) % size)
                        if (item != null) {
                            mof.changeSource(item)
                            return Unit
                        }
                    }
                }
                // Reached only when no source was switched.
                activity.syncWindowState(activity.mVideoView.isFullScreen)
            }
            27 -> return run {
                activity.resumePlayerIfLoggedIn()
            }
            28 -> return XuAdStartView(activity)

            else -> return run {
                // Fallback for every unlisted index: playback is paused first, only if it is
                // playing, and then the video is cast.
                if (activity.mVideoView.isPlaying) {
                    activity.mVideoView.pause()
                }
                activity.castVideo()
            }
        }
    }
}
