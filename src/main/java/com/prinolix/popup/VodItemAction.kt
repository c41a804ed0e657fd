package com.prinolix.popup

import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.solrenix.film.video.ui.detail.VodDetailActivity

/**
 * Picks made in the detail screen's bottom lists: 6 a play source from the source popup, 7 a
 * line (bitrate) from the bottom bitrate list.
 */
class VodItemAction(private val activity: VodDetailActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            6 -> {
                (activity.sourcePopupLazy.value as SourcePopup).dismiss()
                activity.getVodViewModel().changeSource(p1 as VodPlaySourcesItem)
            }
            else -> {
                (activity.bitratePopupLazy.value as BitratePopup).dismiss()
                selectPlayUrl(activity, p1 as PlayUrlItem)
            }
        }
    }
}

/** Plays the current episode from line [item] and remembers the line for later episodes. */
internal fun selectPlayUrl(activity: VodDetailActivity, item: PlayUrlItem) {
    val vm = activity.getVodViewModel()
    vm.selectedUrlIndex = vm.playUrls.indexOfFirst { it.name == item.name }.coerceAtLeast(0)
    vm.playUrlFlow.setValue(item.url)
}
