/*
 * Routes a check-box change to one of several selection screens picked by kind. It casts target to
 * that screen's type and updates that screen's selection to match the box. Kinds 1 to 4 share a
 * one-shot flag, skipCheckedCallback: when it is set, the callback only clears it, so one
 * programmatic toggle is swallowed. Kinds 5 to 8 hand every listed id to the page's selection
 * state, and any other kind drives the teen-mode switch in SettingActivity.
 */
package com.app.listener

import android.widget.CompoundButton
import com.account.AccountManager
import com.lansano.AppApi
import com.c.data.TaskGroup
import com.c.data.VodDownloadItem
import com.common.AppVersionUtils
import com.prinolix.popup.DownloadDialog as EpisodeDownloadSelector
import com.app.storage.AppUtils
import com.evtadex.request
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.video.data.CinemaCommon
import com.solrenix.film.video.data.VideoCommon
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.ui.shelf.DownloadListActivity
import com.solrenix.film.video.ui.shelf.HistoryActivity
import kotlinx.coroutines.GlobalScope
import com.service.ServiceLocator
import com.velvinia.vod.ui.SettingCallback
import com.settinghandler.SettingRequestHandler
import com.lannodor.CinemaSelectPage
import com.lannodor.DownloadedCartoonListActivity
import com.lannodor.actions.TaskGroupPageState
import com.lannodor.VideoSelectPage
import com.lannodor.VodSelectPage

import java.util.ArrayList
import com.adapter.TypedRows
import com.solrenix.film.video.data.VodEpisodeItem

/**
 * CompoundButton 选中状态变化监听器，含项目特定的选择同步逻辑。
 *
 * 根据 [kind] 在 [onCheckedChanged] 中对 [target] 执行不同的联动操作：
 * - 0：[Chip] → 同步 Chip 分组的选中状态，并转发给 Chip 自身的监听器
 * - 1：[EpisodeDownloadSelector] → 剧集下载列表全选/反选
 * - 2：[TaskGroupPageState] → 任务分组列表全选/反选
 * - 3：[DownloadListActivity] → 下载列表全选/反选
 * - 4：[DownloadedCartoonListActivity] → 下载列表全选/反选
 * - 5 / 6 / 7：[CinemaSelectPage] / [VideoSelectPage] / [VodSelectPage] → 全选
 * - 8：[HistoryActivity] → 历史记录全选
 * - 其他：[SettingActivity] → 设置开关切换
 *
 * @param target 目标对象（类型由 [kind] 决定）
 * @param kind 处理类型
 */
