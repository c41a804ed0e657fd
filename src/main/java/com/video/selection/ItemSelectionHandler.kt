/*
 * Turns row taps from many lists, plus two delimiter searches, into one two-argument function
 * object whose behaviour is fixed by the integer kind given at construction. Each kind casts the
 * target and both arguments to the types it expects, so a kind paired with the wrong target or
 * arguments throws ClassCastException at its first cast. Most click kinds rewrite the tapped
 * adapter's rows as copies with the selection flag set only on the match, notify the changed
 * positions, and then hand the choice to the owner's callback, refresh or loader. Kinds 7 and 8
 * find the next delimiter in a character sequence and return its index paired with its length, or
 * null. Private extensions at the end give typed row access to several dialogs' adapters.
 */
package com.video.selection

import androidx.lifecycle.lifecycleScope
import com.b.rv.itemtype.ItemHolder
import com.c.data.LineItem
import com.c.data.OptionItem
import com.c.data.TagTab
import com.adapter.TypedRows
import com.velvinia.vod.databinding.EpisodeSelectDialogBinding
import com.cinema.SourceDialog as CinemaLineDialog
import com.cinema.SourcePopup as CinemaLinePopup
import com.dialog.LineDialog
import com.dialog.OptionDialog
import com.filter.VodFilterDialog
import com.limit.LimitChecker
import com.prinolix.popup.BitrateDialog
import com.prinolix.popup.BitratePopup
import com.prinolix.popup.DownloadDialog
import com.prinolix.popup.EpisodeDialog
import com.prinolix.popup.EpisodeListPopup
import com.prinolix.popup.ListPopup
import com.player.SourceDialog
import com.prinolix.popup.SourcePopup
import com.prinolix.popup.SpeedPopup
import com.prinolix.popup.VodEpisodePopup
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.solrenix.film.video.data.VodSpeed
import com.solrenix.film.video.data.LanreRaItem
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.solrenix.film.video.ui.video.VideoReportActivity
import com.toast.ToastUtils
import kotlinx.coroutines.launch

/**
 * One instance serves one kind for its whole life, with target as the object that kind acts on.
 * Click kinds are invoked with a row holder and its item; kinds 7 and 8 are invoked with a
 * character sequence and a start index.
 */
