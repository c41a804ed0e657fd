package com.user

import android.view.ViewGroup
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.evtadex.request
import com.google.android.material.badge.BadgeUtils
import com.network.api.MessageApi
import com.service.ServiceLocator
import com.solrenix.film.user.data.MsgCount
import com.solrenix.film.user.data.MsgReadType
import com.solrenix.film.user.ui.MsgActivity
import com.toast.ToastUtils

/**
 * The messages screen's steps: 0 shows the unread counts on the tabs, 2 marks every message of the
 * shown kind read, any other kind asks for the counts again.
 */
class MsgActivityActions(private val activity: MsgActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val result = o as XuSimpleResult<MsgCount>
                if (!result.isSuccess) return
                val counts = listOf(result.data.system, result.data.interactive)
                counts.forEachIndexed { index, count ->
                    val tab = activity.getTabLayout().getTabAt(index) ?: return@forEachIndexed
                    val first = tab.badge == null
                    val badge = tab.orCreateBadge
                    badge.number = count
                    badge.isVisible = count > 0
                    // TabLayout anchors no badge to a tab's own view (SwitchDispatcher 5 gives each
                    // tab one): the badge goes on it here, past its end, so the tab must not clip it,
                    // and it is placed again whenever the view changes size.
                    val anchor = tab.customView ?: return@forEachIndexed
                    tab.view.clipChildren = false
                    (tab.view.parent as? ViewGroup)?.clipChildren = false
                    if (first) anchor.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> BadgeUtils.attachBadgeDrawable(badge, view) }
                    BadgeUtils.attachBadgeDrawable(badge, anchor)
                }
            }

            2 -> {
                val type = if (activity.type == 1) "system" else "interactive"
                request(ServiceLocator.get(MessageApi::class.java).markAllRead(MsgReadType(type)), activity) { result: XuSimpleNullResult<Boolean> ->
                    if (result.isSuccess) activity.refreshMessages() else ToastUtils.show(activity, result.message)
                }
            }

            else -> activity.refreshMessages()
        }
    }
}