class CheckChangeListener(@JvmField val target: Any, @JvmField val kind: Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * 分发选择变化事件到具体的处理逻辑
     */
    override fun onCheckedChanged(cb: CompoundButton, checked: Boolean) {
        // Any kind outside 1 to 8 goes to the else branch, and target is cast to the type the
        // branch expects, so a mismatched kind and target fails at the cast.
        when (kind) {
            // Kind 0 was Material's own Chip listener (chip group sync); the served Material runs it.
            1 -> {
                // For this sheet, skipCheckedCallback is its isSelectMode flag and
                // selectedEpisodeIds is its selectedItems set, through the private extensions at
                // the end of the file.
                val selector = target as EpisodeDownloadSelector
                AppUtils.logError("checkbox ${checked} ${selector.selectedEpisodeIds.size} | ${selector.skipCheckedCallback}")
                if(selector.skipCheckedCallback) {
                    //处于自动reset期间
                    selector.skipCheckedCallback = false
                } else {
                    //主动行为
                    if(selector.downloadAdapter().items.isNotEmpty()) {
                        //有下载内容可供操作
                        selector.downloadAdapter().items.forEachIndexed { i, vodEpisodeItem ->
                            //已完成的不可以选
                            if(!vodEpisodeItem.isDown) {
                                // Only rows whose flag differs are touched, so ids are not added
                                // or removed twice; e.g. with three rows, one downloaded, one
                                // already selected, checking adds exactly one id.
                                if (vodEpisodeItem.isSelectDown != checked) {
                                    // The row is written back as a copy at the same index, and
                                    // then only that row is redrawn.
                                    selector.downloadAdapter().items[i] = vodEpisodeItem.copy(isSelectDown = checked)
                                    selector.downloadAdapter().notifyItemChanged(i)
                                    val episodeId = vodEpisodeItem.id
                                    if(checked) {
                                        selector.selectedEpisodeIds.add(episodeId)
                                    } else {
                                        selector.selectedEpisodeIds.remove(episodeId)
                                    }
                                }
                            }
                        }
                        // Runs once after the loop, even when no row changed.
                        selector.updateSelectedCount()
                    }
                }
            }

            2 -> {
                val pageState = target as TaskGroupPageState
                AppUtils.logError("checkbox ${checked} ${pageState.selectedGroups.size} | ${pageState.skipCheckedCallback}")
                if(pageState.skipCheckedCallback) {
                    //处于自动reset期间
                    pageState.skipCheckedCallback = false
                } else {
                    //主动行为
                    val selectedGroups = pageState.selectedGroups
                    // Checking adds the group of every row now in the adapter; unchecking empties
                    // the whole collection, including groups with no row on screen.
                    if(checked) {
                        (pageState.adapter.items as ArrayList<TaskGroup>).forEach { taskGroup ->
                            selectedGroups.add(taskGroup.group)
                        }
                    } else {
                        selectedGroups.clear()
                    }

                    // Redraws the list only after the collection already holds the new selection.
                    pageState.refreshItems(true)
                }
            }

            3 -> {
                val activity = target as DownloadListActivity
                AppUtils.logError("checkbox ${checked} ${activity.selectedEpisodeIds.size} | ${activity.skipCheckedCallback}")
                if(activity.skipCheckedCallback) {
                    //处于自动reset期间
                    activity.skipCheckedCallback = false
                } else {
                    //主动行为
                    val selectedEpisodeIds = activity.selectedEpisodeIds
                    // Same scheme as kind 2, keyed by episodeId of each download row.
                    if(checked) {
                        (activity.adapter.items as ArrayList<VodDownloadItem>).forEach { vodDownloadItem ->
                            selectedEpisodeIds.add(vodDownloadItem.episodeId)
                        }
                    } else {
                        selectedEpisodeIds.clear()
                    }

                    activity.refreshItems(true)
                }
            }

            4 -> {
                val activity = target as DownloadedCartoonListActivity
                AppUtils.logError("checkbox ${checked} ${activity.selectedEpisodeIds.size} | ${activity.skipCheckedCallback}")
                if(activity.skipCheckedCallback) {
                    //处于自动reset期间
                    activity.skipCheckedCallback = false
                } else {
                    //主动行为
                    val selectedEpisodeIds = activity.selectedEpisodeIds
                    // Identical to kind 3 but on the cartoon download screen.
                    if(checked) {
                        (activity.adapter.items as ArrayList<VodDownloadItem>).forEach { vodDownloadItem ->
                            selectedEpisodeIds.add(vodDownloadItem.episodeId)
                        }
                    } else {
                        selectedEpisodeIds.clear()
                    }

                    activity.refreshItems(true)
                }
            }

            //全选
            5 -> {
                AppVersionUtils.log("all --> " + checked)
                val page = target as CinemaSelectPage
                // Ticking "all" on an empty list unticks the box again, which fires this listener
                // once more with checked false; that call takes the else branch with an empty id
                // list.
                if (checked && page.adapter.items.isEmpty()) {
                    page.binding().selectAllCheckBox.isChecked = false
                } else {
                    val ids =
                        (page.adapter.items as ArrayList<CinemaCommon>).map { it.getStringId() }
                    // Applies the same checked value to every listed id in one call, so selecting
                    // all and clearing all use the same path.
                    page.selectionState().setSelected(ids, checked)
                }
            }

            //全选
            6 -> {
                AppVersionUtils.log("all --> " + checked)
                val page = target as VideoSelectPage
                if (checked && page.adapter.items.isEmpty()) {
                    page.binding().selectAllCheckBox.isChecked = false
                } else {
                    val ids =
                        (page.adapter.items as ArrayList<VideoCommon>).map { it.getStringId() }
                    page.selectionState().setSelected(ids, checked)
                }
            }

            //全选
            7 -> {
                AppVersionUtils.log("all --> " + checked)
                val page = target as VodSelectPage
                if (checked && page.adapter.items.isEmpty()) {
                    page.binding().selectAllCheckBox.isChecked = false
                } else {
                    val ids =
                        (page.adapter.items as ArrayList<VodCommon>).map { it.getStringId() }
                    page.selectionState().setSelected(ids, checked)
                }
            }

            //全选
            8 -> {
                AppVersionUtils.log("all --> " + checked)
                val activity = target as HistoryActivity
                // Same rule as kinds 5 to 7, but the rows come from selectAdapter rather than
                // adapter.
                if (checked && activity.selectAdapter.items.isEmpty()) {
                    activity.binding().selectAllCheckBox.isChecked = false
                } else {
                    val ids =
                        (activity.selectAdapter.items as ArrayList<VodCommon>).map { it.getStringId() }
                    activity.selectionState().setSelected(ids, checked)
                }
            }

            else -> {
                AppVersionUtils.log("tee " + checked)
                val activity = target as SettingActivity
                // A signed-in user's switch is not applied here; it waits for the user-info
                // request, and SettingCallback receives the requested state.
                if(AccountManager.isLoggedIn()) {
                    // 已登录时先请求用户信息，再在回调中处理开关
                    val call = ServiceLocator.get(AppApi::class.java).getUserInfo()
                    val callback = SettingCallback(activity, checked)
                    // The error handler is set on the object returned by request, with 0 as its
                    // second argument.
                    request(call, GlobalScope, callback).onError =
                        SettingRequestHandler(activity, 0)
                } else {
                    // Without a session, the teen-mode state is set at once from the box.
                    activity.setTeenMode(checked)
                }
            }
        }
    }
}

/** The download sheet's selection under the names this listener uses. */
@Suppress("UNCHECKED_CAST")
private val EpisodeDownloadSelector.selectedEpisodeIds
    get() = selectedItems as MutableSet<String>

/** Set before the sheet checks its "all" box itself, so the next callback only clears it. */
private var EpisodeDownloadSelector.skipCheckedCallback: Boolean
    get() = isSelectMode
    set(value) {
        // Reading or writing skipCheckedCallback reads or changes the sheet's isSelectMode, so
        // both names share one value.
        isSelectMode = value
    }

/**
 * Each call wraps the sheet's downloadAdapter in a new TypedRows view typed for VodEpisodeItem, so
 * the reads, writes and row notices in kind 1 all reach that same adapter.
 */
private fun EpisodeDownloadSelector.downloadAdapter() = TypedRows<VodEpisodeItem>(downloadAdapter)