class ItemSelectionHandler(private val target: Any, private val kind: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Click kinds always return Unit; only kinds 7 and 8 return a value, a Pair of index and
        // length, or null when nothing matches.
        return when (kind) {
            0 -> {
                // VideoReportActivity: at most two reasons can be picked
                val item = p1 as ItemHolder
                val selection = p2 as String
                val activity = target as VideoReportActivity
                val selectedItems = activity.items
                // Tapping a reason that is already chosen deselects it, and the submit button dims
                // to half alpha once no reason is left.
                if (selectedItems.contains(selection)) {
                    selectedItems.remove(selection)
                    item.itemView.isSelected = false
                    if (selectedItems.size > 0) {
                        activity.submitButton.alpha = 1.0f
                    } else {
                        activity.submitButton.alpha = 0.5f
                    }
                } else if (selectedItems.size > 1) {
                    ToastUtils.showRes(activity, R.string.video_toast_feedback_choose)
                } else {
                    // Adding leaves at least one reason selected, so the branch below always takes
                    // the fully opaque alpha.
                    selectedItems.add(selection)
                    item.itemView.isSelected = true
                    if (selectedItems.size > 0) {
                        activity.submitButton.alpha = 1.0f
                    } else {
                        activity.submitButton.alpha = 0.5f
                    }
                }
                Unit
            }
            1 -> {
                val item = p1 as ItemHolder
                val tabItem = p2 as TagTab
                // Re-tapping the tab that is already selected does nothing, so no reload is
                // triggered.
                if (!tabItem.isSelected) {
                    val newClassifyId = tabItem.id
                    val vodFilterDlg = target as VodFilterDialog
                    vodFilterDlg.mClassifyId = newClassifyId
                    val adapter = vodFilterDlg.mClassifyAdapter
                    // Rows are replaced by copies, not changed in place; the tapped id is always
                    // notified, other rows only if they were selected. With tabs A (selected), B
                    // and C, a tap on C redraws positions 0 and 2.
                    adapter.data.forEachIndexed { index, classifyItem ->
                        if (classifyItem.id == newClassifyId) {
                            adapter.data[index] = classifyItem.copy(isSelected = true)
                            adapter.notifyItemChanged(index)
                        } else {
                            if (classifyItem.isSelected) {
                                adapter.data[index] = classifyItem.copy(isSelected = false)
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                    // Runs after the tab rows are rewritten, with the new mClassifyId already
                    // stored on the dialog.
                    vodFilterDlg.refresh(true)
                }
                Unit
            }
            2 -> {
                val item = p1 as ItemHolder
                val tabItem = p2 as OptionItem
                val filterDlg = target as OptionDialog
                // This kind has no already-selected guard, so tapping the current option repeats
                // the row update and invokes the callback again with the same item.
                filterDlg.optionAdapter().data.forEachIndexed { index, optionItem ->
                    if (optionItem.id == tabItem.id) {
                        filterDlg.optionAdapter().data[index] = optionItem.copy(isSelected = true)
                        filterDlg.optionAdapter().notifyItemChanged(index)
                    } else {
                        if (optionItem.isSelected) {
                            filterDlg.optionAdapter().data[index] = optionItem.copy(isSelected = false)
                            filterDlg.optionAdapter().notifyItemChanged(index)
                        }
                    }
                }
                filterDlg.callback.invoke(tabItem)
                Unit
            }
            3 -> {
                val item = p1 as ItemHolder
                val tabItem = p2 as LineItem
                val filterDlg = target as LineDialog
                // A new TypedRows wrapper over lineAdapter is built on every access in this block.
                TypedRows<LineItem>(filterDlg.lineAdapter()).data.forEachIndexed { index, lineItem ->
                    if (lineItem.id == tabItem.id) {
                        // The chosen line gets both isSelected and isDefault, and a previously
                        // selected line loses both flags together.
                        TypedRows<LineItem>(filterDlg.lineAdapter()).data[index] = lineItem.copy(isSelected = true, isDefault = true)
                        TypedRows<LineItem>(filterDlg.lineAdapter()).notifyItemChanged(index)
                    } else {
                        if (lineItem.isSelected) {
                            TypedRows<LineItem>(filterDlg.lineAdapter()).data[index] = lineItem.copy(isSelected = false, isDefault = false)
                            TypedRows<LineItem>(filterDlg.lineAdapter()).notifyItemChanged(index)
                        }
                    }
                }
                // saveLine runs as a coroutine in the owner's lifecycleScope, so it is cancelled
                // if that lifecycle ends first; the row updates above have already happened by
                // then.
                filterDlg.owner.lifecycleScope.launch {
                    filterDlg.saveLine(tabItem)
                }
                Unit
            }
            4 -> {
                // VodListBlockActivity
                val item = p1 as ItemHolder
                val tabItem = p2 as LanreRaItem
                if (!tabItem.isSelected) {
                    val newClassifyId = tabItem.id
                    val activity = target as VodListBlockActivity
                    // currentCategoryId is stored before the tab rows are updated and before
                    // loadData(true) runs.
                    activity.currentCategoryId = newClassifyId
                    TypedRows<LanreRaItem>(activity.tabAdapter).data.forEachIndexed { index, classifyItem ->
                        if (classifyItem.id == newClassifyId) {
                            classifyItem.name
                            val newItem = classifyItem.copy(isSelected = true)
                            TypedRows<LanreRaItem>(activity.tabAdapter).data[index] = newItem
                            TypedRows<LanreRaItem>(activity.tabAdapter).notifyItemChanged(index)
                        } else {
                            if (classifyItem.isSelected) {
                                TypedRows<LanreRaItem>(activity.tabAdapter).data[index] = classifyItem.copy(isSelected = false)
                                TypedRows<LanreRaItem>(activity.tabAdapter).notifyItemChanged(index)
                            }
                        }
                    }
                    activity.loadData(true)
                }
                Unit
            }
            5 -> {
                val item = p1 as ItemHolder
                val tabItem = p2 as CinemaPlayUrlItem
                if (!tabItem.selected) {
                    val topicListDlg = target as CinemaLineDialog
                    // Rows are matched by name, not by identity, so every row sharing the tapped
                    // name is marked selected.
                    topicListDlg.urlAdapter().data.forEachIndexed { index, item ->
                        if (item.name == tabItem.name) {
                            topicListDlg.urlAdapter().data[index] = item.copy(selected = true)
                            topicListDlg.urlAdapter().notifyItemChanged(index)
                        } else {
                            if (item.selected) {
                                topicListDlg.urlAdapter().data[index] = item.copy(selected = false)
                                topicListDlg.urlAdapter().notifyItemChanged(index)
                            }
                        }
                    }
                    // The callback receives the tapped item as it arrived, with selected still
                    // false, not the copy written into the list.
                    topicListDlg.callback(tabItem)
                }
                Unit
            }
            6 -> {
                val item = p1 as ItemHolder
                val tabItem = p2 as CinemaPlayUrlItem
                if (!tabItem.selected) {
                    val detailDialog = target as CinemaLinePopup
                    // Same steps as kind 5, applied to the popup form of the line list.
                    detailDialog.urlAdapter().data.forEachIndexed { index, item ->
                        if (item.name == tabItem.name) {
                            detailDialog.urlAdapter().data[index] = item.copy(selected = true)
                            detailDialog.urlAdapter().notifyItemChanged(index)
                        } else {
                            if (item.selected) {
                                detailDialog.urlAdapter().data[index] = item.copy(selected = false)
                                detailDialog.urlAdapter().notifyItemChanged(index)
                            }
                        }
                    }
                    detailDialog.callback(tabItem)
                }
                Unit
            }
            7 -> {
                // Next delimiter position among single characters, paired with its length
                val charSequence = p1 as CharSequence
                val startIndex = p2 as Int
                // The search is case-sensitive. For "a;b,c" with delimiters ';' and ',' and start
                // 2, the first hit is ',' at 3, giving 3 to 1; a single-character delimiter always
                // has length 1.
                val index = charSequence.indexOfAny(target as CharArray, startIndex, false)
                if (index >= 0) index to 1 else null
            }
            8 -> {
                // Next delimiter position among strings, paired with the matched delimiter's length
                val charSequence = p1 as CharSequence
                val startIndex = p2 as Int
                val delimiters = target as List<String>
                // A single delimiter takes the plain indexOf path: "key==value" with "==" from 0
                // finds index 3.
                val match: Pair<Int, String>? = if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = charSequence.indexOf(delimiter, startIndex)
                    if (index >= 0) index to delimiter else null
                } else {
                    // Every position from the start (a negative start is treated as 0) up to and
                    // including the length is tried. At each position the delimiters are tried in
                    // list order, so for "xab" with ["a", "ab"] the hit is "a" at 1, not "ab".
                    // regionMatches is false wherever a delimiter would run past the end.
                    val indices = startIndex.coerceAtLeast(0)..charSequence.length
                    if (charSequence is String) {
                        indices.firstNotNullOfOrNull { index ->
                            delimiters.firstOrNull { it.regionMatches(0, charSequence, index, it.length, false) }
                                ?.let { index to it }
                        }
                    } else {
                        indices.firstNotNullOfOrNull { index ->
                            delimiters.firstOrNull { it.regionMatches(0, charSequence, index, it.length, false) }
                                ?.let { index to it }
                        }
                    }
                }
                // Only the matched delimiter's length is kept, so the "xab" example above yields 1
                // to 1.
                match?.let { it.first to it.second.length }
            }
            9 -> {
                val item = p1 as ItemHolder
                val tabItem = p2 as PlayUrlItem
                if (!tabItem.isSelected) {
                    val detailDialog = target as BitratePopup
                    // Bitrate rows are matched by name, as in kind 5; the row whose name equals
                    // the tapped one becomes the selected row.
                    detailDialog.urlAdapter().data.forEachIndexed { index, item ->
                        if (item.name == tabItem.name) {
                            detailDialog.urlAdapter().data[index] = item.copy(isSelected = true)
                            detailDialog.urlAdapter().notifyItemChanged(index)
                        } else {
                            if (item.isSelected) {
                                detailDialog.urlAdapter().data[index] = item.copy(isSelected = false)
                                detailDialog.urlAdapter().notifyItemChanged(index)
                            }
                        }
                    }
                    // The callback gets the tapped item with its old unselected flag.
                    detailDialog.callback(tabItem)
                }
                Unit
            }
            10 -> {
                val item = p1 as ItemHolder
                val episodeItem = p2 as VodEpisodeItem
                // Episodes that are already downloaded ignore taps entirely.
                if (!episodeItem.isDown) {
                    val dialog = target as DownloadDialog
                    // indexOf finds the row by equality with the tapped item. At -1 nothing is
                    // toggled, but the count and the select-all box below are still refreshed.
                    val index = dialog.episodeAdapter().data.indexOf(episodeItem)
                    val selectedItems = dialog.selectedItems
                    if (index > -1) {
                        if (episodeItem.isSelectDown) {
                            dialog.episodeAdapter().data[index] = episodeItem.copy(isSelectDown = false)
                            dialog.episodeAdapter().notifyItemChanged(index)
                            // selectedItems holds episode ids and is changed in the same step as
                            // each row's isSelectDown flag.
                            selectedItems.remove(episodeItem.id)
                        } else {
                            dialog.episodeAdapter().data[index] = episodeItem.copy(isSelectDown = true)
                            dialog.episodeAdapter().notifyItemChanged(index)
                            selectedItems.add(episodeItem.id)
                        }
                    }
                    dialog.updateSelectedCount()
                    // keep the "select all" box in step with the selection
                    var isCheckAll = dialog.binding.btnAll.isChecked
                    var bb = false
                    // The box should be checked exactly when the selection plus limit equals the
                    // row count. With 12 rows and a limit of 2, ten selected episodes check it and
                    // deselecting one unchecks it.
                    if (selectedItems.size + dialog.limit == dialog.episodeAdapter().data.size) {
                        bb = true
                    }
                    if (isCheckAll != bb) {
                        // The box is written only when its state differs, and isSelectMode is set
                        // true before isChecked changes.
                        dialog.isSelectMode = true
                        dialog.binding.btnAll.isChecked = bb
                    }
                }
                Unit
            }
            11 -> {
                val item = p1 as ItemHolder
                val episodeItem = p2 as VodEpisodeItem
                // A row that is not yet open goes to updateSelection; tapping the open row calls
                // onRetry with it instead.
                if (!episodeItem.open) {
                    val dialog = target as EpisodeDialog
                    dialog.updateSelection(episodeItem)
                } else {
                    (target as EpisodeDialog).onRetry.invoke(episodeItem)
                }
                Unit
            }
            12 -> {
                val item = p1 as ItemHolder
                val episodeItem = p2 as VodEpisodeItem
                if (!episodeItem.open) {
                    val dialog = target as EpisodeListPopup
                    // The tapped id becomes the open row, and any other open row is closed before
                    // the callback runs.
                    dialog.episodeAdapter().data.forEachIndexed { index, item ->
                        if (item.id == episodeItem.id) {
                            dialog.episodeAdapter().data[index] = item.copy(open = true)
                            dialog.episodeAdapter().notifyItemChanged(index)
                        } else {
                            if (item.open) {
                                dialog.episodeAdapter().data[index] = item.copy(open = false)
                                dialog.episodeAdapter().notifyItemChanged(index)
                            }
                        }
                    }
                    dialog.callback(episodeItem)
                }
                Unit
            }
            13 -> {
                val item = p1 as ItemHolder
                val episodeItem = p2 as VodEpisodeItem
                if (!episodeItem.open) {
                    val activity = target as VodPlayerActivity
                    // Only an episode that is not already open triggers changeEpisode on the
                    // player.
                    activity.changeEpisode(episodeItem)
                }
                Unit
            }
            14 -> {
                val item = p1 as ItemHolder
                val tabItem = p2 as PlayUrlItem
                if (!tabItem.isSelected) {
                    val detailDialog = target as BitrateDialog
                    detailDialog.urlAdapter().data.forEachIndexed { index, item ->
                        if (item.name == tabItem.name) {
                            detailDialog.urlAdapter().data[index] = item.copy(isSelected = true)
                            detailDialog.urlAdapter().notifyItemChanged(index)
                        } else {
                            if (item.isSelected) {
                                detailDialog.urlAdapter().data[index] = item.copy(isSelected = false)
                                detailDialog.urlAdapter().notifyItemChanged(index)
                            }
                        }
                    }
                    detailDialog.callback(tabItem)
                }
                Unit
            }
            15 -> {
                val item = p1 as ItemHolder
                val episodeItem = p2 as VodEpisodeItem
                // Same split as kind 11: updateSelection for a new episode, onRetry for the open
                // one.
                if (!episodeItem.open) {
                    val dialog = target as VodEpisodePopup
                    dialog.updateSelection(episodeItem)
                } else {
                    (target as VodEpisodePopup).onRetry.invoke(episodeItem)
                }
                Unit
            }
            16 -> {
                val item = p1 as ItemHolder
                val episodeItem = p2 as VodEpisodeItem
                if (!episodeItem.open) {
                    val dialog = target as ListPopup
                    dialog.episodeAdapter().data.forEachIndexed { index, item ->
                        if (item.id == episodeItem.id) {
                            dialog.episodeAdapter().data[index] = item.copy(open = true)
                            dialog.episodeAdapter().notifyItemChanged(index)
                        } else {
                            if (item.open) {
                                dialog.episodeAdapter().data[index] = item.copy(open = false)
                                dialog.episodeAdapter().notifyItemChanged(index)
                            }
                        }
                    }
                    // The list is dismissed before the callback runs, whereas kind 12 leaves its
                    // popup showing.
                    dialog.dismiss()
                    dialog.callback(episodeItem)
                }
                Unit
            }
            17 -> {
                val item = p1 as ItemHolder
                val sourceItem = p2 as VodPlaySourcesItem
                if (!sourceItem.selected) {
                    val dialog = target as SourcePopup
                    // A banned source shows its disableSitesTip inside the popup's root view and
                    // is not selected.
                    if (sourceItem.isBan) {
                        ToastUtils.showIn(dialog.binding.rootView, sourceItem.disableSitesTip)
                    } else {
                        // policyFor decides from needLogin; a false state hands off to the login
                        // handler and leaves the selection unchanged.
                        val loginStatus = LimitChecker.policyFor(sourceItem.needLogin)
                        if (!loginStatus.state) {
                            LimitChecker.handler.login(loginStatus)
                        } else {
                            dialog.sourceAdapter().data.forEachIndexed { index, item ->
                                if (item.siteId == sourceItem.siteId && item.episodeVodId == sourceItem.episodeVodId) {
                                    dialog.sourceAdapter().data[index] = item.copy(selected = true)
                                    dialog.sourceAdapter().notifyItemChanged(index)
                                } else {
                                    if (item.selected) {
                                        dialog.sourceAdapter().data[index] = item.copy(selected = false)
                                        dialog.sourceAdapter().notifyItemChanged(index)
                                    }
                                }
                            }
                            dialog.callback(sourceItem)
                        }
                    }
                }
                Unit
            }
            18 -> { // dialog speed
                val item = p1 as ItemHolder
                val vodSpeed = p2 as VodSpeed
                if (!vodSpeed.isSelected) {
                    val popup = target as SpeedPopup
                    // Speeds are matched by their speed value; the popup is dismissed and then the
                    // callback receives the tapped speed.
                    popup.speedAdapter().data.forEachIndexed { index, speedItem ->
                        if (speedItem.speed == vodSpeed.speed) {
                            popup.speedAdapter().data[index] = speedItem.copy(isSelected = true)
                            popup.speedAdapter().notifyItemChanged(index)
                        } else {
                            if (speedItem.isSelected) {
                                popup.speedAdapter().data[index] = speedItem.copy(isSelected = false)
                                popup.speedAdapter().notifyItemChanged(index)
                            }
                        }
                    }
                    popup.dismiss()
                    popup.callback(vodSpeed)
                }
                Unit
            }
            19 -> {
                val item = p1 as ItemHolder
                val sourceItem = p2 as VodPlaySourcesItem
                if (!sourceItem.selected) {
                    val dialog = target as SourceDialog
                    if (sourceItem.isBan) {
                        // Unlike kind 17, the tip is shown through the dialog's context rather
                        // than inside a view; the login check and row update that follow are the
                        // same.
                        ToastUtils.show(dialog.context, sourceItem.disableSitesTip)
                    } else {
                        val loginStatus = LimitChecker.policyFor(sourceItem.needLogin)
                        if (!loginStatus.state) {
                            LimitChecker.handler.login(loginStatus)
                        } else {
                            dialog.sourceAdapter().data.forEachIndexed { index, item ->
                                if (item.siteId == sourceItem.siteId && item.episodeVodId == sourceItem.episodeVodId) {
                                    dialog.sourceAdapter().data[index] = item.copy(selected = true)
                                    dialog.sourceAdapter().notifyItemChanged(index)
                                } else {
                                    if (item.selected) {
                                        dialog.sourceAdapter().data[index] = item.copy(selected = false)
                                        dialog.sourceAdapter().notifyItemChanged(index)
                                    }
                                }
                            }
                            dialog.callback(sourceItem)
                        }
                    }
                }
                Unit
            }
            else -> {
                // FeedbackActivity 选项点击
                val item = p1 as ItemHolder
                val selection = p2 as String
                val activity = target as FeedbackActivity
                val selectedIndex = activity.selectedIndex
                val selectedItems = activity.selectedItems
                // Unlike kind 0, this list allows one choice only: tapping the chosen item clears
                // it, and tapping another replaces it.
                if (selectedItems.contains(selection)) {
                    selectedItems.remove(selection)
                    item.itemView.isSelected = false
                } else {
                    if (selectedItems.size > 0) {
                        selectedItems.clear()
                        val layoutManager = activity.binding.list.layoutManager
                        // The previous row is looked up through the layout manager at the stored
                        // selectedIndex. If there is no layout manager or no child there, nothing
                        // is unmarked on screen, although the set has already been emptied.
                        val oldView = layoutManager?.getChildAt(selectedIndex)
                        oldView?.isSelected = false
                    }
                    // The adapter position is stored so that the next tap on a different item can
                    // unmark this row.
                    activity.selectedIndex = item.absoluteAdapterPosition
                    selectedItems.add(selection)
                    item.itemView.isSelected = true
                }
                Unit
            }
        }
    }
}

/**
 * Typed row access to the popup's adapter, used by kind 9.
 */
private fun BitratePopup.urlAdapter() = TypedRows<PlayUrlItem>(getAdapter())

/**
 * Typed row access to bitrateAdapter, used by kind 14.
 */
private fun BitrateDialog.urlAdapter() = TypedRows<PlayUrlItem>(bitrateAdapter)

/**
 * Typed row access to downloadAdapter, used by kind 10.
 */
private fun DownloadDialog.episodeAdapter() = TypedRows<VodEpisodeItem>(downloadAdapter)

/**
 * Reads the value held by the dialog's binding$delegate field and casts it to
 * EpisodeSelectDialogBinding; kind 10 uses it for the select-all box.
 */
private val DownloadDialog.binding
    get() = `binding$delegate`.value as EpisodeSelectDialogBinding

/**
 * Typed row access to the speed popup's adapter, used by kind 18.
 */
private fun SpeedPopup.speedAdapter() = TypedRows<VodSpeed>(getAdapter())
