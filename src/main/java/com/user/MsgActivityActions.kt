package com.user

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.evtadex.request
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
                    tab.orCreateBadge.number = count
                    tab.orCreateBadge.isVisible = count > 0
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
