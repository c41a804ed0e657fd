/*
 * Handles "media_control" broadcasts for picture-in-picture playback, mapping the int extra
 * "control_type" to 1 resume, 2 pause, 3 previous episode, 4 next episode and 5 replay. Each
 * branch reads controller.pipHandler and returns when it is null. A handler.type of 1 means the
 * target is a VodDetailActivity; any other type is cast to VodPlayerActivity, and the cast throws
 * if the target has some other class. Playback control goes through the activity's mVideoView,
 * while episode changes go through its view model.
 */
package com.solrenix.film.video.widget.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.common.AppVersionUtils
import com.pip.XuPipManager
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.toast.ToastUtils
import com.app.storage.AppUtils

class PipControlReceiver(
    val controller: XuPipManager,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Null intents and any other action are ignored.
        if (intent == null || intent.action != "media_control") return
        // A missing extra reads as 0, which matches no branch, so nothing happens.
        when (intent.getIntExtra("control_type", 0)) {
            1 -> {
                val handler = controller.pipHandler ?: return
                when (handler.type) {
                    1 -> (handler.target as VodDetailActivity).mVideoView.resume()
                    else -> (handler.target as VodPlayerActivity).mVideoView.resume()
                }
            }

            2 -> {
                val handler = controller.pipHandler ?: return
                when (handler.type) {
                    1 -> (handler.target as VodDetailActivity).mVideoView.pause()
                    else -> (handler.target as VodPlayerActivity).mVideoView.pause()
                }
            }

            // Previous episode, using 1-based indices: with currentIndex 3 the item whose index is
            // 2 is played, while at 1 a toast is shown instead.
            3 -> {
                val handler = controller.pipHandler ?: return
                when (handler.type) {
                    1 -> {
                        val activity = handler.target as VodDetailActivity
                        val viewModel = activity.vodViewModel
                        // Failing this shows the toast, including when the list holds a single
                        // episode.
                        if (viewModel.episodes.isNotEmpty() && viewModel.episodes.size > 1 && viewModel.currentIndex > 1) {
                            val model = activity.vodViewModel
                            AppUtils.logError("vodt previous auto ${model.isSwitching}")
                            if (model.episodes.isNotEmpty() && model.episodes.size > 1) {
                                val current = model.currentIndex
                                // While a switch is in progress the request is dropped silently,
                                // with no toast.
                                if (current > 1 && !model.isSwitching) {
                                    // Set before the lookup so an overlapping broadcast sees the
                                    // switch as taken.
                                    model.isSwitching = true
                                    val previous = current - 1
                                    if (previous < 1) return
                                    // The lookup is by episode index, not list position. If no
                                    // item matches, the flag is cleared and nothing is played.
                                    val item = model.episodes.firstOrNull { it.index == previous }
                                    if (item == null) model.isSwitching = false
                                    if (item != null) {
                                        model.selectEpisode(item)
                                        // Posts a fresh object purely as a signal; observers get
                                        // no data from it.
                                        model.episodeSelected.setValue(Any())
                                        val url = model.resolvePlayUrl(item.playUrls)
                                        // An empty resolved URL reports "url" on errorEvent
                                        // instead of requesting playback.
                                        if (url.isEmpty()) {
                                            model.errorEvent.setValue("url")
                                        } else {
                                            // errorEvent uses setValue, which delivers immediately
                                            // on the calling thread, while the play URL uses
                                            // postValue, which queues delivery to the main thread.
                                            model.playUrlEvent.postValue(url)
                                        }
                                        // urls loaded asynchronously clear the flag themselves
                                        if (!AppVersionUtils.needsAsyncLoad(url)) {
                                            model.isSwitching = false
                                        }
                                    }
                                }
                            }
                        } else {
                            // Shows a fixed message when there is no earlier episode to go back
                            // to.
                            ToastUtils.show(activity, "\u5df2\u662f\u7b2c\u4e00\u96c6")
                        }
                    }

                    else -> {
                        // Same flow as the detail branch, but it plays the item's stored m3u8Url
                        // instead of resolving one from a list of URLs.
                        val activity = handler.target as VodPlayerActivity
                        val viewModel = activity.viewModel
                        if (viewModel.episodes.isNotEmpty() && viewModel.episodes.size > 1 && viewModel.currentIndex > 1) {
                            val model = activity.viewModel
                            AppUtils.logError("local previous auto ${model.isSwitching}")
                            if (model.episodes.isNotEmpty() && model.episodes.size > 1) {
                                val current = model.currentIndex
                                if (current > 1 && !model.isSwitching) {
                                    model.isSwitching = true
                                    val previous = current - 1
                                    if (previous < 1) return
                                    // Matches on the episode's index field, as in the detail
                                    // branch, not on list position.
                                    val item = model.episodes.firstOrNull { it.index == previous }
                                    if (item == null) model.isSwitching = false
                                    if (item != null) {
                                        model.selectEpisode(item)
                                        model.episodeSelected.setValue(Any())
                                        val m3u8Url = item.m3u8Url
                                        if (m3u8Url.isEmpty()) {
                                            model.errorEvent.setValue("url")
                                        } else {
                                            model.playUrlEvent.postValue(m3u8Url)
                                        }
                                        // Local episodes play a stored m3u8 URL directly, so the
                                        // switch flag is always cleared here. The only exception
                                        // is when no item matches, which clears it above.
                                        model.isSwitching = false
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(activity, "\u5df2\u662f\u7b2c\u4e00\u96c6")
                        }
                    }
                }
            }

            // Next episode: the view model decides whether one exists and performs the switch; the
            // receiver only shows a fixed message when hasNextEpisode returns false.
            4 -> {
                val handler = controller.pipHandler ?: return
                when (handler.type) {
                    1 -> {
                        val activity = handler.target as VodDetailActivity
                        if (activity.vodViewModel.hasNextEpisode()) {
                            activity.vodViewModel.playNextEpisode()
                        } else {
                            ToastUtils.show(activity, "\u5df2\u662f\u6700\u540e\u4e00\u96c6")
                        }
                    }

                    else -> {
                        val activity = handler.target as VodPlayerActivity
                        if (activity.viewModel.hasNextEpisode()) {
                            activity.viewModel.playNextEpisode()
                        } else {
                            ToastUtils.show(activity, "\u5df2\u662f\u6700\u540e\u4e00\u96c6")
                        }
                    }
                }
            }

            // Same type-based dispatch as resume and pause, calling replay(true) on the target's
            // video view.
            5 -> {
                val handler = controller.pipHandler ?: return
                when (handler.type) {
                    1 -> (handler.target as VodDetailActivity).mVideoView.replay(true)
                    else -> (handler.target as VodPlayerActivity).mVideoView.replay(true)
                }
            }
        }
    }


}
